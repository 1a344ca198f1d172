/*
 * Shows a paged list of notifications and acts on them through the presenter. An automatic refresh
 * starts on creation, and each page load is passed to presenter.loadList. Tapping the empty-state
 * text asks to mark every notification read. A long press asks to delete one notification. A plain
 * tap marks an unread notification read and then opens a screen chosen by its type string.
 */
package com.evdevex.zhuike.marketing.ui.module.more.notificationcenter;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.adapter.ListRecyclerAdapter;
import app.databinding.NotificationCenterBinding;
import app.injection.ActivityInjector;

import com.evdevex.library.widget.RefreshWithEmptyViewLayout;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.NotificationCenterBean;
import com.evdevex.zhuike.marketing.data.model.entity.SelfMarketingBean;
import com.evdevex.zhuike.marketing.ui.base.BaseListActivity;
import com.evdevex.zhuike.marketing.ui.module.marketing.MarketingTaskDetailActivity;
import com.evdevex.zhuike.marketing.ui.module.marketing.selfmarketing.SelfMarketingDetailActivity;
import com.evdevex.zhuike.marketing.ui.module.message.memorandum.MemorandumDetailActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

import notification.NotificationAdapter;
import notification.NotificationPresenter;
import notification.NotificationView;

public final class NotificationCenterActivity extends BaseListActivity<NotificationPresenter, NotificationView, NotificationCenterBean> implements NotificationView {

    private final NotificationAdapter adapter;

    public NotificationCenterBinding binding;

    public Map<Integer, View> viewCache;

    /**
     * The adapter is created once here, so the listeners set in onCreate and the instance returned
     * by createAdapter are the same object.
     */
    public NotificationCenterActivity() {
        super();
        this.viewCache = new LinkedHashMap();
        this.adapter = new NotificationAdapter();
    }

    @Override
    protected void onCreate(android.os.Bundle bundle) {
        super.onCreate(bundle);
        // getBinding() is non-null only after initLayout has stored the data-binding result.
        getBinding().refreshLayout.getRefreshLayout().autoRefresh();
        getBinding().emptyText.setOnClickListener(view -> {
            new AlertDialog.Builder(this).setTitle("").setMessage("全部标为已读？").setPositiveButton("", (dialog, which) -> {
                // A null id asks the presenter to mark all notifications read, and the loaded
                // items are flipped to read locally so the list updates without reloading.
                presenter.markRead(null);
                List<NotificationCenterBean> items = this.adapter.getItems();
                for (NotificationCenterBean notificationCenterBean : items) {
                    notificationCenterBean.setIsread(1);
                }
                this.adapter.notifyDataSetChanged();
            }).setNegativeButton("", (dialog, which) -> { dialog.dismiss(); }).show();
        });
        this.adapter.setLongClickListener((position, notificationCenterBean) -> {
            // Deleting only calls the presenter; the adapter's items are not changed here.
            new AlertDialog.Builder(this).setTitle("").setMessage("").setPositiveButton("", (dialog, which) -> { presenter.deleteNotification(notificationCenterBean.getId()); }).setNegativeButton("", (dialog, which) -> { dialog.dismiss(); }).show();
        });
        this.adapter.setChildClickListener((position, notificationCenterBean) -> {
            // An item whose isread is 0 is sent to markRead and redrawn; items already read skip
            // the request.
            if (notificationCenterBean.getIsread() == 0) {
                presenter.markRead(notificationCenterBean.getId());
                notificationCenterBean.setIsread(1);
                this.adapter.notifyItemChanged(position);
            }
            // "traintaskpoint" and "traintaskscore" leave the switch and open the web view with
            // the item's link. backlog, traintask, markettask and selfmarkettask open detail
            // screens keyed by objid, and other types open nothing. For example, a "traintask"
            // item with objid 42 goes to "/app/trainDetail" with ID "42".
            switch (notificationCenterBean.getTypes()) {
                case "traintaskpoint":
                    break;
                case "traintaskscore":
                    break;
                case "backlog":
                    startActivity(AnkoInternals.createIntent(this, MemorandumDetailActivity.class, new Pair[]{new Pair<>("id", String.valueOf(notificationCenterBean.getObjid()))}));
                    return;
                case "traintask":
                    ARouter.getInstance().build("/app/trainDetail").withString("ID", String.valueOf(notificationCenterBean.getObjid())).navigation();
                    return;
                case "markettask": {
                    Intent intent = new Intent(this, MarketingTaskDetailActivity.class).putExtra("id", String.valueOf(notificationCenterBean.getObjid()));
                    startActivity(intent);
                    return;
                }
                case "selfmarkettask": {
                    // The bean is given only the id taken from objid.
                    SelfMarketingBean selfMarketingBean = new SelfMarketingBean();
                    selfMarketingBean.id = notificationCenterBean.getObjid();
                    startActivity(SelfMarketingDetailActivity.SelfMarketingDetailLauncher.createIntent(this, selfMarketingBean));
                    return;
                }
                default:
                    return;
            }
            ARouter.getInstance().build("/app/webView").withString("URL", notificationCenterBean.getLinkurl()).navigation();
        });
    }

    @Override
    protected void injectComponent(ActivityInjector activityInjector) {
        activityInjector.injectNotificationCenter(this);
    }

    @Override
    protected void loadPage(int page) {
        presenter.loadList(page);
    }

    @Override
    protected void initLayout() {
        // Inflates the layout as the content view and keeps its binding for the other methods.
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_notication_center);
        setBinding((NotificationCenterBinding) viewDataBinding);
    }

    @Override
    public void refresh() {
        // Starts the same automatic refresh that onCreate starts.
        getBinding().refreshLayout.getRefreshLayout().autoRefresh();
    }

    @Override
    protected ListRecyclerAdapter<?, ? extends NotificationCenterBean> createAdapter() {
        return this.adapter;
    }

    @Override
    protected RefreshWithEmptyViewLayout createRefreshLayout() {
        return getBinding().refreshLayout;
    }

    public final NotificationCenterBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(NotificationCenterBinding binding) {
        this.binding = binding;
    }
}
