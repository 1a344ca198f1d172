/*
 * Hosts the voice screen opened from a "recorder" message item. It inflates activty_voice, gives
 * "voice" as its preferences name, and passes itself to the injector so the base class gets a
 * MessagePlaceholderPresenter.
 */
package com.evdevex.zhuike.marketing.ui.module.message;

import app.help.MvpView;
import android.os.Bundle;
import android.view.View;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;

import app.help.AppPreferences;
import app.injection.ActivityInjector;
import app.message.MessagePlaceholderPresenter;

import java.util.LinkedHashMap;
import java.util.Map;

public final class VoiceActivity extends BaseActivity<MessagePlaceholderPresenter, MvpView> implements AppPreferences {
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public String getPrefsName() {
        return "voice";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_voice);
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectVoice(this);
    }
}
