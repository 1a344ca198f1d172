/*
 * Groups voice and video-repository requests: voice collection, notes and paged voice lists go to
 * VoiceApi, while video repository lists, search and details go to TrainApi. Each method adds the
 * user id and token from LoginInfo and builds the call either directly or through the API's
 * Defaults helper when parameters are left out. It then passes the call with its callbacks to
 * DeferredKt.responses, and no state changes between calls.
 */
package app.download;

import app.train.api.ModeType;
import app.train.api.TrainApi;
import app.train.api.VoiceApi;
import app.net.extension.DeferredKt;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.net.data.model.bean.ListBean;
import com.evdevex.zhuike.train.data.model.bean.TrainVoice;
import com.evdevex.zhuike.train.data.model.bean.VideoRepoAtList;
import com.evdevex.zhuike.train.data.model.bean.VideoRepoDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
public final class VoiceRequester {

    private final LoginInfo loginInfo;

    private final TrainApi trainService;

    private final VoiceApi voiceService;

    public VoiceRequester(LoginInfo loginInfo, TrainApi trainService, VoiceApi voiceService) {
        this.loginInfo = loginInfo;
        this.trainService = trainService;
        this.voiceService = voiceService;
    }

    public final void getVoice(String id, Function1<? super BaseBean<Object>, Unit> onSuccess, Function1<? super Throwable, Unit> onFail) {
        // Sends the id to collectTrainVoice with the mode fixed to ModeTwo, the same mode
        // addVoiceComment uses, and the answer is an untyped BaseBean<Object>.
        DeferredKt.responses(voiceService.collectTrainVoice(loginInfo.id, loginInfo.token, id, ModeType.ModeTwo.INSTANCE), onSuccess, onFail);
    }


    /**
     * 获取声音信息
     *
     * @param page      当前页码
     */
    public final void getVoiceList(int page, Function1<? super BaseBean<ListBean<TrainVoice>>, Unit> onSuccess, Function1<? super Throwable, Unit> onFail) {
        // Kotlin default-argument call: the int after the explicit arguments is the mask of defaulted parameters
        DeferredKt.responses(VoiceApi.VoiceApiDefaults.staffVoiceCollection(voiceService, loginInfo.id, loginInfo.token, page, 2, null, 16, null), onSuccess, onFail);
    }

    /**
     * 获取对应的视频仓库列表
     */
    public final void getVideoRepoList(long goodsId, int page, Function1<? super BaseBean<ListBean<VideoRepoAtList>>, Unit> onSuccess, Function1<? super Throwable, Unit> onFail) {
        // Only goodsId and page come from the caller, and every argument after page is fixed in
        // this call.
        DeferredKt.responses(TrainApi.TrainApiDefaults.getGoodsRelationTrainVideo(trainService, loginInfo.id, loginInfo.token, goodsId, page, null, null, 0, 112, null), onSuccess, onFail);
    }

    /**
     * @param id 视频ID
     */
    public final void getVideoRepoDetail(String id, Function1<? super BaseBean<VideoRepoDetail>, Unit> onSuccess, Function1<? super Throwable, Unit> onFail) {
        // A direct call with no defaulted parameters; the video id goes through as a string.
        DeferredKt.responses(trainService.getVideoDetail(loginInfo.id, loginInfo.token, id), onSuccess, onFail);
    }

    /**
     * 获取视频列表
     */
    public final void searchVideoRepo(
            int page, String videoname, Long classifyid, Long start_time, Long end_time,
            Function1<? super BaseBean<ListBean<VideoRepoAtList>>, Unit> onSuccess, Function1<? super Throwable, Unit> onFail) {
        // All five filters come from the caller, and the three numeric ones can be null because
        // they are boxed Long. The parameter after end_time gets no value from this call.
        DeferredKt.responses(
                TrainApi.TrainApiDefaults.getTrainVideoRepoList(trainService, loginInfo.id, loginInfo.token, page, videoname, classifyid, start_time, end_time, null, 128, null), onSuccess, onFail
        );
    }

    /**
     * 声音笔记
     */
    public final void addVoiceComment(String id, String content, Function1<? super BaseBean<Object>, Unit> onSuccess, Function1<? super Throwable, Unit> onFail) {
        // The note text is sent as given, with the same ModeTwo mode as getVoice.
        DeferredKt.responses(voiceService.addVoiceNote(loginInfo.id, loginInfo.token, id, content, ModeType.ModeTwo.INSTANCE), onSuccess, onFail);
    }

}
