/*
 * Declares the Retrofit endpoints for training tasks: admin lists and actions under Trainadmin,
 * task detail with comments, audit cycles, categories and roles, push, comment praise, update and
 * delete, playback history, assessment checks, answer links and video search. Most methods POST
 * form-encoded fields beginning with uid and token. updateTaskComment is multipart so that it can
 * upload files. postTrainAdminAction picks its Trainadmin endpoint at call time through a @Path
 * segment. Boxed and String fields are left out when null, while primitives are always sent.
 */
package app.api;

import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingTask;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingTaskDetail;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingTaskDetailComment;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVideoInfo;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TrainingTaskApi {

    /**
     * cateId is a boxed Long, so null omits cateid; status is sent as a String, not an int.
     */
    @FormUrlEncoded
    @POST("Trainadmin/index")
    Observable<BaseBean<ListBean<TrainingTask>>> getTrainingTaskList(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("page") int page,
            @Field("status") String status,
            @Field("keywords") String keywords,
            @Field("start_date") String startDate,
            @Field("end_date") String endDate,
            @Field("cuids") String cuids,
            @Field("cateid") Long cateId);

    /**
     * limit is a boxed Integer and is omitted when null, while page is always sent. Example: page
     * 2 with limit null sends page=2 and no limit field.
     */
    @FormUrlEncoded
    @POST("train/taskdetail")
    Observable<BaseBean<TrainingTaskDetail>> getTrainingTaskDetail(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("id") long id,
            @Field("page") int page,
            @Field("limit") Integer limit,
            @Field("type") String type);

    /**
     * path picks the Trainadmin endpoint and is percent-encoded, so it must be a single segment.
     * id is a boxed Long and dropped when null. cateid and task_newstaff are primitives and always
     * written, even as 0.
     */
    @FormUrlEncoded
    @POST("Trainadmin/{path}")
    Observable<BaseBean> postTrainAdminAction(
            @Path("path") String path,
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("push_type") String pushType,
            @Field("id") Long id,
            @Field("task_type") String taskType,
            @Field("timestr") String timestr,
            @Field("content") String content,
            @Field("videos") String videos,
            @Field("cids") String cids,
            @Field("execution_time") String executionTime,
            @Field("audit_cycle") String auditCycle,
            @Field("audit_cycle") String auditCycle2,
            @Field("cateid") long cateId,
            @Field("showtime") String showTime,
            @Field("passscore") String passScore,
            @Field("execnums") String execNums,
            @Field("task_newstaff") int taskNewStaff);

    /**
     * The reply items are the nested TrainingTaskDetail.AuditCycle type, returned in a ListBean.
     */
    @FormUrlEncoded
    @POST("train/get_audit_cycle")
    Observable<BaseBean<ListBean<TrainingTaskDetail.AuditCycle>>> getAuditCycles(
            @Field("uid") Long uid,
            @Field("token") String token);

    @FormUrlEncoded
    @POST("train/getCategory")
    Observable<BaseBean<ListBean<IdNameBean>>> getCategories(
            @Field("uid") Long uid,
            @Field("token") String token);

    /**
     * Returns roles as IdNameBean items, the same shape getCategories and getTaskCategories use.
     */
    @FormUrlEncoded
    @POST("train/getRoleLists")
    Observable<BaseBean<ListBean<IdNameBean>>> getRoleList(
            @Field("uid") Long uid,
            @Field("token") String token);

    /**
     * The path "push" has no prefix, so it resolves directly under the base URL. The whole payload
     * travels as the single param string.
     */
    @FormUrlEncoded
    @POST("push")
    Observable<BaseBean> pushMessage(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("param") String param);

    /**
     * The reply is typed as a TrainingTaskDetailComment, not a bare BaseBean.
     */
    @FormUrlEncoded
    @POST("train/praise")
    Observable<BaseBean<TrainingTaskDetailComment>> praiseComment(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("id") long id);

    @Multipart
    @POST("trains/task/updateComment")
    Observable<BaseBean> updateTaskComment(
            @retrofit2.http.Part("uid") Long uid,
            @retrofit2.http.Part("token") String token,
            @retrofit2.http.Part("id") long id,
            @retrofit2.http.Part("content") String content,
            @retrofit2.http.Part("address") String address,
            @retrofit2.http.Part("lat") Double lat,
            @retrofit2.http.Part("lng") Double lng,
            @retrofit2.http.Part List<MultipartBody.Part> files);

    @FormUrlEncoded
    @POST("train/delComment")
    Observable<BaseBean> deleteComment(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("id") long id);

    /**
     * This posts to traintask/updateInstanceHistory with String ids and an int seektime.
     * updateTrainingHistory posts to train/updateInstanceHistory with all-long fields, so the two
     * are not interchangeable.
     */
    @FormUrlEncoded
    @POST("traintask/updateInstanceHistory")
    Observable<BaseBean> updateTaskHistory(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("instance_id") String instanceId,
            @Field("video_id") String videoId,
            @Field("seektime") int seekTime);

    /**
     * Sends only task_id; the untyped reply carries no new state.
     */
    @FormUrlEncoded
    @POST("train/changeShowAssess")
    Observable<BaseBean> toggleShowAssess(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("task_id") long taskId);

    /**
     * The data is read as a map of String keys to Integer values.
     */
    @FormUrlEncoded
    @POST("train/chkTaskCanAssess")
    Observable<BaseBean<Map<String, Integer>>> checkTaskCanAssess(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("task_id") long taskId);

    /**
     * Every field is a primitive long, so each of them is always written, including 0 values.
     */
    @FormUrlEncoded
    @POST("train/updateInstanceHistory")
    Observable<BaseBean> updateTrainingHistory(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("task_id") long taskId,
            @Field("type") long type,
            @Field("id") long id,
            @Field("finish") long finish,
            @Field("videoid") long videoId,
            @Field("seektime") long seekTime);

    /**
     * Task categories come from train/getTaskCate, separate from getCategories at
     * train/getCategory.
     */
    @FormUrlEncoded
    @POST("train/getTaskCate")
    Observable<BaseBean<ListBean<IdNameBean>>> getTaskCategories(
            @Field("uid") Long uid,
            @Field("token") String token);

    /**
     * The reply data is read as a map from String keys to String values.
     */
    @FormUrlEncoded
    @POST("train/gettaskanswerlinks")
    Observable<BaseBean<Map<String, String>>> getTaskAnswerLinks(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("taskid") long taskId,
            @Field("staffid") String staffId,
            @Field("answerid") String answerId,
            @Field("types") String types);

    /**
     * Shares train/search with TrainingApi.searchTrainingRepository but sends no date fields and
     * reads the items as TrainingVideoInfo.
     */
    @FormUrlEncoded
    @POST("train/search")
    Observable<BaseBean<ListBean<TrainingVideoInfo>>> searchTrainingVideos(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("page") int page,
            @Field("pageSize") int pageSize,
            @Field("cid") String cid,
            @Field("keywords") String keywords);
}
