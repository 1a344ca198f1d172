/*
 * Declares two common calls, feedback submission and the system rules fetch, each returning a
 * coroutine Deferred of a BaseBean.
 */
package app.api;

import com.evdevex.zhuike.marketing.ui.module.account.PrivacyAlertDto;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import kotlinx.coroutines.Deferred;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * getSystemRules sends no uid, token or fields. addFeedback passes its image paths as one string
 * in image.
 */
public interface CommonApi {

    /**
     * 添加反馈
     */
    @POST("common/addFeedback")
    @FormUrlEncoded
    Deferred<BaseBean<Object>> addFeedback(@Field("uid") long uid, @Field("token") String token, @Field("content") String content, @Field("image") String imagePaths);

    /**
     * 获取系统规则（隐私条款）
     */
    @POST("common/getsysrules")
    Deferred<BaseBean<PrivacyAlertDto>> getSystemRules();

}
