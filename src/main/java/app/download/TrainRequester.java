/*
 * Wraps TrainApi calls for training records, play history, categories, document lists and study
 * progress, and stamps each one with the user id and token from the single LoginInfo given at
 * construction. Every public method builds one request on trainService, either directly or through
 * TrainApi.TrainApiDefaults when some parameters are left out. It then hands that request and both
 * callbacks to DeferredKt.responses. Methods return nothing and keep no state between calls, so
 * they can be called in any order.
 */
package app.download;

import app.train.api.TrainApi;
import app.net.extension.DeferredKt;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.net.data.model.bean.ListBean;
import com.evdevex.zhuike.train.data.model.bean.IdName;
import com.evdevex.zhuike.train.data.model.bean.TrainDocListBean;
import com.evdevex.zhuike.train.data.model.bean.TrainPlayRecordWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
public final class TrainRequester {

    private final TrainApi trainService;

    /**
     * The id and token are read from this object at each call rather than copied here, so every
     * request carries whatever the object holds at that moment.
     */
    private final LoginInfo loginInfo;

    public TrainRequester(TrainApi trainService, LoginInfo loginInfo) {
        this.trainService = trainService;
        this.loginInfo = loginInfo;
    }

    /**
     * Sends the record id through changeShowAssess with the user's credentials, and success yields
     * an untyped BaseBean<Object>.
     */
    public final void deleteTrainRecord(long id, Function1<? super BaseBean<Object>, Unit> onSuccess, Function1<? super Throwable, Unit> onFail) {
        DeferredKt.responses(trainService.changeShowAssess(loginInfo.id, loginInfo.token, id), onSuccess, onFail);
    }


    /**
     * Takes no record id: the only arguments sent to clearInstanceHistory are the user id and
     * token.
     */
    public final void clearPlayRecords(Function1<? super BaseBean<Object>, Unit> onSuccess, Function1<? super Throwable, Unit> onFail) {
        DeferredKt.responses(trainService.clearInstanceHistory(loginInfo.id, loginInfo.token), onSuccess, onFail);
    }

    /**
     * 更新播放记录
     *
     * @param videoid      视频id
     */
    public final void recordVideoPlay(String id, TrainApi.ValueType type, String videoid, long taskId, Function1<? super BaseBean<Object>, Unit> onSuccess, Function1<? super Throwable, Unit> onFail) {
        // Sends seektime 0L and finish 1.
        DeferredKt.responses(trainService.updateInstanceHistory(loginInfo.id, loginInfo.token, id, type, videoid, 0L, taskId, 1), onSuccess, onFail);
    }

    /**
     * Passes the eight study arguments in the same order to updateTaskInstanceHistory and appends
     * a fixed final 1. saveLearnProgress takes the same arguments but builds its request through
     * updatePlayingRecord2 instead.
     */
    public final void submitStudyProgress(
            int type, String courseid, String task_id, String courseitemid, String materialid,
            long study_time, long play_time, String comfrom,
            Function1<? super BaseBean<Object>, Unit> onSuccess, Function1<? super Throwable, Unit> onFail) {
        DeferredKt.responses(
                trainService.updateTaskInstanceHistory(
                        loginInfo.id, loginInfo.token,
                        type, courseid, task_id, courseitemid, materialid, study_time, play_time, comfrom, 1
                ),
                onSuccess, onFail
        );
    }

    /**
     * The page number goes straight through, so paging rules are left to getPlayingRecords.
     */
    public final void getPlayRecords(
            int page,
            Function1<? super BaseBean<ListBean<TrainPlayRecordWrapper>>, Unit> onSuccess,
            Function1<? super Throwable, Unit> onFail) {
        DeferredKt.responses(trainService.getPlayingRecords(loginInfo.id, loginInfo.token, page), onSuccess, onFail);
    }

    public final void getTrainTypes(Function1<? super BaseBean<ListBean<IdName>>, Unit> onSuccess, Function1<? super Throwable, Unit> onFail) {
        DeferredKt.responses(trainService.getTaskCategories(loginInfo.id, loginInfo.token), onSuccess, onFail);
    }

    public final void getTrainDocList(int page, Function1<? super BaseBean<ListBean<TrainDocListBean>>, Unit> onSuccess, Function1<? super Throwable, Unit> onFail) {
        // Kotlin default-argument call: the int is the mask of parameters left at their defaults
        DeferredKt.responses(TrainApi.TrainApiDefaults.docList(trainService, loginInfo.id, loginInfo.token, page, null, 8, null), onSuccess, onFail);
    }

    /**
     * @param videoid  视频id
     */
    public final void playVideo(String id, TrainApi.ValueType type, String videoid, long playTime, Function1<? super BaseBean<Object>, Unit> onSuccess, Function1<? super Throwable, Unit> onFail) {
        // Only the play time is sent here, and the two parameters after it get no value from this
        // call. recordVideoPlay, by contrast, calls updateInstanceHistory directly with fixed
        // values.
        DeferredKt.responses(TrainApi.TrainApiDefaults.updatePlayingRecord(trainService, loginInfo.id, loginInfo.token, id, type, videoid, playTime, null, null, 192, null), onSuccess, onFail);
    }

    /**
     * Same inputs as submitStudyProgress, but the request is built by updatePlayingRecord2 through
     * TrainApiDefaults, and the parameter after comfrom gets no value from this call.
     */
    public final void saveLearnProgress(int type, String courseid,
                                        String task_id, String courseitemid, String materialid,
                                        long study_time, long play_time, String comfrom,
                                        Function1<? super BaseBean<Object>, Unit> onSuccess, Function1<? super Throwable, Unit> onFail) {
        DeferredKt.responses(
                TrainApi.TrainApiDefaults.updatePlayingRecord2(
                        trainService, loginInfo.id, loginInfo.token,
                        type, courseid, task_id, courseitemid, materialid, study_time, play_time, comfrom, null, 1024, null
                ),
                onSuccess, onFail
        );
    }
}
