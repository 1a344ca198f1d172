/*
 * Declares the Retrofit endpoints for account work: password reset, password and SMS login, SMS
 * codes, registration, area lists, picture upload, fixed config, staff limits, invite code checks
 * and company lists. Each method returns a Deferred that the caller awaits for the parsed body.
 * Form endpoints send URL-encoded fields, while register and uploadPic send multipart parts.
 * UserApiDefaults fills in default types and isverify values before delegating to an
 * implementation.
 */
package account.data.remote;

import com.evdevex.zhuike.account.data.model.bean.Access;
import com.evdevex.zhuike.account.data.model.bean.Area;
import com.evdevex.zhuike.account.data.model.bean.Fixedconfig;
import com.evdevex.zhuike.account.data.model.bean.InviteCode;
import com.evdevex.zhuike.account.data.model.bean.LoginGetCompany;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.account.data.model.bean.SmsCodeEntity;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.net.data.model.bean.ListBean;

import kotlinx.coroutines.Deferred;

import java.io.File;
import java.util.Map;

import account.data.repository.UploadResultBean2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UserApi {

    /**
     * Sends both password and repass so the server can compare them, along with the SMS code in
     * chkcodes; uid and token are strings here, while other endpoints take uid as a long.
     */
    @FormUrlEncoded
    @POST("user/resetpwd")
    Deferred<BaseBean<Map<String, String>>> resetPassword(
            @Field("uid") String uid,
            @Field("token") String token,
            @Field("mobile") String mobile,
            @Field("password") String password,
            @Field("repass") String repass,
            @Field("chkcodes") String chkcodes,
            @Field("password_code") String password_code
    );

    @FormUrlEncoded
    @POST("user/login")
    Deferred<BaseBean<LoginInfo>> login(
            @Field("username") String username,
            @Field("pwd") String pwd,
            @Field("sectionid") String sectionid,
            @Field("companyid") String companyid,
            @Field("roleid") String roleid
    );

    /**
     * The action field gets the string form of the chosen AuthAction, so the endpoint sees
     * resetpwd, login or register; isverify becomes "1" when the call goes through
     * UserApiDefaults.sendSms with that bit set.
     */
    @FormUrlEncoded
    @POST("user/sendsms")
    Deferred<SmsCodeEntity> sendSms(

            @Field("mobile") String mobile,
            @Field("action") AuthAction actionType,
            @Field("companyid") String companyid,
            @Field("isverify") String isverify
    );

    /**
     * Although multipart, every part here is a String value, files included, rather than file
     * content.
     */
    @Multipart
    @POST("common/register")
    Deferred<BaseBean<ListBean<Area>>> register(
            @Part("mobile") String mobile,
            @Part("chkcode") String chkcode,
            @Part("invitecode") String invitecode,
            @Part("realname") String realname,
            @Part("company") String company,
            @Part("position") String position,
            @Part("areas") String areas,
            @Part("files") String files
    );

    @FormUrlEncoded
    @POST("common/getallarea")
    Deferred<BaseBean<ListBean<Area>>> getAllArea(@Field("act") String act);

    /**
     * The part name embeds closing and opening quotes so the Content-Disposition header reads name
     * "file" with filename "123.jpg", whatever file is passed.
     */
    @Multipart
    @POST("common/uploadpicApi")
    Deferred<BaseBean<UploadResultBean2>> uploadPic(@Part("file\";filename=\"123.jpg") File file);

    @FormUrlEncoded
    @POST("homes/getfixedconfig")
    Deferred<BaseBean<Fixedconfig>> getFixedConfig(
            @Field("uid")long uid,
            @Field("token")String token
    );



    /**
     * 验证码登录
     * @param username 账号
     * @param chkcodes 验证码
     * @param sectionid 账号标识码
     * @param companyid 公司id
     * @param roleid 角色id
     * @param issso 是否单点登录
     */
    @FormUrlEncoded
    @POST("user/loginbysms")
    Deferred<BaseBean<LoginInfo>> loginBySms(
            @Field("username") String username,
            @Field("chkcodes") String chkcodes,
            @Field("sectionid") String sectionid,
            @Field("companyid") String companyid,
            @Field("roleid") String roleid,
            @Field("issso")Integer issso
    );

    @FormUrlEncoded
    @POST("homes/getstafflimit")
    Deferred<BaseBean<Access> >getStaffLimit(
            @Field("uid")long uid,
            @Field("token")String token
    );

    /**
     *	检测注册邀请码
     */
    @FormUrlEncoded
    @POST("common/chkregisterinvitecode")
    Deferred<BaseBean<InviteCode> >checkRegisterInviteCode(@Field("invitecode") String invitecode);


    /**
     *	获取公司列表
     * @param username 账号
     * @param pwd 密码
     * @param chkcodes 验证码
     * @param issso 	是否单点登录
     * @param types 类型，默认 store
     */
    @FormUrlEncoded
    @POST("user/getcompanylist")
    Deferred<BaseBean<ListBean<LoginGetCompany>> >getCompanyList(
            @Field("username") String username,
            @Field("pwd") String pwd,
            @Field("chkcodes") String chkcodes,
            @Field("issso") Integer issso,
            @Field("types") String types
    );

    /**
     * Applies default values for getCompanyList and sendSms: bit positions in mask mark which
     * trailing arguments the caller left out, and a non-null marker is rejected.
     */
    final class UserApiDefaults {
        public static Deferred getCompanyList(UserApi userApi, String username, String pwd, String chkcodes, Integer issso, String types, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCompanyList");
            }
            // Bit 4 stands for the fifth argument, types; for example mask 16 replaces whatever
            // was passed with "store", while mask 0 keeps the caller's value.
            if ((mask & (1 << 4)) != 0) {
                types = "store";
            }
            return userApi.getCompanyList(username, pwd, chkcodes, issso, types);
        }

        public static Deferred sendSms(UserApi userApi, String mobile, AuthAction actionType, String companyid, String isverify, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendSms");
            }
            // Bit 3 marks the fourth argument, isverify; mask 8 sends "1", and any mask without
            // that bit sends the given value, even null.
            if ((mask & (1 << 3)) != 0) {
                isverify = "1";
            }
            return userApi.sendSms(mobile, actionType, companyid, isverify);
        }
    }
}
