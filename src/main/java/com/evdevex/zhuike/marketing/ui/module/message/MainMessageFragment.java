/*
 * Shows the main message list and keeps it in step with outside events. onViewCreated wires the
 * adapter, the click handlers, two broadcast receivers and an IM message listener, then asks the
 * presenter for the first search. The presenter answers through showList, which replaces the
 * adapter contents; hideLoading resets the refresh layout after each load. Every refresh path
 * calls presenter.searchMessages with the same empty query: either broadcast, new IM messages
 * (after a 300 ms delay), returning screens and onFollowSuccess. Item taps open a screen chosen by
 * the item's type, and long-presses open a confirm dialog that calls presenter.followUser.
 */
package com.evdevex.zhuike.marketing.ui.module.message;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.evdevex.zhuike.account.data.model.bean.Access;
import com.evdevex.zhuike.account.data.model.bean.AccessKt;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.MainMessageEntity;
import com.evdevex.zhuike.marketing.ui.base.BaseFragment;
import com.evdevex.zhuike.marketing.ui.module.contact.ChatActivity;
import com.evdevex.zhuike.marketing.ui.module.contact.CreateGroupSelectMemberActivity;
import com.evdevex.zhuike.marketing.ui.module.message.directchat.DirectChatActivity;
import com.evdevex.zhuike.marketing.ui.module.message.memorandum.MemorandumActivity;
import com.evdevex.zhuike.marketing.ui.module.message.memorandum.MemorandumEditActivity;
import com.evdevex.zhuike.marketing.ui.module.message.notice.NoticeActivity;
import com.evdevex.zhuike.marketing.ui.module.message.notice.NoticeEditActivity;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.recorder.TrainingVoiceRecorderActivity;
import com.evdevex.zhuike.marketing.widget.DividerDecoration;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;

import app.databinding.FragmentMainMessageBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.im.ImManager;
import app.injection.FragmentInjector;
import org.jetbrains.anko.internals.AnkoInternals;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import app.message.MainMessagePresenter;
import app.message.MessageAdapter;
import app.common2.PermissionKt;
import account.data.repository.UserAccessLiveData;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 主消息列表页
 */
public final class MainMessageFragment extends BaseFragment<MainMessagePresenter, MainMessagePresenter.MessageView> implements MainMessagePresenter.MessageView, OnRefreshLoadMoreListener, View.OnClickListener, TIMMessageListener {
    public static final Companion companion = new Companion(null);
    /**
     * Assigned in onCreateView and read from onViewCreated onward, so it is null before the view
     * exists.
     */
    private FragmentMainMessageBinding binding;
    public LoginInfo loginInfo;
    /**
     * One instance per fragment, so the listener added in onViewCreated is removed from the same
     * manager in onDestroyView.
     */
    private final ImManager eventBus;
    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * Registered on the context for the "...action.clearDot" action in onViewCreated and
     * unregistered in onDestroyView, so it only fires while the view exists.
     */
    private final ClearDotReceiver clearDotReceiver;
    /**
     * Lazy because getViewLifecycleOwner throws until the view exists; the first getAdapter call
     * happens in onViewCreated. A new instance is made for each view, after onDestroyView resets it.
     */
    private Lazy<MessageAdapter> adapterLazy = LazyKt.lazy(() -> new MessageAdapter(getViewLifecycleOwner()));
    /**
     * Registered on the host activity in onViewCreated and unregistered from it in onDestroy.
     */
    private final RefreshDataReceiver refreshReceiver;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Routes a tapped item by its type string; a null or unrecognised type does nothing. Notice,
     * recorder, backlog and message items use request code 546, which onActivityResult re-queries
     * on RESULT_OK. Chat items use 3534. "chat" passes the item's uid and icon with the group flag
     * false. "chatgroup" passes the item's id, no icon and the group flag true.
     */
    private static void onItemClick(MainMessageFragment fragment, int position, MainMessageEntity.ListItem item) {
        String type = item.type;
        if (type != null) {
            switch (type) {
                case "notice":
                    fragment.startActivityForResult(new Intent(fragment.getContext(), NoticeActivity.class), 546);
                    break;
                case "recorder": {
                    Pair[] extras = new Pair[0];
                    Context context = fragment.requireContext();
                    fragment.startActivityForResult(AnkoInternals.createIntent(context, VoiceActivity.class, extras), 546);
                    break;
                }
                case "backlog":
                    fragment.startActivityForResult(new Intent(fragment.getContext(), MemorandumActivity.class), 546);
                    break;
                case "chat":
                    fragment.startActivityForResult(ChatActivity.generateIntent(fragment.getContext(), item.uid, item.icon, item.title(), false), 3534);
                    break;
                case "message":
                    fragment.startActivityForResult(new Intent(fragment.getContext(), DirectChatActivity.class), 546);
                    break;
                case "chatgroup":
                    fragment.startActivityForResult(ChatActivity.generateIntent(fragment.getContext(), item.id, null, item.title(), true), 3534);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * One listener serves both dialog buttons, and onDeleteDialogClick tells them apart by the
     * which value.
     */
    private static void onItemLongClick(MainMessageFragment fragment, int position, MainMessageEntity.ListItem item) {
        DialogInterface.OnClickListener listener = (dialog, which) -> onDeleteDialogClick(item, fragment, dialog, which);
        new AlertDialog.Builder(fragment.requireContext()).setMessage("确定删除？").setPositiveButton(R.string.confirm, listener).setNegativeButton(R.string.cancel, listener).show();
    }

    /**
     * The dialog is dismissed for either button. Only the positive button
     * (DialogInterface.BUTTON_POSITIVE) acts. A "chatgroup" item sends its id with "group", a
     * "chat" item sends its uid with "", and other types send nothing.
     */
    private static void onDeleteDialogClick(MainMessageEntity.ListItem item, MainMessageFragment fragment, DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which == DialogInterface.BUTTON_POSITIVE) {
            String type = item.type;
            if ("chatgroup".equals(type)) {
                fragment.presenter.followUser(item.id, "group");
            } else if ("chat".equals(type)) {
                fragment.presenter.followUser(item.uid, "");
            }
        }
    }

    /**
     * Starts the search screen without extras; the clicked view is not used.
     */
    private static void onSearchClick(MainMessageFragment fragment, View v) {
        Pair[] extras = new Pair[0];
        Context context = fragment.requireContext();
        AnkoInternals.internalStartActivity(context, MessageSearchActivity.class, extras);
    }

    /**
     * The receivers and the IM manager are created once per fragment instance, so the same objects
     * are registered and unregistered each time.
     */
    public MainMessageFragment() {
        this.refreshReceiver = new RefreshDataReceiver();
        this.clearDotReceiver = new ClearDotReceiver();
        this.eventBus = new ImManager();
    }

    /**
     * Ignores the intent contents: any broadcast matching the fragment's action reloads the whole
     * list.
     */
    public final class RefreshDataReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            MainMessageFragment.this.onRefresh(null);
        }
    }

