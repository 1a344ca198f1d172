/*
 * Retrofit service for training content: the home index, tasks and their categories, video, audio
 * and document libraries, themes, play records and progress reports. Each call posts uid and token
 * plus its own form fields and returns a Deferred of BaseBean wrapping the parsed payload.
 * TrainApiDefaults supplies default argument values, chosen by a bitmask, before delegating to the
 * interface methods. TrainStatus and ValueType are closed sets of singletons whose toString gives
 * the exact text written into their form fields.
 */
package app.train.api;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.net.data.model.bean.ListBean;
import com.evdevex.zhuike.train.data.model.bean.AudioRepoAtList;
import com.evdevex.zhuike.train.data.model.bean.AudioRepoDetail;
import com.evdevex.zhuike.train.data.model.bean.IdName;
import com.evdevex.zhuike.train.data.model.bean.TrainDocListBean;
import com.evdevex.zhuike.train.data.model.bean.TrainPlayRecordWrapper;
import com.evdevex.zhuike.train.data.model.bean.TrainTask;
import com.evdevex.zhuike.train.data.model.bean.TrainTaskIndexBean;
import com.evdevex.zhuike.train.data.model.bean.TrainTheme;
import com.evdevex.zhuike.train.data.model.bean.TrainThemeDetail;
import com.evdevex.zhuike.train.data.model.bean.TrainVoice;
import com.evdevex.zhuike.train.data.model.bean.VideoRepoAtList;
import com.evdevex.zhuike.train.data.model.bean.VideoRepoDetail;

