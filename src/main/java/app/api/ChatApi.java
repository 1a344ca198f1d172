/*
 * Declares the chat and messaging HTTP calls as a Retrofit service interface: each method maps to
 * one relative POST path, and Retrofit builds the request from the method's annotations. Every
 * method sends the caller's uid and token, so callers must hold both before calling. Most calls
 * are form-encoded. uploadVoiceRecording is the one multipart call; it sends uid and token as
 * parts next to a prebuilt file part. Each call returns an RxJava Observable of a BaseBean, so the
 * request goes out when it is subscribed.
 */
package app.api;

import io.reactivex.Observable;

import com.evdevex.chatlibrary.model.MessageItem;
import com.evdevex.zhuike.marketing.data.model.entity.ChatMessage;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.MainMessageEntity;
import com.evdevex.zhuike.marketing.data.model.entity.PushSettingBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Form-encoded methods leave out any field whose argument is null, so the boxed uid can drop out
 * of a request, while the int page and pageSize are always sent. Both history calls page the same
 * way: getSingleChatMessages keys on fuid and getGroupChatMessages keys on group_id, and each also
 * sends page and pageSize. Several Java names differ from the wire keys. For example, setPushRule
 * sends type as sub and value as status, and updateChatInfo sends type as types.
 */
public interface ChatApi {

    /**
     * 修改密码
     */
    @POST("setup/changePassword")
    @FormUrlEncoded
    Observable<BaseBean> changePassword(@Field("uid") Long uid, @Field("token") String token, @Field("oldpsw") String oldPassword,
                                        @Field("newpsw") String password, @Field("repsw") String reEnterPassword, @Field("password_code") String verifyCode);

    /**
     * 获取我的消息列表
     */
    @POST("interaction/getLastChatLog")
    @FormUrlEncoded
    Observable<BaseBean<ListBean<MainMessageEntity.ListItem>>> getLastChatLogs(@Field("uid") Long uid, @Field("token") String token);

    /**
     * 获取聊天沟通记录(单人)
     */
    @POST("interaction/singleChat")
    @FormUrlEncoded
    Observable<BaseBean<ChatMessage>> getSingleChatMessages(@Field("uid") Long uid, @Field("token") String token,
                                                            @Field("fuid") String friendUid, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 获取群组沟通记录
     */
    @POST("interaction/singleGroupChat")
    @FormUrlEncoded
    Observable<BaseBean<ListBean<MessageItem>>> getGroupChatMessages(@Field("uid") Long uid, @Field("token") String token,
                                                            @Field("group_id") String groupId, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 删除一条聊天记录
     */
    @POST("interaction/delChatLog")
    @FormUrlEncoded
    Observable<BaseBean> deleteChatLog(@Field("uid") Long uid, @Field("token") String token, @Field("id") String id, @Field("type") String type);

    /**
     * 更新语音消息
     */
    @POST("interaction/updateVoice")
    @FormUrlEncoded
    Observable<BaseBean> updateVoice(@Field("uid") Long uid, @Field("token") String token, @Field("message") String message);

    /**
     * 获取推送规则
     */
    @POST("interaction/getpushrule")
    @FormUrlEncoded
    Observable<BaseBean<PushSettingBean>> getPushRule(@Field("uid") Long uid, @Field("token") String token);

    /**
     * 设置推送规则
     */
    @POST("interaction/setpushrule")
    @FormUrlEncoded
    Observable<BaseBean> setPushRule(@Field("uid") Long uid, @Field("token") String token, @Field("sub") String type, @Field("status") String value);

    /**
     * 清除新消息记录
     */
    @POST("interaction/clearnewmsg")
    @FormUrlEncoded
    Observable<BaseBean> clearNewMessages(@Field("uid") Long uid, @Field("token") String token);

    /**
     * 上传图片或录音文件
     */
    @POST("interaction/upload_image_recording")
    @Multipart
    Observable<BaseBean<ListBean<Map<String, String>>>> uploadVoiceRecording(@Part("uid") Long uid, @Part("token") String token, @Part MultipartBody.Part file);

    /**
     * 更新聊天信息
     */
    @POST("interaction/updateChatInfo")
    @FormUrlEncoded
    Observable<BaseBean> updateChatInfo(@Field("uid") Long uid, @Field("token") String token, @Field("fuid") String fuid, @Field("types") String type);
}