    @Override
    protected void injectComponent(FragmentInjector fragmentInjector) {
        fragmentInjector.injectMainMessageFragment(this);
    }

    /**
     * Only called because onViewCreated calls setHasOptionsMenu(true). Visibility of the items is
     * decided later in onPrepareOptionsMenu.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_messge, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_message, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroy() {
        requireActivity().unregisterReceiver(this.refreshReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Undoes the IM listener and clear-dot registrations from onViewCreated before the
        // binding's views go away, so no callback reaches a destroyed view.
        this.eventBus.removeMessageListener(this);
        requireContext().unregisterReceiver(this.clearDotReceiver);
        this.adapterLazy = LazyKt.lazy(() -> new MessageAdapter(getViewLifecycleOwner()));
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each item launches its editor screen. Group chat uses request code 3534 and the
        // memorandum and notice editors use 546. The recorder first asks for the storage
        // permission and, once it is granted, starts with 168. The call always falls through to
        // super for the return value.
        switch (item.getItemId()) {
            case R.id.group_chat: {
                Context context = requireContext();
                startActivityForResult(CreateGroupSelectMemberActivity.Companion.newIntent(context, false), 3534);
                break;
            }
            case R.id.memorandum: {
                Pair[] extras = {TuplesKt.to("date", "")};
                Context context = requireContext();
                startActivityForResult(AnkoInternals.createIntent(context, MemorandumEditActivity.class, extras), 546);
                break;
            }
            case R.id.notice:
                startActivityForResult(new Intent(requireContext(), NoticeEditActivity.class), 546);
                break;
            case R.id.recorder: {
                FragmentActivity requireActivity = requireActivity();
                // Opens the recorder once the storage permission is granted
                PermissionKt.requestPermission(requireActivity, "android.permission.READ_EXTERNAL_STORAGE", () -> {
                    Pair[] extras = new Pair[0];
                    Context context = requireContext();
                    startActivityForResult(AnkoInternals.createIntent(context, TrainingVoiceRecorderActivity.class, extras), 168);
                    return Unit.INSTANCE;
                }, null);
                break;
            }
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * For each of the notice and group-chat items, reads the current access record. The matching
     * section, or null when no record exists, goes to AccessKt.have along with a check that reads
     * the section's update flag, and the result sets the item's visibility.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem noticeItem = menu.findItem(R.id.notice);
        if (noticeItem != null) {
            Access access = UserAccessLiveData.INSTANCE.getValue();
            noticeItem.setVisible(AccessKt.have(access != null ? access.getNotice() : null, NoticeUpdateCheck.INSTANCE));
        }
        MenuItem groupChatItem = menu.findItem(R.id.group_chat);
        if (groupChatItem != null) {
            Access access2 = UserAccessLiveData.INSTANCE.getValue();
            groupChatItem.setVisible(AccessKt.have(access2 != null ? access2.getChatgroup() : null, ChatGroupUpdateCheck.INSTANCE));
        }
    }

    /**
     * setHasOptionsMenu is enabled before the menu callbacks are expected, and the IM listener is
     * added before the first load. The adapter is configured and attached before the initial
     * searchMessages call, so showList always has an adapter to fill.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        this.eventBus.addMessageListener(this);
        this.binding.refreshLayout.getRefreshLayout().setOnRefreshLoadMoreListener(this);
        this.binding.refreshLayout.getRecyclerView().addItemDecoration(new DividerDecoration(requireContext(), 1, 65));
        this.binding.refreshLayout.getRefreshLayout().setEnableLoadMore(false);
        // RecyclerView rejects a change to stable IDs once the adapter has observers, so this must
        // come before setAdapter.
        getAdapter().setHasStableIds(true);
        this.binding.refreshLayout.getRecyclerView().setAdapter(getAdapter());
        getAdapter().setChildClickListener((position, item) -> onItemClick(this, position, item));
        getAdapter().setLongClickListener((position, item) -> onItemLongClick(this, position, item));
        requireContext().registerReceiver(this.clearDotReceiver, new IntentFilter("com.evdevex.marketing.action.clearDot"));
        // The first load uses the same empty query that every later refresh path uses.
        this.presenter.searchMessages("");
        IntentFilter filter = new IntentFilter("com.evdevex.zhuike.marketing.MainMessageFragment");
        requireActivity().registerReceiver(this.refreshReceiver, filter);
        this.binding.searchLayout.setOnViewClickListener(v -> onSearchClick(this, v));
    }

    private MessageAdapter getAdapter() {
        return this.adapterLazy.getValue();
    }

    /**
     * Left empty so the base loading indicator is not shown; the pull-to-refresh layout shows
     * progress instead.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        this.binding.refreshLayout.getRefreshLayout().finishRefresh();
        this.binding.refreshLayout.getRefreshLayout().finishLoadMore();
    }

    /**
     * totalPages is ignored: each result replaces the whole item list and redraws it, with stable
     * IDs letting rows keep their views.
     */
    @Override
    public void showList(int totalPages, List<? extends MainMessageEntity.ListItem> items) {
        if (getView() == null) {
            return;
        }
        getAdapter().setItems(items);
        getAdapter().notifyDataSetChanged();
    }

