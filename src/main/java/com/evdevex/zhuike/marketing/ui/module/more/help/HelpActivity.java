package com.evdevex.zhuike.marketing.ui.module.more.help;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;

import app.help.HelpLauncher;
import app.injection.ActivityInjector;
import help.HelpPresenter;
import help.HelpView;

/**
 * 帮助引导 (action com.zhuike.intent.action.Help): 加载栏目 "Type" 的引导; "CanSet" 时菜单可开关帮助
 */
public final class HelpActivity extends BaseActivity<HelpPresenter, HelpView> implements HelpView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        String type = getIntent().getStringExtra("Type");
        presenter.loadHelp(type == null ? "" : type);
    }

    @Override
    protected boolean shouldShowHelp() {
        return false;
    }

    @Override
    public void showItem(HelpDto item) {
        hideLoading();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (getIntent().getBooleanExtra("CanSet", false)) getMenuInflater().inflate(R.menu.menu_help, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.help) {
            long uid = loginInfo == null ? -1L : loginInfo.id;
            boolean enabled = !HelpLauncher.isHelpEnabled(uid);
            HelpLauncher.setHelpEnabled(uid, enabled);
            presenter.updateSetting(enabled);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectHelp(this);
    }
}
