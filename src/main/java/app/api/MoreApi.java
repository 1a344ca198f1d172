/*
 * Declares the calls under more/, homes/ and wxarticle/ as Retrofit posts that send uid and token
 * and return an RxJava Observable of BaseBean. Text edits go as URL-encoded forms. modifyCard and
 * modifyPersonInfo add arbitrary fields through a FieldMap, where a null key or value makes
 * Retrofit throw instead of sending. File uploads go as multipart, each passing a java.io.File
 * under a part name that embeds a fixed filename, so the Content-Disposition header reads
 * name="icon";filename="123.jpg" and marks the part as a file. The uid type varies: long for most
 * calls, a boxed Long for some, and a String in getArticles.
 */
package app.api;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.CardInfoBean;
import com.evdevex.zhuike.marketing.data.model.entity.ContentbyurlBean;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.MoreBean;
import com.evdevex.zhuike.marketing.data.model.entity.MoreTaskBean;
import com.evdevex.zhuike.marketing.data.model.entity.NotificationCenterBean;
import com.evdevex.zhuike.marketing.data.model.entity.PersonalDataBean;
import com.evdevex.zhuike.marketing.data.model.entity.SelfMarketingBean;
import com.evdevex.zhuike.marketing.ui.module.more.weChatArticle.ArticleDetailBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface MoreApi {
    /**
     * 个人资料编辑
     */
    @FormUrlEncoded
    @POST("more/modifyCard")
    Observable<BaseBean> modifyCard(
            @Field("uid") long uid,
            @Field("token") String token,
            @FieldMap Map<String, String> params);
    /**
     * 微信文章详情
     */
    @FormUrlEncoded
    @POST("wxarticle/detail")
    Observable<BaseBean<ArticleDetailBean>> getArticleDetail(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("id") long id);
    /**
     * 标志系统公告已读
     */
    @FormUrlEncoded
    @POST("homes/sysnoticeread")
    Observable<BaseBean> markNoticeRead(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("ids") String ids);


    /**
     * 微信文章内容
     */
    @FormUrlEncoded
    @POST("wxarticle/getcontentbyurl")
    Observable<BaseBean<ContentbyurlBean>> getContentByUrl(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("wxurl") String wxurl);

    /**
     * 微信文章列表
     */
    @FormUrlEncoded
    @POST("wxarticle/index")
    Observable<BaseBean<ListBean<SelfMarketingBean>>> getArticles(
            @Field("uid") String uid,
            @Field("token") String token,
            @Field("page") int page,
            @Field("keywords") String keywords,
            @Field("start_date") String startDate,
            @Field("end_date") String endDate);

    /**
     * 个人信息-头像编辑
     */
    @Multipart
    @POST("more/modify")
    Observable<BaseBean<LoginInfo>> uploadAvatar(
            @Part("uid") long uid,
            @Part("token") String token,
            @Part("icon\";filename=\"123.jpg") File files
    );


    /**
     * 个人信息
     */
    @FormUrlEncoded
    @POST("more/personInfo")
    Observable<BaseBean<PersonalDataBean>> getPersonalInfo(
            @Field("uid") long uid,
            @Field("token") String token
    );

    /**
     * 简历相关&工作记录
     */
    @FormUrlEncoded
    @POST("more/staffsubmitlog")
    Observable<BaseBean> getStaffSubmitLog(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("type") String type
    );

    /**
     * 获取签名
     */
    @FormUrlEncoded
    @POST("more/getsign")
    Observable<BaseBean<Map<String, String>>> getSign(
            @Field("uid") Long uid,
            @Field("token") String token
    );

    /**
     * 消息中心列表
     */
    @FormUrlEncoded
    @POST("homes/sysnotice")
    Observable<BaseBean<ListBean<NotificationCenterBean>>> getNotifications(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("page") int page);

    /**
     * 个人资料
     */
    @FormUrlEncoded
    @POST("more/cardInfo")
    Observable<BaseBean<CardInfoBean>> getCardInfo(
            @Field("uid") long uid,
            @Field("token") String token);

    /**
     * 更多
     */
    @FormUrlEncoded
    @POST("more/index")
    Observable<BaseBean<MoreBean>> getMore(
            @Field("uid") long uid,
            @Field("token") String token);

    /**
     * 消息中心-删除公告
     */
    @FormUrlEncoded
    @POST("homes/sysnoticedel")
    Observable<BaseBean> deleteNotifications(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("ids") String ids);

    /**
     * 个人信息编辑
     */
    @FormUrlEncoded
    @POST("more/modify")
    Observable<BaseBean> modifyPersonInfo(
            @Field("uid") long uid,
            @Field("token") String token,
            @FieldMap Map<String, String> params
    );

    /**
     * 添加微信文章
     */
    @Multipart
    @POST("wxarticle/addarticle")
    Observable<BaseBean> addArticle(
            @Part("uid") Long uid,
            @Part("token") String token,
            @Part("author") String author,
            @Part("content_url") String content_url,
            @Part("title") String title,
            @Part("digest") String digest,
            @Part("wechatname") String wechatname,
            @Part("content_text") String content_text,
            @Part("content_html") String content_html,
            @Part("image\";filename=\"123.jpg") File files
    );

    /**
     * 我的模块
     */
    @FormUrlEncoded
    @POST("homes/ucenter")
    Observable<BaseBean<MoreTaskBean>> getUserCenter(
            @Field("uid") long uid,
            @Field("token") String token
    );

    /**
     * Posts multipart to more/modify, the same path used by uploadAvatar and by the form-encoded
     * modifyPersonInfo, but here the image goes under the wxqrcode part name instead of icon. Each
     * PartMap entry becomes its own part named by its key, placed after uid and token and before
     * the image, and a null key or value makes Retrofit throw before sending. The filename is
     * always 123.jpg whatever file is passed, because it is fixed inside the part name.
     */
    @Multipart
    @POST("more/modify")
    Observable<BaseBean> uploadQrCode(
            @Part("uid") long uid,
            @Part("token") String token,
            @PartMap Map<String, String> params,
            @Part("wxqrcode\";filename=\"123.jpg") File file
            );


    /**
     * 微信文章详情-编辑
     */
    @FormUrlEncoded
    @POST("wxarticle/modifyarticle")
    Observable<BaseBean<Object>> modifyArticle(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("id") long id,
            @Field("showtypes") String showtypes,
            @Field("staff_id") String staff_id);
}
