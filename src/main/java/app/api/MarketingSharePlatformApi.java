/*
 * Declares the management calls under protalmanage/ as Retrofit posts. Each call sends uid and
 * token first and returns an RxJava Observable of BaseBean. Uploads and edits go as multipart
 * requests, with scalar fields as named parts and attachments as ready-built MultipartBody.Part
 * values. Listing and deletion go as URL-encoded forms.
 */
package app.api;

import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.MSPTaskSelfBean;
import com.evdevex.zhuike.marketing.data.model.entity.MarketingSharePlatformTaskBean;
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
 * The two updatetask methods differ in what they attach: updateMarketingTask takes a list of parts
 * plus a sort field, and updateMarketingTaskWithFile takes a single part with no sort. A null
 * boxed id is skipped rather than sent, so the same method can be called with or without an id
 * field.
 */
public interface MarketingSharePlatformApi {

    /**
     * 营销分享平台-上传/修改(素材管理)
     */
    @Multipart
    @POST("protalmanage/updatetask")
    Observable<BaseBean> updateMarketingTask(
            @Part("uid") long uid,
            @Part("token") String token,
            @Part("action") String action,
            @Part("id") Long id,
            @Part("type") String type,
            @Part("linkurl") String linkUrl,
            @Part("descr") String descr,
            @Part("delalbum") String delalbum,
            @Part("sort") String sort,
            @Part List<MultipartBody.Part> files
    );
    /**
     * 营销分享平台-自主营销新建/编辑
     */
    @Multipart
    @POST("protalmanage/updateself")
    Observable<BaseBean> updateSelfTask(
            @Part("uid") Long uid,
            @Part("token") String token,
            @Part("action") String action,
            @Part("id") Long id,
            @Part("title") String title,
            @Part("texts") String texts,
            @Part List<MultipartBody.Part> files);

    /**
     * 自主营销列表
     */
    @FormUrlEncoded
    @POST("protalmanage/self")
    Observable<BaseBean<ListBean<MSPTaskSelfBean>>> getSelfTasks(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("page") int page,
            @Field("keywords") String keywords);

    /**
     * 素材管理-删除
     */
    @FormUrlEncoded
    @POST("protalmanage/delete")
    Observable<BaseBean> deleteMarketingTask(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("id") long id,
            @Field("type") String type);

    /**
     * 素材管理列表
     */
    @FormUrlEncoded
    @POST("protalmanage/index")
    Observable<BaseBean<ListBean<MarketingSharePlatformTaskBean>>> getMarketingTasks(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("page") int page,
            @Field("keywords") String keywords);

    /**
     * 营销分享平台-上传/修改(素材管理)
     */
    @Multipart
    @POST("protalmanage/updatetask")
    Observable<BaseBean> updateMarketingTaskWithFile(
            @Part("uid") long uid,
            @Part("token") String token,
            @Part("action") String action,
            @Part("id") Long id,
            @Part("type") String type,
            @Part("linkurl") String linkUrl,
            @Part("descr") String descr,
            @Part("delalbum") String delalbum,
            @Part MultipartBody.Part file
    );
}
