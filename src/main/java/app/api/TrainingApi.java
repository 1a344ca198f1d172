/*
 * Declares the Retrofit endpoints under train for the training library and themes: the repository
 * overview, categories, paged themes, playback records, search, item detail, read marks, notes and
 * history clearing, plus theme create, edit and delete. Each method POSTs a form-encoded body that
 * starts with uid and token. postTrainAction and saveTheme pick their endpoint at call time
 * through a @Path segment. Nullable fields are left out of the body when null; primitives such as
 * page are always sent.
 */
package app.api;

import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.PlayingRecordWrapper;
import com.evdevex.zhuike.marketing.data.model.entity.TrainTheme;
import com.evdevex.zhuike.marketing.data.model.entity.TrainThemeDetail;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingDetail;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingRepository;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVideoInfo;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingWrapper;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TrainingApi {

    /**
     * Reads the repository overview wrapped as TrainingWrapper<TrainingRepository>; only uid and
     * token are sent.
     */
    @FormUrlEncoded
    @POST("train/index")
    Observable<BaseBean<TrainingWrapper<TrainingRepository>>> getTrainingRepository(
            @Field("uid") long uid,
            @Field("token") String token);

    @FormUrlEncoded
    @POST("train/getcatelist")
    Observable<BaseBean<ListBean<IdNameBean>>> getTrainingCategories(
            @Field("uid") long uid,
            @Field("token") String token);

    /**
     * Both page and pageSize are primitives and always go out.
     */
    @FormUrlEncoded
    @POST("train/theme")
    Observable<BaseBean<ListBean<TrainTheme>>> getTrainingThemes(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("page") int page,
            @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("train/playingRecord")
    Observable<BaseBean<ListBean<PlayingRecordWrapper>>> getPlayingRecords(
            @Field("uid") long uid,
            @Field("token") String token);

    /**
     * Date strings and cid (parameter categoryId) are sent as given and dropped when null. The
     * reply items use the nested TrainingRepository.TrainingRepositoryListItem type.
     */
    @FormUrlEncoded
    @POST("train/search")
    Observable<BaseBean<ListBean<TrainingRepository.TrainingRepositoryListItem>>> searchTrainingRepository(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("page") int page,
            @Field("pageSize") int pageSize,
            @Field("keywords") String keywords,
            @Field("start_date") String startDate,
            @Field("end_date") String endDate,
            @Field("cid") String categoryId);

    /**
     * isTrain is a boxed Integer, so null removes istrain from the body, while 0 sends istrain=0.
     * Null vid or types are omitted the same way.
     */
    @FormUrlEncoded
    @POST("train/detail")
    Observable<BaseBean<TrainingDetail>> getTrainingDetail(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("id") String id,
            @Field("vid") String vid,
            @Field("types") String types,
            @Field("istrain") Integer isTrain);

    @FormUrlEncoded
    @POST("train/updateRead")
    Observable<BaseBean> markTrainingRead(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("id") String id,
            @Field("vid") String vid);

    /**
     * path fills the train/{path} segment. Retrofit percent-encodes it, so "a/b" turns into a%2Fb
     * rather than two segments, and a null path throws before any request is made.
     */
    @FormUrlEncoded
    @POST("train/{path}")
    Observable<BaseBean> postTrainAction(
            @Path("path") String path,
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("id") String id,
            @Field("timestr") String timestr,
            @Field("title") String title,
            @Field("videos") String videos);

    /**
     * action is publishTheme for a new theme and modifyTheme for an edit of theme id.
     */
    @FormUrlEncoded
    @POST("train/{action}")
    Observable<BaseBean> saveTheme(
            @Path("action") String action,
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("id") String themeId,
            @Field("title") String title,
            @Field("description") String description,
            @Field("cover") String coverUrl);

    /**
     * The only method here with a boxed uid. It reads a paged TrainingWrapper of TrainingVideoInfo
     * filtered by type, keywords, cid and a date range.
     */
    @FormUrlEncoded
    @POST("train/getTrainLibraryList")
    Observable<BaseBean<TrainingWrapper<TrainingVideoInfo>>> getTrainingLibrary(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("page") int page,
            @Field("type") String type,
            @Field("keywords") String keywords,
            @Field("cid") String cid,
            @Field("start_date") String startDate,
            @Field("end_date") String endDate);

    /**
     * Removes a theme by id; the untyped BaseBean reply carries no theme data.
     */
    @FormUrlEncoded
    @POST("train/deleteTheme")
    Observable<BaseBean> deleteTrainingTheme(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("id") String id);

    /**
     * Notes are keyed by item_id and video_id, not by the id field used elsewhere in this
     * interface.
     */
    @FormUrlEncoded
    @POST("train/notes")
    Observable<BaseBean> saveTrainingNote(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("item_id") String itemId,
            @Field("video_id") String videoId,
            @Field("content") String content);

    /**
     * Reads one theme as TrainThemeDetail by its String id.
     */
    @FormUrlEncoded
    @POST("train/themeDetail")
    Observable<BaseBean<TrainThemeDetail>> getTrainingThemeDetail(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("id") String id);

    /**
     * Sends only uid and token, so any scope the clearing has is not set by the request.
     */
    @FormUrlEncoded
    @POST("train/clearInstanceHistory")
    Observable<BaseBean> clearTrainingHistory(
            @Field("uid") long uid,
            @Field("token") String token);
}