import kotlinx.coroutines.Deferred;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TrainApi {

    /**
     * pageSize is a primitive and so is always sent; the index helper substitutes 10 when its mark
     * bit 8 is set.
     */
    @FormUrlEncoded
    @POST("train/index")
    Deferred<BaseBean<TrainTaskIndexBean>> getTrainIndex(@Field("uid") long uid, @Field("token") String token, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * status is written through TrainStatus.toString, so DoingStatus.INSTANCE sends status=doing;
     * cateId, keywords and the boxed date arguments may be null, and Retrofit then leaves those
     * fields out of the body.
     */
    @FormUrlEncoded
    @POST("train/task")
    Deferred<BaseBean<ListBean<TrainTask>>> getTasks(@Field("uid") long uid, @Field("token") String token, @Field("page") int page, @Field("status") TrainStatus status, @Field("cateid") String cateId, @Field("keywords") String keywords, @Field("start_date") Long start_date, @Field("end_date") Long end_date);

    @FormUrlEncoded
    @POST("train/getTaskCate")
    Deferred<BaseBean<ListBean<IdName>>> getTaskCategories(@Field("uid") long uid, @Field("token") String token);

    /**
     * 获取数据库列表
     *
     * @param page  页码
     * @param type  文档传 document  或者 voice 音频 video 视频
     */
    @FormUrlEncoded
    @POST("train/getTrainLibraryList")
    Deferred<BaseBean<ListBean<VideoRepoAtList>>> getTrainVideoRepoList(@Field("uid") long uid, @Field("token") String token, @Field("page") int page, @Field("keywords") String keywords,
                                                                     @Field("cid") Long cid, @Field("start_date") Long start_date, @Field("end_date") Long end_date, @Field("type") String type);

    /**
     * Posts to the same path and fields as getTrainVideoRepoList; only the element type the
     * response is parsed into differs, so the type argument has to match, and the audio helper
     * defaults it to voice.
     */
    @FormUrlEncoded
    @POST("train/getTrainLibraryList")
    Deferred<BaseBean<ListBean<AudioRepoAtList>>> getTrainAudioRepoList(@Field("uid") long uid, @Field("token") String token, @Field("page") int page, @Field("keywords") String keywords,
                                                                     @Field("cid") Long cid, @Field("start_date") Long start_date, @Field("end_date") Long end_date, @Field("type") String type);

    @FormUrlEncoded
    @POST("train/videodetail")
    Deferred<BaseBean<VideoRepoDetail>> getVideoDetail(@Field("uid") long uid, @Field("token") String token, @Field("id") String id);


    @FormUrlEncoded
    @POST("train/theme")
    Deferred<BaseBean<ListBean<TrainTheme>>> getThemeList(@Field("uid") long uid, @Field("token") String token, @Field("page") int page, @Field("keywords") String keywords);

    @FormUrlEncoded
    @POST("train/playingRecord")
    Deferred<BaseBean<ListBean<TrainPlayRecordWrapper>>> getPlayingRecords(@Field("uid") long uid, @Field("token") String token, @Field("page") int page);

    /**
     * Shares its path with getGoodsRelationTrainVoice and differs only in the parsed element type;
     * gid, page and pagesize are primitives and always sent, while traintype and type choose what
     * the list holds.
     */
    @FormUrlEncoded
    @POST("protalfront/index/getgoodsrelation")
    Deferred<BaseBean<ListBean<VideoRepoAtList>>> getGoodsRelationTrainVideo(@Field("uid") long uid, @Field("token") String token, @Field("gid") long gid, @Field("page") int page, @Field("traintype") String traintype, @Field("type") String type, @Field("pagesize") int pagesize);
    @FormUrlEncoded
    @POST("protalfront/index/getgoodsrelation")
    Deferred<BaseBean<ListBean<AudioRepoAtList>>> getGoodsRelationTrainVoice(@Field("uid") long uid, @Field("token") String token, @Field("gid") long gid, @Field("page") int page, @Field("traintype") String traintype, @Field("type") String type, @Field("pagesize") int pagesize);
    /**
     * Results are parsed as TrainDocListBean, so type should name documents; docList supplies
     * "document" when its mark bit 8 is set.
     */
    @FormUrlEncoded
    @POST("train/gettrainlibrarylist")
    Deferred<BaseBean<ListBean<TrainDocListBean>>> getDocList(@Field("uid") long uid, @Field("token") String token, @Field("page") int page, @Field("type") String type);

    /**
     * The theme calls below key on themeid as a String, whereas the library list filters by a
     * numeric cid.
     */
    @FormUrlEncoded
    @POST("train/themedetail")
    Deferred<BaseBean<TrainThemeDetail>> getThemeDetail(@Field("uid") long uid, @Field("token") String token, @Field("themeid") String themeId);

    @FormUrlEncoded
    @POST("train/themedocument")
    Deferred<BaseBean<ListBean<TrainDocListBean>>> getThemeDocuments(@Field("uid") long uid, @Field("token") String token, @Field("themeid") String themeId);
    @FormUrlEncoded
    @POST("train/voicedetail")
    Deferred<BaseBean<AudioRepoDetail>> getVoiceDetail(@Field("uid") long uid, @Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("train/themevideo")
    Deferred<BaseBean<ListBean<VideoRepoAtList>>> getThemeVideos(@Field("uid") long uid, @Field("token") String token, @Field("themeid") String themeId);

    @FormUrlEncoded
    @POST("train/themevoice")
    Deferred<BaseBean<ListBean<TrainVoice>>> getThemeVoices(@Field("uid") long uid, @Field("token") String token, @Field("themeid") String themeId);

    /**
     * The payload type is Object, so no specific model is built for the response; callers only get
     * the BaseBean wrapper back.
     */
    @FormUrlEncoded
    @POST("train/clearInstanceHistory")
    Deferred<BaseBean<Object>> clearInstanceHistory(@Field("uid") long uid, @Field("token") String token);

    /**
     * type carries ValueType.toString, so ValueOne.INSTANCE sends type=1 and ValueTwo.INSTANCE
     * sends type=2.
     */
    @FormUrlEncoded
    @POST("train/updateRead")
    Deferred<BaseBean<Object>> updateRead(@Field("uid") long uid, @Field("token") String token, @Field("id") String id, @Field("type") ValueType value, @Field("videoid") String videoId);

    /**
     * taskId and finish are boxed so they can be null and dropped from the body, which
     * updatePlayingRecord does through mark bits 64 and 128; seektime is a primitive long and is
     * always sent.
     */
    @FormUrlEncoded
    @POST("train/updateInstanceHistory")
    Deferred<BaseBean<Object>> updateInstanceHistory(@Field("uid") long uid, @Field("token") String token, @Field("id") String id, @Field("type") ValueType value, @Field("videoid") String videoId, @Field("seektime") long seekTime, @Field("task_id") Long taskId,@Field("finish") Integer finish);

    /**
     * Posts under trains/ rather than train/, takes type as a plain int instead of ValueType, and
     * only finish is nullable, so every other field is always sent.
     */
    @FormUrlEncoded
    @POST("trains/task/updateInstanceHistory")
    Deferred<BaseBean<Object>> updateTaskInstanceHistory(@Field("uid") long uid, @Field("token") String token, @Field("type") int type, @Field("courseid") String course_id, @Field("taskid") String task_id, @Field("courseitemid") String course_item_id, @Field("materialid") String material_id, @Field("seektime") long seektime, @Field("totalduration") long totalduration, @Field("comfrom") String comfrom, @Field("finish") Integer finish);

    @FormUrlEncoded
    @POST("train/changeShowAssess")
    Deferred<BaseBean<Object>> changeShowAssess(@Field("uid") long uid, @Field("token") String token, @Field("task_id") long taskId);

    /**
     * Each helper takes its target's arguments plus mark and unused. Bit 1<<i of mark means the
     * i-th argument after api, counting uid as 0, was not given, and the helper swaps in that
     * argument's default. Bits for arguments with no default are ignored. A non-null unused throws
     * UnsupportedOperationException before the interface method is called.
     */
    final class TrainApiDefaults {

        public static Deferred getTrainVideoRepoList(TrainApi api, long uid, String token, int page, String keywords, Long cid, Long start_date, Long end_date, String type,
                                                                               int mark, Object unused) {
            if (unused != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTrainVideoRepoList");
            } else {
                // Example: mark 136 (8|128) replaces keywords with null, which drops the field,
                // and type with "video"; cid, start_date and end_date pass through as given
                // because bits 16, 32 and 64 are clear.
                return api.getTrainVideoRepoList(uid, token, page, ((mark & 8) != 0) ? null : keywords, ((mark & 16) != 0) ? null : cid, ((mark & 32) != 0) ? null : start_date, ((mark & 64) != 0) ? null :
                        end_date, ((mark & 128) != 0) ? "video" : type);
            }
        }

        public static Deferred docList(TrainApi api, long uid, String token, int page, String type, int mark, Object unused) {
            if (unused != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: docList");
            } else {
                // With mark 8 the type becomes "document"; with mark 0 the caller's type is passed
                // unchanged, null included.
                return api.getDocList(uid, token, page, ((mark & 8) != 0) ? "document" : type);
            }
        }

        public static Deferred index(TrainApi api, long uid, String token, int page, int pageSize, int mark, Object unused) {
            if (unused != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: index");
            } else {
                // Only bit 8 matters here: mark 8 requests page size 10, and any other mark passes
                // pageSize through.
                return api.getTrainIndex(uid, token, page, ((mark & 8) != 0) ? 10 : pageSize);
            }
        }

        public static Deferred getTrainAudioRepoList(TrainApi api, long uid, String token, int page, String keywords, Long cid, Long start_date, Long end_date, String type,
                                                                               int mark, Object unused) {
            if (unused != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTrainAudioRepoList");
            } else {
                // Same bit layout as the video helper, except that bit 128 defaults type to
                // "voice".
                return api.getTrainAudioRepoList(uid, token, page, ((mark & 8) != 0) ? null : keywords, ((mark & 16) != 0) ? null : cid, ((mark & 32) != 0) ? null : start_date, ((mark & 64) != 0) ? null :
                        end_date, ((mark & 128) != 0) ? "voice" : type);
            }
        }

        public static Deferred updatePlayingRecord(TrainApi api, long uid, String token, String id, ValueType value, String videoId, long seekTime, Long taskId,Integer isFinish, int mark,
                                                          Object unused) {
            if (unused != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updatePlayingRecord");
            } else {
                // Only taskId (bit 64) and isFinish (bit 128) have defaults, both null; mark 192
                // therefore sends neither task_id nor finish, while id, type, videoid and seektime
                // always go out.
                return api.updateInstanceHistory(uid, token, id, value, videoId, seekTime, ((mark & 64) != 0) ? null : taskId,((mark & 128) != 0) ? null : isFinish)
                        ;
            }
        }

        public static Deferred updatePlayingRecord2(TrainApi api, long uid, String token, int type, String course_id, String task_id, String course_item_id, String material_id, long seektime, long totalduration, String comfrom, Integer isFinish, int mark,
                                                           Object unused) {
            if (unused != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updatePlayingRecord2");
            } else {
                // With eleven arguments after api, isFinish sits at bit 1024 (1<<10); mark 1024
                // omits the finish field, and no other bit changes what is sent.
                return api.updateTaskInstanceHistory(uid, token, type, course_id, task_id, course_item_id, material_id, seektime, totalduration, comfrom, ((mark & 1024) != 0) ? null : isFinish);
            }
        }

        public static Deferred getGoodsRelationTrainVideo(TrainApi api, long uid, String token, long id,int  page, String traintype, String type, int pagesize, int mark, Object unused) {
            if (unused != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGoodsRelationTrainVideo");
            } else {
                // Bits 16, 32 and 64 default traintype to "video", type to "train" and pagesize to
                // 20; mark 112 sends exactly those three defaults alongside the given gid and
                // page.
                return api.getGoodsRelationTrainVideo(uid, token, id,page,
                        ((mark & 16) != 0) ? "video": traintype,
                        ((mark & 32) != 0) ? "train" : type,
                        ((mark & 64) != 0) ? 20 : pagesize);
            }
        }

        public static Deferred getGoodsRelationTrainVoice(TrainApi api, long uid, String token, long id,int  page, String traintype, String type, int pagesize, int mark, Object unused) {
            if (unused != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGoodsRelationTrainVoice");
            } else {
                // Mirrors the video helper except that traintype defaults to "voice".
                return api.getGoodsRelationTrainVoice(uid, token, id,page,
                        ((mark & 16) != 0) ? "voice": traintype,
                        ((mark & 32) != 0) ? "train" : type,
                        ((mark & 64) != 0) ? 20 : pagesize);
            }
        }
    }

    /**
     * 学习状态
     *
     * @see String#valueOf(Object)
     */
    abstract class TrainStatus {
        /**
         * Holds the exact text that the status form field carries for this singleton.
         */
        private final String statuString;

        /**
         * Private, so only the nested singletons below can extend it, which keeps the status set
         * to those five values.
         */
        private TrainStatus(String statuString) {
            this.statuString = statuString;
        }

        /**
         * Retrofit's default string conversion goes through this method, so changing the returned
         * text changes what getTasks posts as status.
         */
        @Override
        public String toString() {
            return statuString;
        }

        /**
         * 进行中
         */
        public static final class DoingStatus extends TrainStatus {

            public static final DoingStatus INSTANCE = new DoingStatus();

            private DoingStatus() {
                super("doing");
            }
        }

        /**
         * 已结束
         */
        public static final class OverStatus extends TrainStatus {

            public static final OverStatus INSTANCE = new OverStatus();

            private OverStatus() {
                super("over");
            }
        }

        /**
         * 失败
         */
        public static final class FailStatus extends TrainStatus {

            public static final FailStatus INSTANCE = new FailStatus();

            private FailStatus() {
                super("fail");
            }
        }

        /**
         * 待评分
         */
        public static final class ToBeScoredStatus extends TrainStatus {

            public static final ToBeScoredStatus INSTANCE = new ToBeScoredStatus();

            private ToBeScoredStatus() {
                super("tobescored");
            }
        }

        /**
         * 待考核
         */
        public static final class ToBeAssessStatus extends TrainStatus {

            public static final ToBeAssessStatus INSTANCE = new ToBeAssessStatus();

            private ToBeAssessStatus() {
                super("tobeassess");
            }
        }
    }

    /**
     * @see String#valueOf(Object)
     */
    abstract class ValueType {
        /**
         * Numeric code behind the singleton, rendered as decimal text when sent.
         */
        private final int mValue;

        /**
         * Private, so only the two nested singletons can extend it and the sent type is limited to
         * "1" or "2".
         */
        private ValueType(int value) {
            mValue = value;
        }

        @Override
        public String toString() {
            // Yields "1" for ValueOne and "2" for ValueTwo, the text that updateRead and
            // updateInstanceHistory put in their type field.
            return String.valueOf(mValue);
        }

        public static final class ValueOne extends ValueType {
            public static final ValueOne INSTANCE = new ValueOne();

            private ValueOne() {
                super(1);
            }
        }

        public static final class ValueTwo extends ValueType {
            public static final ValueTwo INSTANCE = new ValueTwo();

            private ValueTwo() {
                super(2);
            }
        }
    }
}
