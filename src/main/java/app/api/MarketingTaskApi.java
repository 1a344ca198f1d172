/*
 * Declares the marketing task calls as a Retrofit interface; each sends the caller's uid and token
 * and returns an RxJava Observable of a BaseBean. publishTask and modifyTask are multipart. They
 * send fixed uid and token parts, a map of extra string parts whose keys become part names, a list
 * of prebuilt file parts and one cover part. A null file list or cover is skipped, so modifyTask
 * can go out without new files. The remaining calls post form fields for listing, detail,
 * categories, deletion, share logs, recording shares and fetching link content.
 */
package app.api;

import io.reactivex.Observable;

import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.ManageMarketingTaskDetailEntity;
import com.evdevex.zhuike.marketing.data.model.entity.MarketingManageEntity;
import com.evdevex.zhuike.marketing.data.model.entity.MarketingTaskShareRecordEntity;
import com.evdevex.zhuike.marketing.data.model.entity.MarketingTaskWrapper;
import com.evdevex.zhuike.marketing.data.model.entity.MateEntity;
import com.evdevex.zhuike.marketing.data.model.entity.SelfPublishLocalBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * listTasks and listTasksByCategory post to the same markettask/index path. The category variant
 * never sends start_date, end_date, cuids or type, and null fields are dropped, so listTasks with
 * those four set to null posts the same keys in the same order. The two detail calls type their
 * arguments differently: getTaskDetail sends id and wap_version as strings, while
 * getManageTaskDetail sends them as long and int. getTaskHtmlContent posts to a marketself path,
 * and deleteTask takes its ids as one string in the id field.
 */
public interface MarketingTaskApi {


    /**
     * 发布任务
     *
     * @param file     文件列表
     */
    @Multipart
    @POST("markettask/publish")
    Observable<BaseBean> publishTask(@Part("uid") Long uid, @Part("token") String token, @PartMap Map<String, String> stringRequestBody, @Part List<MultipartBody.Part> file, @Part MultipartBody.Part cover);

    /**
     * 获取任务列表
     *
     * @param keywords 关键字
     */
    @POST("markettask/index")
    @FormUrlEncoded
    Observable<BaseBean<MarketingTaskWrapper>> listTasks(@Field("uid") Long uid, @Field("token") String token, @Field("page") int page, @Field("status") String status,
                                                         @Field("keywords") String keywords, @Field("start_date") String begin_date, @Field("end_date") String end_date, @Field("cuids") String staffIds, @Field("cateid") Long cateid, @Field("type") String type);

    /**
     * @param keywords 关键字
     */
    @POST("markettask/index")
    @FormUrlEncoded
    Observable<BaseBean<MarketingTaskWrapper>> listTasksByCategory(@Field("uid") Long uid, @Field("token") String token, @Field("page") int page, @Field("status") String status,
                                                                   @Field("keywords") String keywords, @Field("cateid") Long cateid);

    /**
     * 获取任务详情
     *
     * @param tid      推广id
     */
    @POST("markettask/detail")
    @FormUrlEncoded
    Observable<BaseBean<MarketingTaskWrapper.MarketingTaskEntity>> getTaskDetail(@Field("uid") Long uid, @Field("token") String token, @Field("id") String tid, @Field("wap_version") String wapVersion);

    /**
     * 获取同事列表
     */
    @POST("markettask/selectColleague")
    @FormUrlEncoded
    Observable<BaseBean<ListBean<MateEntity>>> getColleagueList(@Field("uid") Long uid, @Field("token") String token);

    /**
     * 获取管理任务列表
     *
     * @param keywords 关键字
     */
    @POST("markettask/manageList")
    @FormUrlEncoded
    Observable<BaseBean<ListBean<MarketingManageEntity>>> listManagedTasks(@Field("uid") Long uid, @Field("token") String token, @Field("status") String status,
                                                                           @Field("page") int page, @Field("cuids") String staffIds, @Field("keywords") String keywords, @Field("start_date") String begin_date,
                                                                           @Field("end_date") String end_date, @Field("cateid") Long cateid, @Field("type") String type);

    /**
     * 获取任务管理详情
     *
     * @param tid      推广id
     */
    @POST("markettask/manageDetail")
    @FormUrlEncoded
    Observable<BaseBean<ManageMarketingTaskDetailEntity>> getManageTaskDetail(@Field("uid") Long uid, @Field("token") String token, @Field("id") long tid, @Field("wap_version") int wapVersion);

    /**
     * 根据编号修改推广
     *
     * @param files             if needed 素材文件
     * @param covers            if needed 封面文件
     */
    @Multipart
    @POST("markettask/modify")
    Observable<BaseBean> modifyTask(@Part("uid") Long uid, @Part("token") String token, @PartMap Map<String, String> stringRequestBody, @Part List<MultipartBody.Part> files,
                                    @Part MultipartBody.Part covers);


    /**
     * 获取分类列表
     */
    @POST("markettask/getTaskCate")
    @FormUrlEncoded
    Observable<BaseBean<ListBean<IdNameBean>>> getTaskCategories(@Field("uid") Long uid, @Field("token") String token);

    /**
     * 删除任务
     */
    @POST("markettask/delete")
    @FormUrlEncoded
    Observable<BaseBean> deleteTask(@Field("uid") Long uid, @Field("token") String token, @Field("id") String ids);

    /**
     * 获取分享记录
     */
    @POST("markettask/shareLog")
    @FormUrlEncoded
    Observable<BaseBean<ListBean<MarketingTaskShareRecordEntity>>> getShareLog(@Field("uid") Long uid, @Field("token") String token, @Field("id") long id);

    /**
     * 获取链接的内容
     *
     * @param url           链接中获取的地址
     * @param link_category 链接类型
     */
    @POST("marketself/getHtmlContent")
    @FormUrlEncoded
    Observable<BaseBean<SelfPublishLocalBean.LinkContentBySelfMarketing>> getTaskHtmlContent(@Field("uid") Long uid, @Field("token") String token,
                                                                    @Field("url") String url, @Field("type") String link_category);

    /**
     * 记录分享记录
     *
     * @param mid     营销任务id
     * @param type    分享类型
     */
    @POST("markettask/share")
    @FormUrlEncoded
    Observable<BaseBean> shareTask(@Field("uid") Long uid, @Field("token") String token, @Field("id") long mid, @Field("type") String type);


}
