/*
 * Reports how far the user has watched a training video by calling updateTaskHistory with the
 * login id and token, the video id, video.cid and whole seconds, ignoring the response.
 */
package app.download2;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVideo;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.TrainingTaskApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;
import io.reactivex.Observable;
/** 同步视频观看进度 */
public final class VideoProgressReporter extends BasePresenter<MvpView> {
    private final LoginInfo loginInfo;
    private final TrainingTaskApi apiService;

    public VideoProgressReporter(LoginInfo loginInfo, TrainingTaskApi apiService) {
        super();
        this.loginInfo = loginInfo;
        this.apiService = apiService;
    }

    public final void reportProgress(TrainingVideo video, int playerPosition) {
        // Integer division drops the milliseconds: 2500 gives 2 and 999 gives 0.
        int playTime = playerPosition / 1000; // 当前进度秒数
        TrainingTaskApi taskApi = apiService;
        if (taskApi != null) {
            LoginInfo loginInfo = this.loginInfo;
            // A 0 second count is sent as 1, so a position under one second, such as 999 ms,
            // reports 1.
            Observable<BaseBean> call = taskApi.updateTaskHistory(loginInfo.id, loginInfo.token, video.getId(), video.cid, playTime == 0 ? 1 : playTime);

            if (call != null) {
                RequestExtensionsKt.subscribeWithDefaults(call, this, ResponseIgnoringCallback.INSTANCE, null, null, 12, null);
            }
        }
    }
}
