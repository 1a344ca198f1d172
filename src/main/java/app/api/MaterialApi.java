/*
 * Declares the material library calls: three list calls for the WeChat, picture and video kinds,
 * three matching detail calls, and per-item calls for sharing, the share log, collecting and
 * counting views. All of them return an RxJava Observable of BaseBean. The list calls wrap a
 * ListBean of MaterialBean and the detail calls a single MaterialBean. The three list calls take
 * identical fields, so a caller switches kind by choosing the method without changing its
 * arguments.
 */
package app.api;

import com.evdevex.zhuike.marketing.ui.module.more.material.CollectBean;
import com.evdevex.zhuike.marketing.ui.module.more.material.MaterialBean;
import com.evdevex.zhuike.marketing.ui.module.more.material.MaterialShareRecordBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.net.data.model.bean.ListBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Every endpoint here is a form post under materiallibrary/ and sends uid and token. Where uid is
 * a boxed Long, a null value makes Retrofit leave the uid field out rather than send it empty. The
 * detail calls take id as a String, while share, share log and view take a long. collectMaterial
 * sends materialId as material_library_id.
 */
public interface MaterialApi {
    /**
     * 微信转发
     */
    @FormUrlEncoded
    @POST("materiallibrary/share")
    Observable<BaseBean<Object>> shareMaterial(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("id") long id,
            @Field("type") String type
    );

    /**
     * 转发记录
     */
    @FormUrlEncoded
    @POST("materiallibrary/shareLog")
    Observable<BaseBean<ListBean<MaterialShareRecordBean>>> getShareLog(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("id") long id
    );

    /**
     * The field is spelled pageSize in camel case here, unlike the lowercase pagesize under
     * protalfront/. mycollect and keywords are plain strings, and passing null for either leaves
     * that field out of the form.
     */
    @FormUrlEncoded
    @POST("materiallibrary/weixin")
    Observable<BaseBean<ListBean<MaterialBean>>> getWeixinMaterials(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("mycollect") String myCollect,
            @Field("keywords") String keywords,
            @Field("page") int page,
            @Field("pageSize") int pageSize
    );

    /**
     * 添加或取消收藏
     */
    @FormUrlEncoded
    @POST("materiallibrary/collect")
    Observable<BaseBean<CollectBean>> collectMaterial(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("material_library_id") long materialId
    );


    /**
     * 微信素材详情
     */
    @FormUrlEncoded
    @POST("materiallibrary/weixindetail")
    Observable<BaseBean<MaterialBean>> getWeixinDetail(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("id") String id
    );
    /**
     * 素材浏览量增加
     */
    @FormUrlEncoded
    @POST("materiallibrary/views")
    Observable<BaseBean<Object>> addMaterialView(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("id") long eid
    );

    /**
     * Same field set as getWeixinMaterials, posted to the pic path. The matching detail call is
     * getPicDetail, which takes the id as a String.
     */
    @FormUrlEncoded
    @POST("materiallibrary/pic")
    Observable<BaseBean<ListBean<MaterialBean>>> getPicMaterials(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("mycollect") String myCollect,
            @Field("keywords") String keywords,
            @Field("page") int page,
            @Field("pageSize") int pageSize
    );

    /**
     * Same field set again, posted to the video path. The matching detail call is getVideoDetail,
     * which also takes a String id.
     */
    @FormUrlEncoded
    @POST("materiallibrary/video")
    Observable<BaseBean<ListBean<MaterialBean>>> getVideoMaterials(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("mycollect") String myCollect,
            @Field("keywords") String keywords,
            @Field("page") int page,
            @Field("pageSize") int pageSize
    );

    /**
    * 图片素材详情
    */
    @FormUrlEncoded
    @POST("materiallibrary/picdetail")
    Observable<BaseBean<MaterialBean>> getPicDetail(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("id") String id
    );

    /**
     * 视频素材详情
     */
    @FormUrlEncoded
    @POST("materiallibrary/videodetail")
    Observable<BaseBean<MaterialBean>> getVideoDetail(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("id") String id
    );
}