    /**
     * The event is not used; refresh and load-more both end in the same full search.
     */
    @Override
    public void onRefresh(RefreshLayout event) {
        onLoadMore(event);
    }

    /**
     * pageNo-style paging is absent here: every load re-requests the whole list with the empty
     * query.
     */
    @Override
    public void onLoadMore(RefreshLayout event) {
        this.presenter.searchMessages("");
    }

    /**
     * On RESULT_OK, request 168 calls autoRefresh on the refresh layout and request 546 re-queries.
     * onRefresh then runs for every request code and result, including 3534 and cancelled
     * results, so any returning screen reloads the list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 168) {
                this.binding.refreshLayout.getRefreshLayout().autoRefresh();
            } else if (requestCode == 546) {
                this.presenter.searchMessages("");
            }
        }
        onRefresh(null);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * The message contents are not read. A reload is posted 300 ms later on a Handler bound to the
     * calling thread's looper, and false is returned to the SDK.
     */
    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        new Handler().postDelayed(() -> refreshAfterNewMessages(this), 300L);
        return false;
    }

    private static void refreshAfterNewMessages(MainMessageFragment fragment) {
        fragment.onRefresh(null);
    }

    /**
     * Behaves like RefreshDataReceiver but is tied to the view lifecycle rather than the
     * fragment's.
     */
    private final class ClearDotReceiver extends BroadcastReceiver {
        public ClearDotReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            MainMessageFragment.this.onRefresh(null);
        }
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Re-runs the search so the list reflects whatever followUser changed.
     */
    @Override
    public void onFollowSuccess() {
        this.presenter.searchMessages("");
    }
}
