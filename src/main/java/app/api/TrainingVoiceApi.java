/*
 * Declares the Retrofit endpoints for voice training: listing themes, voices and the caller's own
 * voices, reading one voice, fetching categories, and creating, editing or deleting a voice. Every
 * call posts the caller's uid and token alongside its own fields. Every call returns an Observable
 * of the server's BaseBean wrapper, so nothing is sent until a caller subscribes. Create and edit
 * each exist twice on the same path, once form-encoded and once multipart, with different field
 * sets.
 */
package app.api;

import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVoice;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingWrapper;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.voice.theme.ObroFenDto;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 语音培训Api
 */
public interface TrainingVoiceApi {
    //语音主题列表
    @FormUrlEncoded
    @POST("train/theme")
    Observable<BaseBean<ListBean<ObroFenDto>>> getVoiceThemes(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("page") int page,
            @Field("keywords") String keywords
    );

    /**
     * Paged voice list filtered by keyword and a date range. A null keywords, start_date or
     * end_date is left out of the form body, while page, being an int, is always sent.
     */
    @FormUrlEncoded
    @POST("voice/")
    Observable<BaseBean<TrainingWrapper<TrainingVoice>>> getVoiceList(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("page") int page,
            @Field("keywords") String keywords,
            //开始时间
            @Field("start_date") String start_date,
            //结束时间
            @Field("end_date") String end_date
    );

    //删除语音
    @FormUrlEncoded
    @POST("voice/voicedel")
    Observable<BaseBean> deleteVoice(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("id") String id
    );

    /**
     * Form-encoded edit where id picks the voice to change. timestr is a primitive long and so is
     * always sent, whereas any null String field is omitted.
     */
    @FormUrlEncoded
    @POST("voice/modify")
    Observable<BaseBean> modifyVoice(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("id") String id,
            @Field("title") String title,
            @Field("staff_id") String staff_id,
            @Field("item") String item,
            @Field("timestr") long timestr,
            @Field("sdkupload") String sdkupload,
            @Field("dotype") String dotype
    );

    /**
     * Takes the same fields as modifyVoice minus id, posted to the create path instead.
     */
    @FormUrlEncoded
    @POST("voice/post")
    Observable<BaseBean> postVoice(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("title") String title,
            @Field("staff_id") String staff_id,
            @Field("item") String item,
            @Field("timestr") long timestr,
            @Field("sdkupload") String sdkupload,
            @Field("dotype") String dotype
    );

    @FormUrlEncoded
    @POST("voice/gettraincate")
    Observable<BaseBean<ListBean<IdNameBean>>> getVoiceCategories(
            @Field("uid") Long uid,
            @Field("token") String token
    );

    /**
     * Only page and keywords narrow this list; unlike getVoiceList there is no date range.
     */
    @FormUrlEncoded
    @POST("voice/mylist")
    Observable<BaseBean<ListBean<TrainingVoice>>> getMyVoiceList(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("page") int page,
            @Field("keywords") String keywords
    );

    /**
     * Multipart edit on the same path as modifyVoice. It drops staff_id and adds voicedescr, cid,
     * department_id and themid, so callers pick the variant by which of those fields they need to
     * send.
     */
    @Multipart
    @POST("voice/modify")
    Observable<BaseBean> modifyVoiceMultipart(
            @Part("uid") Long uid,
            @Part("token") String token,
            @Part("id") String training_id,
            @Part("title") String title,
            @Part("item") String item,
            @Part("voicedescr") String voicedescr,
            @Part("cid") String cid,
            @Part("department_id") String department_id,
            @Part("timestr") long timestr,
            @Part("sdkupload") String sdkupload,
            @Part("dotype") String dotype,
            @Part("themid") String themid
    );

    //获取语音培训详情
    @FormUrlEncoded
    @POST("voice/detail")
    Observable<BaseBean<TrainingVoice>> getVoiceDetail(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("id") String id,
            @Field("istrain") Integer istrain
    );

    /**
     * Multipart twin of postVoice, with the same extra fields as modifyVoiceMultipart and no id.
     */
    @Multipart
    @POST("voice/post")
    Observable<BaseBean> postVoiceMultipart(
            @Part("uid") Long uid,
            @Part("token") String token,
            @Part("title") String title,
            @Part("item") String item,
            @Part("voicedescr") String voicedescr,
            @Part("cid") String cid,
            @Part("department_id") String department_id,
            @Part("timestr") long timestr,
            @Part("sdkupload") String sdkupload,
            @Part("dotype") String dotype,
            @Part("themid") String themid
    );

}
