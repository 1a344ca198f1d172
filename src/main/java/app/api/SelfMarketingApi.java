/*
 * Declares the self-published promotion calls as a Retrofit interface; each sends uid and token
 * and returns an RxJava Observable of a BaseBean. The form-encoded calls read detail, mark items
 * read, list, delete, record shares, shorten links, fetch link and share content, and read a staff
 * member's detail. retryPublish, modifySelfMarketing and updateSelfMarketing are multipart. They
 * send name, texts, types and staff_ids as named string parts and the files as a list of prebuilt
 * parts. modifySelfMarketing also sends the item id. Null arguments, whether fields or parts, are
 * left out of the request.
 */
package app.api;

import io.reactivex.Observable;

import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.SelfMarketingBean;
import com.evdevex.zhuike.marketing.data.model.entity.SelfMarketingDetailEntity;
import com.evdevex.zhuike.marketing.data.model.entity.SelfPublishLocalBean;
import com.evdevex.zhuike.marketing.data.model.entity.ShareBean;
import com.evdevex.zhuike.marketing.data.model.entity.StaffDetailBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * listSelfMarketing and listSelfMarketingByDate post to the same marketself/index path. The date
 * variant adds start_date and end_date, so calling it with both dates null sends the same keys as
 * listSelfMarketing. Item ids go under id in most calls but under sid in shareSelfMarketing, and
 * deleteSelfMarketing takes its id as a String rather than a long. getShareContent sends its
 * category as sharetype, while getHtmlContent sends it as type. getStaffDetail reads from a
 * contacts path rather than a marketself one.
 */
public interface SelfMarketingApi {

    /**
     * 推广详情
     *
     * @param sid   自传id
     */
    @POST("marketself/detail")
    @FormUrlEncoded
    Observable<BaseBean<SelfMarketingDetailEntity>> getDetail(@Field("uid") Long uid, @Field("token") String token, @Field("id") long sid);

    /**
     * 获取链接的内容
     *
     * @param url           链接中获取的地址
     * @param link_category 链接类型
     */
    @POST("marketself/getHtmlContent")
    @FormUrlEncoded
    Observable<BaseBean<SelfPublishLocalBean.LinkContentBySelfMarketing>> getHtmlContent(@Field("uid") Long uid, @Field("token") String token,
                                                                    @Field("url") String url, @Field("type") String link_category);

    /**
     * 标记已读
     *
     * @param sid   自传id
     */
    @POST("marketself/mark")
    @FormUrlEncoded
    Observable<BaseBean> markRead(@Field("uid") Long uid, @Field("token") String token, @Field("id") long sid);

    /**
     * 自传推广列表
     *
     * @param status  if needed 发布状态
     * @param type    if needed 自传类型
     * @param keyword if needed 搜索关键字
     */
    @POST("marketself/index")
    @FormUrlEncoded
    Observable<BaseBean<ListBean<SelfMarketingBean>>> listSelfMarketing(@Field("uid") Long uid, @Field("token") String token,
                                                                        @Field("page") int page, @Field("status") String status, @Field("type") String type,
                                                                        @Field("keywords") String keyword);

    /**
     * 自传推广列表
     */
    @POST("marketself/index")
    @FormUrlEncoded
    Observable<BaseBean<ListBean<SelfMarketingBean>>> listSelfMarketingByDate(@Field("uid") Long uid, @Field("token") String token, @Field("page") int page, @Field("status") String state, @Field("type") String type, @Field("keywords") String keyword, @Field("start_date") String startDate, @Field("end_date") String endDate);

    /**
     * 自传重新发布
     *
     * @param name     名称
     * @param texts    文本
     * @param file     文件列表
     * @param types    类型列表
     * @param staffIds 员工列表
     */
    @Multipart
    @POST("marketself/retry")
    Observable<BaseBean> retryPublish(@Part("uid") Long uid, @Part("token") String token,
                                      @Part("name") String name, @Part("texts") String texts, @Part List<MultipartBody.Part> file, @Part("types") String types, @Part("staff_ids") String staffIds);

    /**
     * 删除自传
     */
    @POST("marketself/delete")
    @FormUrlEncoded
    Observable<BaseBean> deleteSelfMarketing(@Field("uid") Long uid, @Field("token") String token, @Field("id") String sid);

    /**
     * 修改自传
     *
     * @param name     名称
     * @param texts    文本
     * @param file     文件列表
     * @param types    类型列表
     * @param staffIds 员工列表
     */
    @Multipart
    @POST("marketself/modify")
    Observable<BaseBean> modifySelfMarketing(@Part("uid") Long uid, @Part("token") String token, @Part("id") long sid,
                                             @Part("name") String name, @Part("texts") String texts,
                                             @Part List<MultipartBody.Part> file,
                                             @Part("types") String types, @Part("staff_ids") String staffIds);

    /**
     * 更新自传
     *
     * @param name     名称
     * @param texts    文本
     * @param file     文件列表
     * @param types    类型列表
     * @param staffIds 员工列表
     */
    @Multipart
    @POST("marketself/update")
    Observable<BaseBean> updateSelfMarketing(@Part("uid") Long uid, @Part("token") String token,
                                             @Part("name") String name, @Part("texts") String texts,
                                             @Part List<MultipartBody.Part> file,
                                             @Part("types") String types, @Part("staff_ids") String staffIds);

    /**
     * 记录分享记录
     *
     * @param sid             自传id
     */
    @POST("marketself/share")
    @FormUrlEncoded
    Observable<BaseBean> shareSelfMarketing(@Field("uid") Long uid, @Field("token") String token, @Field("sid") long sid);

    /**
     * 获取短链接
     */
    @POST("marketself/getShortUrl")
    @FormUrlEncoded
    Observable<BaseBean<Map<String, String>>> getShortUrl(@Field("uid") Long uid, @Field("token") String token, @Field("url") String url);

    /**
     * 获取员工详情信息
     */
    @POST("contacts/getstaffInfo")
    @FormUrlEncoded
    Observable<BaseBean<StaffDetailBean>> getStaffDetail(@Field("uid") Long uid, @Field("token") String token, @Field("staffid") String staffId);

    /**
     * 获取分享内容
     *
     * @param url           链接中获取的地址
     * @param link_category 分享类型
     */
    @POST("marketself/getShareContent")
    @FormUrlEncoded
    Observable<BaseBean<ShareBean>> getShareContent(@Field("uid") Long uid, @Field("token") String token, @Field("url") String url, @Field("sharetype") String link_category);

}
