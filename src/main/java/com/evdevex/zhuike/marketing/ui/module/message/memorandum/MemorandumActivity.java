/*
 * Shows memo entries loaded for the current time and opens the memos of a day when one of its logs
 * is tapped. The presenter answers through showCalendar, which puts the entries in the adapter.
 * The activity itself is the adapter's log click listener, and every return from the day screen
 * reloads the entries.
 */
package com.evdevex.zhuike.marketing.ui.module.message.memorandum;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.library.widget.RefreshWithEmptyViewLayout;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.MemoEntity;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;

import java.util.Calendar;

import app.injection.ActivityInjector;
import app.memo.MemoCalendarPresenter;
import app.memo.MemoListAdapter;

/**
 * 备忘录: 按月的日历, 点击某天打开当天的备忘录列表
 */
public final class MemorandumActivity extends BaseActivity<MemoCalendarPresenter, MemoCalendarPresenter.CalendarView>
        implements MemoCalendarPresenter.CalendarView, MemoListAdapter.OnLogClickListener {

    /**
     * Takes this activity as its log click listener, which is why onLogClick is implemented here.
     */
    private final MemoListAdapter adapter = new MemoListAdapter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memorandum);
        RefreshWithEmptyViewLayout refreshLayout = findViewById(R.id.empty_refresh_layout);
        RecyclerView recyclerView = refreshLayout.getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        presenter.loadCalendar(Calendar.getInstance());
    }

    @Override
    public void showCalendar(Calendar calendar, MemoEntity data) {
        hideLoading();
        adapter.setItems(data.list);
    }

    @Override
    public void onLogClick(MemoEntity.ListBean.LogsBean log) {
        startActivityForResult(new Intent(this, MemorandumListDetailActivity.class).putExtra("date", log.datetime), 546);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the result code, so edits or deletions made on the day screen show up
        // here.
        presenter.loadCalendar(Calendar.getInstance());
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectMemorandum(this);
    }
}
