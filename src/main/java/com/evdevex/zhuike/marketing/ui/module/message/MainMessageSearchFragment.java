/*
 * Runs message search on top of BaseSearchFragment. The base asks for an adapter through
 * createAdapter and for results through loadPage. Each call sends the current text of searchEdit
 * to the same presenter search the main list uses. The staff and time filters are hidden and no
 * search scope is given. Taps and long-presses work like the main list, with small differences in
 * routing and follow-up.
 */
package com.evdevex.zhuike.marketing.ui.module.message;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.MainMessageEntity;
import com.evdevex.zhuike.marketing.ui.base.BaseSearchFragment;
import com.evdevex.zhuike.marketing.ui.module.contact.ChatActivity;
import com.evdevex.zhuike.marketing.ui.module.message.directchat.DirectChatActivity;
import com.evdevex.zhuike.marketing.ui.module.message.memorandum.MemorandumActivity;
import com.evdevex.zhuike.marketing.ui.module.message.notice.NoticeActivity;

import app.adapter.ListRecyclerAdapter;
import app.injection.FragmentInjector;
import app.message.MainMessagePresenter;
import app.message.MessageAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 搜索页
 */
public final class MainMessageSearchFragment extends BaseSearchFragment<MainMessagePresenter, MainMessagePresenter.MessageView, MainMessageEntity.ListItem> implements MainMessagePresenter.MessageView {
    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * createAdapter and onViewCreated both go through getAdapter, so the click listeners land on
     * the same instance the base installs. Lazy creation keeps getViewLifecycleOwner from being
     * called before the view exists.
     */
    private Lazy<MessageAdapter> adapterLazy = LazyKt.lazy(() -> new MessageAdapter(getViewLifecycleOwner()));
    private final int pageSize = 12;

    /**
     * Same type routing as the main list but without a "recorder" case. "chat" uses plain
     * startActivity, so returning from a chat does not reach onActivityResult. Notice, backlog and
     * message items use 546.
     */
    private static void onItemClick(MainMessageSearchFragment fragment, int position, MainMessageEntity.ListItem item) {
        String type = item.type;
        if (type != null) {
            switch (type) {
                case "notice":
                    fragment.startActivityForResult(new Intent(fragment.getContext(), NoticeActivity.class), 546);
                    break;
                case "backlog":
                    fragment.startActivityForResult(new Intent(fragment.getContext(), MemorandumActivity.class), 546);
                    break;
                case "chat":
                    fragment.startActivity(ChatActivity.generateIntent(fragment.getContext(), item.uid, item.icon, item.title(), false));
                    break;
                case "message":
                    fragment.startActivityForResult(new Intent(fragment.getContext(), DirectChatActivity.class), 546);
                    break;
                case "chatgroup":
                    fragment.startActivityForResult(ChatActivity.generateIntent(fragment.getContext(), item.id, null, item.title(), true), fragment.pageSize);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * One listener handles both buttons; onDeleteDialogClick checks which one was pressed.
     */
    private static void onItemLongClick(MainMessageSearchFragment fragment, int position, MainMessageEntity.ListItem item) {
        DialogInterface.OnClickListener listener = (dialog, which) -> onDeleteDialogClick(item, fragment, dialog, which);
        new AlertDialog.Builder(fragment.requireContext()).setMessage("确定删除？").setPositiveButton(R.string.confirm, listener).setNegativeButton(R.string.cancel, listener).show();
    }

    /**
     * Dismisses for either button and acts only on the positive one. It sends the id with
     * "group" for "chatgroup" or the uid with "" for "chat". onFollowSuccess is empty here, so the
     * results are not reloaded afterwards.
     */
    private static void onDeleteDialogClick(MainMessageEntity.ListItem item, MainMessageSearchFragment fragment, DialogInterface dialog, int which) {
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

    @Override
    protected void injectComponent(FragmentInjector fragmentInjector) {
        fragmentInjector.injectMainMessageSearchFragment(this);
    }

    /**
     * Only RESULT_OK results re-run the search, using whatever is in the search box at that
     * moment; cancelled screens leave the results as they are.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            this.presenter.searchMessages(getSearchBinding().searchInput.getEditableText().toString());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getAdapter().setChildClickListener((position, item) -> onItemClick(this, position, item));
        getAdapter().setLongClickListener((position, item) -> onItemLongClick(this, position, item));
    }

    /**
     * Both filter flags return false, so only the text box drives the query.
     */
    @Override
    public boolean isStaffFilterVisible() {
        return false;
    }

    @Override
    public boolean isTimeFilterVisible() {
        return false;
    }

    @Override
    public String getSearchScope() {
        return null;
    }

    private MessageAdapter getAdapter() {
        return this.adapterLazy.getValue();
    }

    @Override
    protected ListRecyclerAdapter<?, MainMessageEntity.ListItem> createAdapter() {
        return getAdapter();
    }

    /**
     * pageNo is ignored: every page request repeats the same query with the current search text.
     */
    @Override
    protected void loadPage(int pageNo) {
        this.presenter.searchMessages(getSearchBinding().searchInput.getEditableText().toString());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.adapterLazy = LazyKt.lazy(() -> new MessageAdapter(getViewLifecycleOwner()));
        clearViews();
    }

    @Override
    public void onFollowSuccess() {
    }

    /**
     * Called from onDestroyView after the base teardown, so cached views do not outlive the view.
     */
    @Override
    public void clearViews() {
        this.viewCache.clear();
    }
}
