/*
 * Hosts the message screen. On creation it inflates activity_main_message, gives "message" as its
 * preferences name, and passes itself to the activity injector so the base class gets a
 * MessageSubPresenter. It has no logic of its own beyond these three hooks.
 */
package com.evdevex.zhuike.marketing.ui.module.message;

import app.help.MvpView;
import android.os.Bundle;
import android.view.View;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;

import app.help.AppPreferences;
import app.injection.ActivityInjector;
import app.message.MessageSubPresenter;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MainMessageActivity extends BaseActivity<MessageSubPresenter, MvpView> implements AppPreferences {
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public String getPrefsName() {
        return "message";
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main_message);
    }

    @Override
    protected void injectComponent(ActivityInjector activityInjector) {
        activityInjector.injectMainMessage(this);
    }
}
