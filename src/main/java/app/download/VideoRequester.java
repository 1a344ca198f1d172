/*
 * Sends two single requests that carry the user id and token from LoginInfo: a watch report on
 * TrainApi.updateRead and a voice detail lookup on VoiceApi. Each request is handed to
 * DeferredKt.responses with its callbacks.
 */
package app.download;

import app.train.api.TrainApi;
import app.train.api.VoiceApi;
import app.net.extension.DeferredKt;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.train.data.model.bean.VoiceDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
public final class VideoRequester {

    private final TrainApi trainService;

    private final LoginInfo loginInfo;

    private final VoiceApi voiceService;

    /**
     * The parameter order differs from the field order, and VideoRequesterProvider passes its
     * arguments in this constructor order.
     */
    public VideoRequester(LoginInfo loginInfo, VoiceApi voiceService, TrainApi trainService) {
        this.loginInfo = loginInfo;
        this.voiceService = voiceService;
        this.trainService = trainService;
    }

    public final void reportVideoWatch(String id, String videoid, Function1<? super BaseBean<Object>, Unit> onSuccess, Function1<? super Throwable, Unit> onFail) {
        // The value type is fixed to ValueTwo here, whereas TrainRequester's methods take it from
        // the caller.
        DeferredKt.responses(trainService.updateRead(loginInfo.id, loginInfo.token, id, TrainApi.ValueType.ValueTwo.INSTANCE, videoid), onSuccess, onFail);
    }

    public final void getVoiceDetail(String id, Function1<? super BaseBean<VoiceDetail>, Unit> onSuccess, Function1<? super Throwable, Unit> onFail) {
        DeferredKt.responses(voiceService.getVoiceDetail(loginInfo.id, loginInfo.token, id), onSuccess, onFail);
    }

}
