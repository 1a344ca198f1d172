/*
 * Declares calls for chat messages under Interaction/, memo entries under backlog/, notices under
 * Notice/, and a single push call. All of them are Retrofit posts that send uid and token and
 * return an RxJava Observable of BaseBean. Reads and deletions go as URL-encoded forms, while
 * modifyNotice and updateNotice go as multipart requests whose attachments arrive as prebuilt
 * MultipartBody.Part values. Memos are fetched at three levels: getMemos by stime,
 * getMemoListDetail by date, and getMemoDetail by id with paging. Record ids are passed as strings
 * in every call that takes one.
 */
package app.api;

import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.MainMessageEntity;
import com.evdevex.zhuike.marketing.data.model.entity.MemoEntity;
import com.evdevex.zhuike.marketing.data.model.entity.MemorandumDetailBean;
import com.evdevex.zhuike.marketing.data.model.entity.MemorandumListDetailBean;
import com.evdevex.zhuike.marketing.data.model.entity.NoticeBean;
import com.evdevex.zhuike.marketing.data.model.entity.NoticeDetailBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * getNotices and getNoticesByType post to the same Notice/index path, and the second sends only
 * paging and type. Because null string fields are omitted, calling getNotices with null keywords,
 * dates and cuids sends the same fields. Multipart parts are written in parameter order, so
 * updateNotice places its files between content and task_type while modifyNotice puts them last.
 * Time values differ in type: timestr is a long for notices but a String in updateBacklog, which
 * sends remind_time separately as a long.
 */
public interface MemoNoticeApi {
    /**
     * 删除消息
     */
    @FormUrlEncoded
    @POST("Interaction/delChat")
    Observable<BaseBean> deleteChat(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("fuid") String fuid,
            @Field("type") String type);
    /**
     * 删除备忘录
     */
    @FormUrlEncoded
    @POST("backlog/del")
    Observable<BaseBean> deleteBacklog(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("id") String id);

    /**
     * 游客消息列表
     */
    @FormUrlEncoded
    @POST("Interaction/tourist")
    Observable<BaseBean<ListBean<MainMessageEntity.ListItem>>> getTouristMessages(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("keywords") String keywords);
    /**
     * 公告列表
     */
    @FormUrlEncoded
    @POST("Notice/index")
    Observable<BaseBean<NoticeBean>> getNotices(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("page") int page,
            @Field("pageSize") int pageSize,
            @Field("keywords") String keywords,
            @Field("start_date") String startDate,
            @Field("end_date") String endDate,
            @Field("cuids") String cUid,
            @Field("type") String type);

    /**
     * 发送信息
     */
    @FormUrlEncoded
    @POST("push")
    Observable<BaseBean> pushMessage(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("param") String param
            );

    /**
     * 备忘录列表（月）
     */
    @FormUrlEncoded
    @POST("backlog/index3")
    Observable<BaseBean<MemoEntity>> getMemos(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("stime") String stime,
            @Field("pageSize") int pageSize);

    /**
     * 消息列表
     */
    @FormUrlEncoded
    @POST("Interaction/index")
    Observable<BaseBean<ListBean<MainMessageEntity.ListItem>>> getMessages(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("keywords") String keywords);
    /**
     * 删除公告
     */
    @FormUrlEncoded
    @POST("Notice/delete")
    Observable<BaseBean> deleteNotice(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("id") String id);

    /**
     * 编辑公告
     */
    @Multipart
    @POST("Notice/modify")
    Observable<BaseBean> modifyNotice(
            @Part("uid") long uid,
            @Part("token") String token,
            @Part("id") String id,
            @Part("push_type") String type,
            @Part("timestr") long timeStr,
            @Part("content") String content,
            @Part("pids") String pIds,
            @Part("task_type")String taskType,
            @Part("executors")String executors,
            @Part  List<MultipartBody.Part> files);
    /**
     * 备忘录详情
     */
    @FormUrlEncoded
    @POST("backlog/memoDetail")
    Observable<BaseBean<MemorandumDetailBean>> getMemoDetail(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("page") int page,
            @Field("pageSize") int pageSize,
            @Field("id") String id);
    /**
     * 备忘录列表（日）
     */
    @FormUrlEncoded
    @POST("backlog/detail")
    Observable<BaseBean<MemorandumListDetailBean>> getMemoListDetail(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("date") String date,
            @Field("page") int page,
            @Field("pageSize") int pageSize);

    /**
     * 公告详情
     */
    @FormUrlEncoded
    @POST("Notice/detail")
    Observable<BaseBean<NoticeDetailBean>> getNoticeDetail(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("id") String id);

    /**
     * 公告列表
     */
    @FormUrlEncoded
    @POST("Notice/index")
    Observable<BaseBean<NoticeBean>> getNoticesByType(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("page") int page,
            @Field("pageSize") int pageSize,
            @Field("type") String type);

    /**
     * 添加/编辑公告
     */
    @Multipart
    @POST("Notice/update")
    Observable<BaseBean> updateNotice(
            @Part("uid") long uid,
            @Part("token") String token,
            @Part("push_type") String type,
            @Part("timestr") long timeStr,
            @Part("title") String title,
            @Part("content") String content,
            @Part List<MultipartBody.Part> files,
            @Part("task_type")String taskType,
            @Part("executors")String executors);

    /**
     * 编辑备忘录
     */
    @FormUrlEncoded
    @POST("backlog/update")
    Observable<BaseBean> updateBacklog(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("id") String id,
            @Field("content") String content,
            @Field("is_remind") String is_remind,
            @Field("uids") String uids,
            @Field("timestr") String timestr,
            @Field("remind_time") long remindTime,
            @Field("types") int type,
            @Field("linkurl") String linkurl);
}
