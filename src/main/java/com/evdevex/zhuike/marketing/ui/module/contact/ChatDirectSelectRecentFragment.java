/*
 * Shows recent conversations from which the user picks a direct-send target, with a search box
 * that filters by name and two links that lead to the group and contact pickers. On the first
 * onCreateView it inflates the binding, builds the MessageAdapter, wires the listeners and asks
 * the presenter to load messages. The presenter answers through showList, which keeps the full
 * list in items and displays it. Typing in the search input runs filter: its background step
 * builds a sublist of items, and its publish step replaces the adapter's rows. Choosing a row
 * hands the row's uid, name and type to ChatDirectSelectActivity.
 */
package com.evdevex.zhuike.marketing.ui.module.contact;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.MainMessageEntity;
import com.evdevex.zhuike.marketing.ui.base.BaseFragment;

import app.adapter.ListRecyclerAdapter;
import app.databinding.ChatDirectSelectRecentBinding;
import app.databinding.IncludeChatDirectSelectSearchBinding;
import app.injection.FragmentInjector;
import app.message.MessageAdapter;
import app.chat.MessageListPresenter;
import app.span2.SimpleTextWatcher;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ChatDirectSelectRecentFragment extends BaseFragment<MessageListPresenter, MessageListPresenter.MessageListView> implements MessageListPresenter.MessageListView {
    private ChatDirectSelectRecentBinding binding;
    private MessageAdapter adapter;
    /**
     * The full, unfiltered list from the last showList call. It stays null until the presenter
     * delivers data, and every filter result is taken from it.
     */
    private List<? extends MainMessageEntity.ListItem> items;
    public LoginInfo loginInfo;
    /**
     * Ensures the binding, adapter, listeners and the load request are built only once per
     * fragment instance; later onCreateView calls return the same root view.
     */
    private boolean inflated;
    /**
     * When the query is empty and the adapter already holds every item of the full list, filtering
     * is skipped because there is nothing to restore. Any other change is sent to filter,
     * including text typed before items arrive. Example: items has 5 entries and the adapter shows
     * 2 after a query; clearing the box makes containsAll false, so filter puts all 5 back.
     */
    private final SimpleTextWatcher searchWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            Intrinsics.checkNotNullParameter(s, "");
            if (ChatDirectSelectRecentFragment.this.items != null && TextUtils.isEmpty(s)) {
                MessageAdapter adapter = ChatDirectSelectRecentFragment.this.adapter;
                // This check throws if the watcher fires before onCreateView has created the
                // adapter.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    adapter = null;
                }
                List<? extends MainMessageEntity.ListItem> items = ChatDirectSelectRecentFragment.this.items;
                Intrinsics.checkNotNull(items);
                if (adapter.getItems().containsAll(items)) {
                    return;
                }
            }
            ChatDirectSelectRecentFragment.this.filter.filter(s);
        }
    };
    /**
     * As with any android.widget.Filter, performFiltering runs on a worker thread and
     * publishResults runs on the UI thread, so only the publish step touches the adapter.
     */
    private final Filter filter = new Filter() {
        @Override
        protected Filter.FilterResults performFiltering(CharSequence constraint) {
            Intrinsics.checkNotNullParameter(constraint, "constraint");
            List<? extends MainMessageEntity.ListItem> list = null;
            // An empty query returns the items list itself rather than a copy; it is null if no
            // data has arrived yet.
            if (TextUtils.isEmpty(constraint)) {
                list = ChatDirectSelectRecentFragment.this.items;
            } else {
                List<? extends MainMessageEntity.ListItem> allItems = ChatDirectSelectRecentFragment.this.items;
                if (allItems != null) {
                    ArrayList arrayList = new ArrayList();
                    for (Object item : allItems) {
                        String name = ((MainMessageEntity.ListItem) item).name;
                        // Every item needs a non-null name, or this check throws on the worker
                        // thread.
                        Intrinsics.checkNotNullExpressionValue(name, "it.name");
                        // The substring match is case-sensitive: "Sales" matches the name "Sales
                        // team" but "sales" does not.
                        if (StringsKt.contains(name, constraint, false)) {
                            arrayList.add(item);
                        }
                    }
                    // If items is still null and the query is non-empty, list stays null and no
                    // rows change.
                    list = arrayList;
                }
            }
            Filter.FilterResults filterResults = new Filter.FilterResults();
            filterResults.values = list;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
            Intrinsics.checkNotNullParameter(constraint, "constraint");
            Intrinsics.checkNotNullParameter(results, "results");
            Object filtered = results.values;
            // A null result, meaning no data has been loaded, leaves the adapter's current rows as
            // they are.
            if (filtered != null) {
                MessageAdapter messageAdapter = ChatDirectSelectRecentFragment.this.adapter;
                if (messageAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    messageAdapter = null;
                }
                messageAdapter.setItems((List) filtered);
            }
        }
    };

    /**
     * Navigates with the NavController found from the binding root, so the fragment's view must be
     * inside a navigation host. The clicked view is not used.
     */
    private static final void onSelectGroupClick(ChatDirectSelectRecentFragment chatDirectSelectRecentFragment, View v) {
        Intrinsics.checkNotNullParameter(chatDirectSelectRecentFragment, "");
        ChatDirectSelectRecentBinding chatDirectSelectRecentBinding = chatDirectSelectRecentFragment.binding;
        if (chatDirectSelectRecentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            chatDirectSelectRecentBinding = null;
        }
        Navigation.findNavController(chatDirectSelectRecentBinding.getRoot()).navigate(R.id.select_group);
    }

    private static final void onSelectContactClick(ChatDirectSelectRecentFragment chatDirectSelectRecentFragment, View v) {
        Intrinsics.checkNotNullParameter(chatDirectSelectRecentFragment, "");
        ChatDirectSelectRecentBinding chatDirectSelectRecentBinding = chatDirectSelectRecentFragment.binding;
        if (chatDirectSelectRecentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            chatDirectSelectRecentBinding = null;
        }
        Navigation.findNavController(chatDirectSelectRecentBinding.getRoot()).navigate(R.id.select_contact);
    }

    /**
     * Unlike the group picker, this passes the conversation's own type string through. uid, name
     * and type must all be non-null, and position is ignored.
     */
    private static final void onRecentItemSelected(ChatDirectSelectRecentFragment chatDirectSelectRecentFragment, int position, MainMessageEntity.ListItem item) {
        Intrinsics.checkNotNullParameter(chatDirectSelectRecentFragment, "");
        ChatDirectSelectActivity activity = (ChatDirectSelectActivity) chatDirectSelectRecentFragment.requireActivity();
        String uid = item.uid;
        Intrinsics.checkNotNullExpressionValue(uid, "item.uid");
        String name = item.name;
        Intrinsics.checkNotNullExpressionValue(name, "item.name");
        String type = item.type;
        Intrinsics.checkNotNullExpressionValue(type, "item.type");
        activity.confirmSendTo(uid, name, type);
    }

    @Override
    public void showList(int position, List<? extends MainMessageEntity.ListItem> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.items = data;
        MessageAdapter messageAdapter = this.adapter;
        if (messageAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            messageAdapter = null;
        }
        messageAdapter.setItems(data);
    }

    @Override
    protected void injectComponent(FragmentInjector component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.injectChatDirectSelectRecentFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        if (!this.inflated) {
            this.inflated = true;
            // The layout is inflated without attaching it to the container; the fragment manager
            // adds the returned root itself.
            ViewDataBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_direct_select_recent, container, false);
            Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(inflater, R.layo\u2026recent, container, false)");
            this.binding = (ChatDirectSelectRecentBinding) viewBinding;
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
            this.adapter = new MessageAdapter(viewLifecycleOwner);
            ChatDirectSelectRecentBinding chatDirectSelectRecentBinding = this.binding;
            if (chatDirectSelectRecentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                chatDirectSelectRecentBinding = null;
            }
            RecyclerView recyclerView = chatDirectSelectRecentBinding.recyclerView;
            MessageAdapter messageAdapter = this.adapter;
            if (messageAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                messageAdapter = null;
            }
            recyclerView.setAdapter(messageAdapter);
            ChatDirectSelectRecentBinding chatDirectSelectRecentBinding2 = this.binding;
            if (chatDirectSelectRecentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                chatDirectSelectRecentBinding2 = null;
            }
            RecyclerView recyclerView2 = chatDirectSelectRecentBinding2.recyclerView;
            Context requireContext2 = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            // Orientation 1 is DividerItemDecoration.VERTICAL, which draws a divider between
            // stacked rows.
            recyclerView2.addItemDecoration(new DividerItemDecoration(requireContext2, 1));
            ChatDirectSelectRecentBinding chatDirectSelectRecentBinding3 = this.binding;
            if (chatDirectSelectRecentBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                chatDirectSelectRecentBinding3 = null;
            }
            // actionText opens the group picker and countText opens the contact picker.
            chatDirectSelectRecentBinding3.actionText.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ChatDirectSelectRecentFragment.onSelectGroupClick(ChatDirectSelectRecentFragment.this, view);
                }
            });
            ChatDirectSelectRecentBinding chatDirectSelectRecentBinding4 = this.binding;
            if (chatDirectSelectRecentBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                chatDirectSelectRecentBinding4 = null;
            }
            chatDirectSelectRecentBinding4.countText.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ChatDirectSelectRecentFragment.onSelectContactClick(ChatDirectSelectRecentFragment.this, view);
                }
            });
            MessageAdapter messageAdapter2 = this.adapter;
            if (messageAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                messageAdapter2 = null;
            }
            // Each row tap casts the item to MainMessageEntity.ListItem and hands it on as the
            // send target.
            messageAdapter2.setChildClickListener(new ListRecyclerAdapter.ChildClickListener() {
                @Override
                public final void dispatchChildClick(int position, Object item) {
                    ChatDirectSelectRecentFragment.onRecentItemSelected(ChatDirectSelectRecentFragment.this, position, (MainMessageEntity.ListItem) item);
                }
            });
            ChatDirectSelectRecentBinding chatDirectSelectRecentBinding5 = this.binding;
            if (chatDirectSelectRecentBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                chatDirectSelectRecentBinding5 = null;
            }
            // The included search layout may be absent; in that case no watcher is added and the
            // list stays unfiltered.
            IncludeChatDirectSelectSearchBinding includeChatDirectSelectSearchBinding = chatDirectSelectRecentBinding5.recentView;
            TextView textView = includeChatDirectSelectSearchBinding != null ? includeChatDirectSelectSearchBinding.searchInput : null;
            if (textView != null) {
                textView.addTextChangedListener(this.searchWatcher);
            }
            // This runs only on the first inflation, after the adapter exists, so showList always
            // has an adapter to fill.
            presenter.loadMessages();
        }
        // Returns the same root view on every call, including when the view is created again after
        // onDestroyView.
        ChatDirectSelectRecentBinding chatDirectSelectRecentBinding6 = this.binding;
        if (chatDirectSelectRecentBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            chatDirectSelectRecentBinding6 = null;
        }
        return chatDirectSelectRecentBinding6.getRoot();
    }

    @Override
    public void onDestroy() {
        // Expects onCreateView to have run; otherwise the binding check throws during destruction.
        // The watcher is removed here to match where it was added.
        ChatDirectSelectRecentBinding chatDirectSelectRecentBinding = this.binding;
        if (chatDirectSelectRecentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            chatDirectSelectRecentBinding = null;
        }
        IncludeChatDirectSelectSearchBinding includeChatDirectSelectSearchBinding = chatDirectSelectRecentBinding.recentView;
        TextView textView = includeChatDirectSelectSearchBinding != null ? includeChatDirectSelectSearchBinding.searchInput : null;
        if (textView != null) {
            textView.removeTextChangedListener(this.searchWatcher);
        }
        super.onDestroy();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // viewCache is cleared every time the view is destroyed.
        clearViewCache();
    }
}
