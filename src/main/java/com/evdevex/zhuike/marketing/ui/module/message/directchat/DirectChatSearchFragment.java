/*
 * Searches direct-chat conversations inside the shared search screen: loadPage sends the search
 * box text to the presenter, and a tap on a result opens the chat with that contact.
 */
package com.evdevex.zhuike.marketing.ui.module.message.directchat;

import android.os.Bundle;
import android.view.View;

import com.evdevex.zhuike.marketing.data.model.entity.MainMessageEntity;
import com.evdevex.zhuike.marketing.ui.base.BaseSearchFragment;
import com.evdevex.zhuike.marketing.ui.module.contact.ChatActivity;

import app.adapter.ListRecyclerAdapter;
import app.injection.FragmentInjector;
import app.message.MainMessagePresenter;
import app.message.MessageAdapter;

/**
 * 搜索私聊消息: 按搜索框文字查询, 点击进入聊天
 */
public final class DirectChatSearchFragment extends BaseSearchFragment<MainMessagePresenter, MainMessagePresenter.MessageView, MainMessageEntity.ListItem>
        implements MainMessagePresenter.MessageView {

    private MessageAdapter adapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is only built in createAdapter, so that method must have run before this
        // line sets the listener.
        adapter.setChildClickListener((position, item) ->
                startActivity(ChatActivity.generateIntent(getContext(), item.uid, item.icon, item.title(), false)));
    }

    @Override
    protected ListRecyclerAdapter<?, MainMessageEntity.ListItem> createAdapter() {
        // Built once and then reused, so repeated calls return the same adapter that onViewCreated
        // configures.
        if (adapter == null) adapter = new MessageAdapter(this);
        return adapter;
    }

    @Override
    protected void loadPage(int pageNo) {
        // pageNo is ignored and the text is sent untrimmed, so every page request repeats the same
        // search.
        presenter.searchMessages(getSearchBinding().searchInput.getEditableText().toString());
    }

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

    @Override
    public void onFollowSuccess() {
    }

    @Override
    protected void injectComponent(FragmentInjector component) {
        component.injectDirectChatSearchFragment(this);
    }
}
