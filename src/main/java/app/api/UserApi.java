/*
 * Declares the Retrofit endpoints under user for SMS codes, password reset, relogin tips and chat
 * profile lookup, plus one list call whose URL is supplied at call time. All are form-encoded
 * POSTs. The SMS and password calls take no token, and two of them return SmsCodeEntity rather
 * than a BaseBean wrapper.
 */
package app.api;

import com.evdevex.zhuike.account.data.model.bean.SmsCodeEntity;
import com.evdevex.zhuike.marketing.data.model.entity.ChatUserInfo;
import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface UserApi {
    
    /**
     * The reply is read straight into SmsCodeEntity, with no BaseBean wrapper; only mobile and
     * action are sent.
     */
    @FormUrlEncoded
    @POST("user/sendsms")
    Observable<SmsCodeEntity> sendSmsCode(
            @Field("mobile") String phone,
            @Field("action") String action);
    
    @FormUrlEncoded
    @POST("user/chksmscode")
    Observable<BaseBean> verifySmsCode(
            @Field("mobile") String phone,
            @Field("chkcodes") String smsCode);
    
    @FormUrlEncoded
    @POST("user/findpwd")
    Observable<SmsCodeEntity> resetPasswordBySms(
            @Field("mobile") String phone,
            @Field("chkcodes") String smsCode,
            @Field("password") String newPassword,
            @Field("repass") String confirmPassword,
            @Field("password_code") String codeType);

    /**
     * Unlike the other calls, uid is a String here and no token is sent. A null value drops its
     * field.
     */
    @FormUrlEncoded
    @POST("user/resetpwd")
    Observable<BaseBean<Map<String, String>>> resetPassword(
            @Field("uid") String uid,
            @Field("mobile") String mobile,
            @Field("password") String password,
            @Field("repass") String repass,
            @Field("chkcodes") String chkcodes,
            @Field("password_code") String passwordCode
    );

    @FormUrlEncoded
    @POST("user/relogintips")
    Observable<BaseBean> getReloginTips(@Field("uid") Long uid,
                                @Field("token") String token);

    /**
     * The path differs from getReloginTips only in letter case, and Retrofit sends each path
     * exactly as written.
     */
    @FormUrlEncoded
    @POST("user/reLoginTips")
    Observable<BaseBean> showReloginTips(@Field("uid") Long uid,
                               @Field("token") String token);

    @FormUrlEncoded
    @POST("user/getUserInfo")
    Observable<BaseBean<ChatUserInfo>> getChatUserInfo(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("fuid") String fuid,
            @Field("types") String types
    );

    @FormUrlEncoded
    @POST
    Observable<BaseBean<ListBean<IdNameBean>>> getDynamicIdNameList(
            @Url String url,
            @Field("uid") Long uid,
            @Field("token") String token,
            @FieldMap Map<String, String> extraParams
    );

}
