/*
 * Declares the home screen calls as a Retrofit interface. They cover home data and app settings,
 * material usage, red dot and help state, tutorials, article detail, the splash advert, the
 * notice, the version check and picture upload. All but uploadPic return a coroutine Deferred of a
 * BaseBean. All but checkVersion post uid and token, and checkVersion sends only type. uploadPic
 * is multipart and returns an RxJava Observable. The nested Defaults helper fills in
 * checkVersion's type from a bit mask before calling the interface method.
 */
package app.api;

import io.reactivex.Observable;

import com.evdevex.zhuike.marketing.data.model.entity.HomesIndexBean;
import com.evdevex.zhuike.marketing.data.model.entity.NoticeBean;
import com.evdevex.zhuike.marketing.data.model.entity.SplashAdBean;
import com.evdevex.zhuike.marketing.data.model.entity.UploadResultBean;
import com.evdevex.zhuike.marketing.data.model.entity.VersionUpdate;
import com.evdevex.zhuike.marketing.ui.module.more.help.HelpDto;
import com.evdevex.zhuike.marketing.ui.module.more.weChatArticle.ArticleDetailBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import kotlinx.coroutines.Deferred;

import java.io.File;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The uid parameters here are primitive long, so a uid field is always written into the form.
 */
public interface HomeApi {

    /**
     * 首页数据
     */
    @POST("homes/index")
    @FormUrlEncoded
    Deferred<BaseBean<HomesIndexBean>> getHomeIndex(@Field("uid") long uid, @Field("token") String token);

    /**
     * 设置首页应用
     */
    @POST("homes/setHomeApp")
    @FormUrlEncoded
    Deferred<BaseBean<Object>> setHomeApp(@Field("uid") long uid, @Field("token") String token,
                                         @Field("types") String types, @Field("datas") String datas);

    /**
     * 保存素材库使用数据
     */
    @POST("materiallibrary/saveusesdata")
    @FormUrlEncoded
    Deferred<BaseBean<Object>> saveMaterialUsage(@Field("uid") long uid, @Field("token") String token, @Field("datas") String jsonArray);

    /**
     * 红点是否存在
     */
    @POST("reddot/home")
    @FormUrlEncoded
    Deferred<BaseBean<Object>> checkRedDot(@Field("uid") long uid, @Field("token") String token);

    /**
     * 是否展示帮助提示
     */
    @POST("homes/setmyhelpstatus")
    @FormUrlEncoded
    Deferred<BaseBean<Object>> setHelpStatus(@Field("uid") long uid, @Field("token") String token, @Field("openhelp") int status);

    /**
     * 获取系统使用教程
     *
     * @param column 课程分类
     */
    @POST("homes/getsyscourse")
    @FormUrlEncoded
    Deferred<BaseBean<HelpDto>> getSysCourse(@Field("uid") long uid, @Field("token") String token, @Field("column") String column);

    /**
     * 获取微信公众号文章内容
     */
    @POST("wxarticle/detail")
    @FormUrlEncoded
    Deferred<BaseBean<ArticleDetailBean>> getArticleDetail(@Field("uid") long uid, @Field("token") String token, @Field("id") long id);

    /**
     * 欢迎广告页
     */
    @POST("common/welcomeadv")
    @FormUrlEncoded
    Deferred<BaseBean<SplashAdBean>> getWelcomeAd(@Field("uid") long uid, @Field("token") String token);

    /**
     * 首页公告
     */
    @POST("notice/homes")
    @FormUrlEncoded
    Deferred<BaseBean<NoticeBean>> getNotice(@Field("uid") long uid, @Field("token") String token);

    /**
     * 获取版本更新信息
     */
    @POST("homes/checkVersion")
    @FormUrlEncoded
    Deferred<BaseBean<VersionUpdate>> checkVersion(@Field("type") String type);

    /**
     * The part name embeds a filename parameter, so the part header becomes form-data;
     * name="file";filename="123.jpg". Every upload is labelled with that fixed filename, whatever
     * file is passed.
     */
    @POST("homes/uploadpic")
    @Multipart
    Observable<BaseBean<UploadResultBean>> uploadPic(@Part("uid") long uid, @Part("token") String token, @Part("file\";filename=\"123.jpg") File file);

    /**
     * Stateless static helper that takes the service as an argument, so callers can let
     * checkVersion's type fall back to a default.
     */
    final class Defaults {
        /**
         * 调用 checkVersion，defaultsMask 第 0 位为 1 时使用默认类型 "android"
         */
        public static Deferred checkVersion(HomeApi api, String type, int defaultsMask, Object superCall) {
            // A non-null superCall is rejected before any request is built.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkVersion");
            }
            // Only bit 0 of the mask is read: masks 1 and 3 send android, while masks 0 and 2 send
            // the given type. That type may be null, which drops the field from the form.
            return api.checkVersion((defaultsMask & 1) != 0 ? "android" : type);
        }
    }
}
