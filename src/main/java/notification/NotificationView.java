/*
 * Notification list view contract; the presenter calls refresh after a notice is marked read.
 */
package notification;

import app.help.MvpView;

import com.evdevex.zhuike.marketing.data.model.entity.NotificationCenterBean;

/**
 * 消息列表 MVP 视图接口
 */
public interface NotificationView extends MvpView.ListMvpView<NotificationCenterBean> {
    void refresh();
}
