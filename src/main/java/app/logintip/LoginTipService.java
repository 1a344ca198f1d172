/*
 * Login-state service registered with ARouter under /app/loginTip. init must run first, because
 * showLoginTip binds the push alias using the stored application context. hideLoginTip logs the
 * user out: it closes all screens, removes the push alias, opens the login page and overwrites the
 * saved login info with an empty one.
 */
package app.logintip;

import com.alibaba.android.arouter.launcher.ARouter;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.altador.zhuike.uniapp.UniMpManager;
import com.evdevex.library.base.LibraryApplication;
import com.evdevex.zhuike.account.base.ILoginTipService;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;

import java.io.IOException;

import app.push.PushAliasManager;

@Route(path = "/app/loginTip")
public final class LoginTipService implements ILoginTipService {

    /**
     * Set only in init and null until then.
     */
    private Context context;

    @Override
    public void showLoginTip(LoginInfo loginInfo) {
        PushAliasManager.bindAlias(context, loginInfo);
    }

    @Override
    public void hideLoginTip() {
        //关闭所有页面，并且退出登录
        LibraryApplication.application.finishAllActivity();
        UniMpManager.closeAll();
        // Read before the overwrite below, so the alias is removed for the user who was signed in.
        LoginInfo loginInfo = LoginInfo.readFromFile();
        PushAliasManager.instance.removeAlias(LibraryApplication.application, loginInfo);
        ARouter.getInstance().build("/account/login").navigation();
        try {
            // Saving a fresh LoginInfo replaces the stored login data.
            new LoginInfo().save2File();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void init(Context context) {
        // Keeps the application context rather than the caller's, so the stored reference outlives
        // any single Activity.
        this.context = context.getApplicationContext();
    }
}
