/*
 * Shows one memo loaded by the id in the intent: its time, content, read and total executor
 * counts, the executors in a horizontal row and its operation log below. The presenter answers
 * through showDetail, which fills every view in one pass. A successful delete closes the screen
 * with RESULT_OK so the opener can reload.
 */
package com.evdevex.zhuike.marketing.ui.module.message.memorandum;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.MemorandumDetailBean;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;

import app.injection.ActivityInjector;
import app.memo.ExecutorAdapter;
import app.memo.MemorandumDetailPresenter;
import app.memo.MemorandumLogAdapter;

/**
 * 备忘录详情 (extra "id"): 时间, 内容, 执行人 (已读/总数) 和操作记录
 */
public final class MemorandumDetailActivity extends BaseActivity<MemorandumDetailPresenter, MemorandumDetailPresenter.DetailView>
        implements MemorandumDetailPresenter.DetailView {

    private final ExecutorAdapter executorAdapter = new ExecutorAdapter();
    private final MemorandumLogAdapter logAdapter = new MemorandumLogAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memorandum_detail);
        RecyclerView executors = findViewById(R.id.rv_choose_people);
        // Horizontal so the executors sit in a single scrolling row.
        executors.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        executors.setAdapter(executorAdapter);
        RecyclerView logs = findViewById(R.id.record_recycler_view);
        logs.setLayoutManager(new LinearLayoutManager(this));
        logs.setAdapter(logAdapter);
        // The id extra is passed on as is, including null when the caller did not set it as a
        // string.
        presenter.loadDetail(getIntent().getStringExtra("id"));
    }

    @Override
    public void showDetail(MemorandumDetailBean data) {
        hideLoading();
        ((TextView) findViewById(R.id.activity_memo_detail_tv_time)).setText(data.time);
        ((TextView) findViewById(R.id.activity_memo_detail_tv_des)).setText(data.content);
        ((TextView) findViewById(R.id.tv_select_num)).setText(data.readnum);
        ((TextView) findViewById(R.id.tv_total_num)).setText(String.valueOf(data.totalnum));
        executorAdapter.setItems(data.executors);
        logAdapter.setItems(data.logs);
    }

    @Override
    public void onDeleteSuccess() {
        hideLoading();
        // RESULT_OK tells the opener that the memo is gone; the day list starts this screen for a
        // result.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectMemorandumDetail(this);
    }
}
