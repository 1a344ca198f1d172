/*
 * Base for the app's MVP activities. onCreate builds a per-activity dependency component from the
 * application's component, lets the subclass inject into it, then attaches this view to the
 * presenter if injection supplied one. It also pins the font scale to 1 on every resource lookup,
 * creates the loading dialog lazily, and on each start shows or hides toolbar help controls for
 * subclasses that implement AppPreferences.
 */
package com.evdevex.zhuike.marketing.ui.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import dialog.LoadingDialog;

import com.evdevex.library.base.mvp.MVPActivity;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.R;

import app.injection.ActivityInjector;
import app.injection.DaggerActivityComponent;
import app.help.BasePresenter;
import app.help.AppPreferences;
import app.help.HelpLauncher;
import app.help.MvpView;

public abstract class BaseActivity<P extends BasePresenter<V>, V extends MvpView> extends MVPActivity<P,V> {

    /**
     * Assigned in onCreate and null until then.
     */
    protected ActivityInjector component;
    /**
     * Not assigned in this class. It is read each time help visibility is computed.
     */
    protected LoginInfo loginInfo;

    @Override
    public void showLoading() {
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
        }
        super.showLoading();
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // Runs on every getResources call, so text ignores the system font size. A system scale of
        // 1.3, for example, is overwritten to 1 before any resource is resolved.
        configuration.fontScale = (float) 1;//1 设置正常字体大小的倍数
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        component = DaggerActivityComponent.builder()
                .appComponent(((ZhuiKe) getApplication()).applicationComponent())
                .build();
        // The subclass must set presenter here for the attach below to happen, which is why
        // presenter is null-checked.
        injectComponent(component);

        if (null != presenter) {
            // The cast is unchecked at runtime, so the subclass must itself implement V.
            presenter.attachView((V) this);
        }
    }

    protected abstract void injectComponent(ActivityInjector component);

    protected boolean shouldShowHelp() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Recomputed on every start, so login or help changes made while the activity was stopped
        // apply on return.
        updateHelpVisibility();
    }

    protected void updateHelpVisibility() {
        // Only activities that implement AppPreferences get help controls. Others leave the
        // toolbar views untouched.
        if (this instanceof AppPreferences) {
            View helpButton = findViewById(R.id.toolbar_help);
            View helpSpace = findViewById(R.id.toolbar_help_space);

            if (helpButton != null) {
                // Without loginInfo, -1 is passed as the user id.
                int visibility = (HelpLauncher.isHelpEnabled(loginInfo == null ? -1L : loginInfo.id)
                        && shouldShowHelp()) ? View.VISIBLE : View.GONE;

                helpButton.setVisibility(visibility);
                helpSpace.setVisibility(visibility);

                // The click listener is set only when the button is visible.
                if (visibility == View.VISIBLE) {
                    helpButton.setOnClickListener(this::onHelpClicked);
                }
            }
        }
    }

    private void onHelpClicked(View v) {
        // The activity's prefs name from AppPreferences is what HelpLauncher receives when help is
        // started.
        HelpLauncher.startHelp(this, ((AppPreferences) this).getPrefsName());
    }
}
