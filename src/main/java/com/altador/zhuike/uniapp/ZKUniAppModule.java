/*
 * Exposes native entry points to uni-app JavaScript. Most methods open the host route
 * "/app/uniapp/springboard" through ARouter with a type string and a JSON string; that screen
 * decides what to show. The share, department and staff methods also register their JSCallback
 * with UniAppCallbacks, so the result broadcast from the native screen is returned to JavaScript.
 * Page start and end calls go straight to QtTrackAgent.
 */
package com.altador.zhuike.uniapp;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quick.qt.analytics.QtTrackAgent;
import com.taobao.weex.bridge.JSCallback;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.common.UniModule;

public class ZKUniAppModule extends UniModule {

    /**
     * Runs on the UI thread and forwards the page name to analytics unchanged.
     */
    @UniJSMethod(uiThread = true)
    public void onPageStart(String pageName) {
        QtTrackAgent.onPageStart(pageName);
    }

    @UniJSMethod(uiThread = true)
    public void onPageEnd(String pageName) {
        QtTrackAgent.onPageEnd(pageName);
    }

    public void onEventObject(JSONObject jsonObject) {

    }

    @UniJSMethod(uiThread = true)
    public void openDefaultShareWithData(String jsonData, JSCallback callback) {
        ARouter.getInstance().build("/app/uniapp/springboard")
                .withString("type", "DEFAULT_SHARE")
                .withString("jsonData", jsonData)
                .navigation();
        UniAppCallbacks.registerDefaultShare(callback);
    }

    @UniJSMethod(uiThread = true)
    public void pushControllerWithData(String json) {
        Log.e("ZKUniAppModule", "pushControllerWithData: " + json);
        JSONObject message = JSON.parseObject(json);
        String type = message.getString("atype");
        String jsonData = "";
        if (message.containsKey("data")) {
            JSONObject data = message.getJSONObject("data");
            jsonData = data.toJSONString();
        }
        ARouter.getInstance().build("/app/uniapp/springboard")
                .withString("type", type)
                .withString("jsonData", jsonData)
                .navigation();
    }

    @UniJSMethod(uiThread = true)
    public void schedulePush_backlog(String jsonData) {
        Log.e("ZKUniAppModule", "schedulePush_backlog: " + jsonData);
        ARouter.getInstance().build("/app/uniapp/springboard")
                .withString("type", "MEMORANDUM_DETAIL")
                .withString("jsonData", jsonData)
                .navigation();
    }

    @UniJSMethod(uiThread = true)
    public void schedulePush_backlog_add(String jsonData) {
        Log.e("ZKUniAppModule", "schedulePush_backlog_add: " + jsonData);
        ARouter.getInstance().build("/app/uniapp/springboard")
                .withString("type", "MEMORANDUM_ADD")
                .withString("jsonData", jsonData)
                .navigation();
    }

    @UniJSMethod(uiThread = true)
    public void schedulePush_task_mark(String jsonData) {
        Log.e("ZKUniAppModule", "schedulePush_task_mark: " + jsonData);
        ARouter.getInstance().build("/app/uniapp/springboard")
                .withString("type", "MARKET_TASK_DETAIL")
                .withString("jsonData", jsonData)
                .navigation();
    }

    @UniJSMethod(uiThread = true)
    public void schedulePush_task_index(String jsonData) {
        Log.e("ZKUniAppModule", "schedulePush_task_index: " + jsonData);
        ARouter.getInstance().build("/app/uniapp/springboard")
                .withString("type", "TRAIN_TASK_DETAIL")
                .withString("jsonData", jsonData)
                .navigation();
    }

    @UniJSMethod(uiThread = true)
    public void selectDepartmentAsyncFuncWithData(String jsonData, JSCallback callback) {
        ARouter.getInstance().build("/app/uniapp/springboard")
                .withString("type", "SELECT_DEPARTMENT")
                .withString("jsonData", jsonData)
                .navigation();
        UniAppCallbacks.registerDepartment(callback);
    }

    @UniJSMethod(uiThread = true)
    public void selectStaffAsyncFuncWithData(String jsonData, JSCallback callback) {
        ARouter.getInstance().build("/app/uniapp/springboard")
                .withString("type", "SELECT_STAFF")
                .withString("jsonData", jsonData)
                .navigation();
        UniAppCallbacks.registerStaff(callback);
    }

    @UniJSMethod(uiThread = true)
    public void switchCompanyStoresAsyncFuncWithData(String jsonData, JSCallback callback) {
        ARouter.getInstance().build("/app/uniapp/springboard")
                .withString("type", "SWITCH_COMPANY_ED")
                .withString("jsonData", jsonData)
                .navigation();
    }

}
