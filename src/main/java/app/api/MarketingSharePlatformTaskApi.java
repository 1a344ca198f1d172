/*
 * Declares the Retrofit endpoints under protalmarket for a task feature: task lists and searches,
 * the user's own tasks and their details, red-dot counts, and confirming or giving feedback on a
 * task. Most calls are form-encoded POSTs that begin with uid and token. submitTaskFeedback is the
 * one multipart call, and it is the only one that can attach a file. uid is mostly a boxed Long,
 * and a null value drops the field from the body.
 */
package app.api;

import com.evdevex.zhuike.marketing.data.model.entity.ConfirmInfoEntity;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.MSPRedDotBean;
import com.evdevex.zhuike.marketing.data.model.entity.MSPTaskManageDetailBean;
import com.evdevex.zhuike.marketing.data.model.entity.MSPTaskSelfBean;
import com.evdevex.zhuike.marketing.data.model.entity.MSPTaskSelfDetailBean;
import com.evdevex.zhuike.marketing.data.model.entity.MarketingSharePlatformTaskBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface MarketingSharePlatformTaskApi {
    @FormUrlEncoded
    @POST("protalmarket/index")
    Observable<BaseBean<ListBean<MarketingSharePlatformTaskBean>>> getTaskList(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("page") int page);

    /**
     * encoded=true writes uid and token into the body without percent-encoding them. A token
     * holding + or & must be encoded by the caller first; otherwise a standard form decoder reads
     * "a+b" as "a b" or splits the field.
     */
    @FormUrlEncoded
    @POST("protalmarket/modify")
    Observable<BaseBean<ConfirmInfoEntity>> confirmTaskInfo(
            @Field(value = "uid", encoded = true) long uid,
            @Field(value = "token", encoded = true) String token);

    @FormUrlEncoded
    @POST("protalmarket/detail")
    Observable<BaseBean<MSPTaskManageDetailBean>> getTaskDetail(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("id") long id);

    @FormUrlEncoded
    @POST("protalmarket/getRedPoints")
    Observable<BaseBean<MSPRedDotBean>> getRedDots(
            @Field("uid") Long uid,
            @Field("token") String token);

    /**
     * Any String filter passed as null (keywords, start_date, end_date, cuids) is left out of the
     * body; page is always sent.
     */
    @FormUrlEncoded
    @POST("protalmarket/self")
    Observable<BaseBean<ListBean<MSPTaskSelfBean>>> getSelfTaskList(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("page") int page,
            @Field("keywords") String keywords,
            @Field("start_date") String startDate,
            @Field("end_date") String endDate,
            @Field("cuids") String cuids);

    @FormUrlEncoded
    @POST("protalmarket/selfdetail")
    Observable<BaseBean<MSPTaskSelfDetailBean>> getSelfTaskDetail(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("id") long id);

    /**
     * Same path as getSelfTaskList; it matches that call with null dates and cuids.
     */
    @FormUrlEncoded
    @POST("protalmarket/self")
    Observable<BaseBean<ListBean<MSPTaskSelfBean>>> getSelfTaskListByKeyword(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("page") int page,
            @Field("keywords") String keywords);
    /**
     * Uses the same path as getTaskList, which sends only page; the extra filters are added here
     * when they are non-null.
     */
    @FormUrlEncoded
    @POST("protalmarket/index")
    Observable<BaseBean<ListBean<MarketingSharePlatformTaskBean>>> searchTaskList(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("page") int page,
            @Field("keywords") String keywords,
            @Field("start_date") String startDate,
            @Field("end_date") String endDate,
            @Field("cuids") String cuids);
    @Multipart
    @POST("protalmarket/modify")
    Observable<BaseBean<ConfirmInfoEntity>> submitTaskFeedback(
            @retrofit2.http.Part("uid") long uid,
            @retrofit2.http.Part("token") String token,
            @retrofit2.http.Part("id") String id,
            @retrofit2.http.Part("action") String action,
            @retrofit2.http.Part("name") String name,
            @retrofit2.http.Part("gender") String gender,
            @Part MultipartBody.Part file,
            @retrofit2.http.Part("descr") String description);

}
