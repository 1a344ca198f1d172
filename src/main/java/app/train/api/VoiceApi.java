/*
 * Retrofit service for voice content: a detail lookup, a staff member's voice collection list,
 * collecting a training voice, and adding a note. Each call posts uid and token as form fields and
 * returns a Deferred BaseBean. ModeType arguments reach the types field through their toString,
 * and VoiceApiDefaults fills defaults for the list call.
 */
package app.train.api;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.net.data.model.bean.ListBean;
import com.evdevex.zhuike.train.data.model.bean.TrainVoice;
import com.evdevex.zhuike.train.data.model.bean.VoiceDetail;

import kotlinx.coroutines.Deferred;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VoiceApi {
    @FormUrlEncoded
    @POST("voice/detail")
    Deferred<BaseBean<VoiceDetail>> getVoiceDetail(@Field("uid") long uid, @Field("token") String token, @Field("id") String id);

    /**
     * Here types is a boxed Integer rather than a ModeType, so callers pass the number directly,
     * and a null value leaves the field out.
     */
    @FormUrlEncoded
    @POST("voice/staffvoicecollection")
    Deferred<BaseBean<ListBean<TrainVoice>>> staffVoiceCollection(@Field("uid") long uid, @Field("token") String token, @Field("page") int page, @Field("types") Integer types, @Field("keywords") String keywords);

    @FormUrlEncoded
    @POST("voice/staffcollectiontrainvoice")
    Deferred<BaseBean<Object>> collectTrainVoice(@Field("uid") long uid, @Field("token") String token, @Field("voiceid") String voiceid, @Field("types") ModeType types);

    @FormUrlEncoded
    @POST("voice/notes")
    Deferred<BaseBean<Object>> addVoiceNote(@Field("uid") long uid, @Field("token") String token, @Field("video_id") String videoId, @Field("content") String content, @Field("types") ModeType types);

    final class VoiceApiDefaults {
        /**
         * Bits 8 and 16 mark types and keywords as not given, and both default to null; mark 24
         * sends only uid, token and page.
         */
        public static Deferred staffVoiceCollection(VoiceApi api, long uid, String token, int page, Integer types, String keywords, int mark, Object unused) {
            if (unused != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: staffVoiceCollection");
            } else {
                return api.staffVoiceCollection(uid, token, page, ((mark & 8) != 0) ? null : types, ((mark & 16) != 0) ? null : keywords);
            }
        }
    }
}
