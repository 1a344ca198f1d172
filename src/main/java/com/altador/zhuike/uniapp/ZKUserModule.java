/*
 * Synchronous JavaScript accessors, marked uiThread false, that give uni-app pages the logged-in
 * user's details, the app base domain and the stored user type. One more method reaches the login
 * tip service through ARouter.
 */
package com.altador.zhuike.uniapp;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.evdevex.library.base.LibraryApplication;
import com.evdevex.zhuike.account.base.ILoginTipService;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.common.UniModule;

import account.data.repository.StatisticsConfigLiveData;

public class ZKUserModule extends UniModule {

    @UniJSMethod(uiThread = false)
    public JSONObject getZKUserInfoSyncFunc() {
        LoginInfo ui = LoginInfo.readFromFile();
        JSONObject userJson = new JSONObject();
        try {
            userJson.put("userNickName", ui.name);
            userJson.put("userLogo", ui.icon);
            userJson.put("userMobile", ui.mobile);
            userJson.put("uid", ui.id);
            userJson.put("token", ui.token);
            userJson.put("storeid", ui.section_id);
            userJson.put("role_id", ui.role_id);
            userJson.put("companyid", ui.company_id);
            userJson.put("userInfo", ui);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return userJson;
    }

    /**
     * 获取应用域名
     */
    @UniJSMethod(uiThread = false)
    public String getAppBaseDomain() {
        return LibraryApplication.application.domainUrl();
    }

    @UniJSMethod(uiThread = false)
    public String getAppUserType() {
        return StatisticsConfigLiveData.INSTANCE.readUserType();
    }

    @UniJSMethod(uiThread = false)
    public void showLogin_tokenInvalid() {
        ILoginTipService loginTipService = ARouter.getInstance().navigation(ILoginTipService.class);
        loginTipService.hideLoginTip();
    }

}
