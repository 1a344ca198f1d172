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
        JSONObject obj = new JSONObject();
        try {
            obj.put("userNickName", ui.name);
            obj.put("userLogo", ui.icon);
            obj.put("userMobile", ui.mobile);
            obj.put("uid", ui.id);
            obj.put("token", ui.token);
            obj.put("storeid", ui.section_id);
            obj.put("role_id", ui.role_id);
            obj.put("companyid", ui.company_id);
            obj.put("userInfo", ui);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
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
