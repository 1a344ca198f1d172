package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform;

import android.os.Bundle;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.MSPTaskSelfDetailBean;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;
import com.evdevex.zhuike.marketing.ui.module.marketing.selfmarketing.SelfMarketingPublishActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.WebView;

import app.injection.ActivityInjector;

/**
 * 本公司共享任务详情 ("id"); "调用" 以该内容发布自媒体营销
 */
public final class SharePlatformSelfDetailActivity extends BaseActivity<TaskSelfDetailPresenter, TaskSelfDetailPresenter.TaskSelfDetailView>
        implements TaskSelfDetailPresenter.TaskSelfDetailView {

    private MSPTaskSelfDetailBean task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_platform_self_detail);
        findViewById(R.id.close).setOnClickListener(v -> finish());
        findViewById(R.id.invoke).setOnClickListener(v -> {
            if (task != null) startActivity(SelfMarketingPublishActivity.createIntent(this, task.convert2SelfMarketingDetail(), true, false));
        });
        ((SmartRefreshLayout) findViewById(R.id.smart_refresh_layout)).setOnRefreshListener(layout -> load());
        load();
    }

    private void load() {
        presenter.loadTaskDetail(getIntent().getLongExtra("id", 0L));
    }

    @Override
    public void showTaskDetail(MSPTaskSelfDetailBean task) {
        hideLoading();
        this.task = task;
        setTitle(task.name);
        ((WebView) findViewById(R.id.web_view)).loadDataWithBaseURL(null, task.descr, "text/html", "utf-8", null);
        ((SmartRefreshLayout) findViewById(R.id.smart_refresh_layout)).finishRefresh();
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectSharePlatformSelfDetail(this);
    }
}
