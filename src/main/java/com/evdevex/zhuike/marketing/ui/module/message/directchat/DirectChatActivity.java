/*
 * Lists direct-chat conversations filtered by the keyword in the search box. Every reload goes
 * through search, which sends the trimmed keyword to the presenter. It runs once on creation,
 * again from the search button, on pull-to-refresh and after a follow succeeds. The presenter
 * answers through showList, which puts the whole result in the adapter, and a tap on a row opens
 * the chat with that contact.
 */
package com.evdevex.zhuike.marketing.ui.module.message.directchat;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.library.widget.RefreshWithEmptyViewLayout;
import com.evdevex.zhuike.base.widget.SearchLayout;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.MainMessageEntity;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;
import com.evdevex.zhuike.marketing.ui.module.contact.ChatActivity;

import java.util.List;

import app.injection.ActivityInjector;
import app.message.MainMessagePresenter;
import app.message.MessageAdapter;

/**
 * 私聊消息列表 (Interaction/index), 搜索框按关键字查询; 点击进入聊天
 */
public final class DirectChatActivity extends BaseActivity<MainMessagePresenter, MainMessagePresenter.MessageView>
        implements MainMessagePresenter.MessageView {

    private MessageAdapter adapter;
    private RefreshWithEmptyViewLayout refreshLayout;
    private SearchLayout searchLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_direct_chat);
        adapter = new MessageAdapter(this);
        adapter.setChildClickListener((position, item) ->
                startActivity(ChatActivity.generateIntent(this, item.uid, item.icon, item.title(), false)));
        refreshLayout = findViewById(R.id.empty_refresh_layout);
        RecyclerView recyclerView = refreshLayout.getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        searchLayout = findViewById(R.id.direct_chat_search);
        searchLayout.setOnViewClickListener(view -> search());
        refreshLayout.getRefreshLayout().setOnRefreshListener(layout -> search());
        search();
    }

    private void search() {
        // Trimming means a keyword made only of spaces is sent as an empty string.
        presenter.searchMessages(searchLayout.getInputEditText().getText().toString().trim());
    }

    @Override
    public void showList(int page, List<? extends MainMessageEntity.ListItem> list) {
        hideLoading();
        adapter.setItems(list);
        refreshLayout.getRefreshLayout().finishRefresh();
        refreshLayout.updateEmptyViewVisibility();
    }

    @Override
    public void onFollowSuccess() {
        search();
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectDirectChat(this);
    }
}
