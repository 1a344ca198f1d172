/*
 * Account service, registered under an ARouter path, that refreshes access for the current login.
 * init has the account component inject this instance. refreshAccess then reads the held LoginInfo
 * and passes it to the LoginModel's fetchAccess.
 */
package account.data.repository;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evdevex.zhuike.account.data.model.IProviderUpdateAccess;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;

import account.di.AccountComponent;
import inject.AccountComponentOwner;
import kotlin.jvm.internal.Intrinsics;
import account.viewmodel.LoginInfoHolder;

@Route(
        path = "/account/serviceUpdateAccess"
)
public final class AccountUpdateProvider implements IProviderUpdateAccess, AccountComponentOwner {
    public LoginModel loginModel;

    @Override
    public void refreshAccess() {
        LoginInfo info = LoginInfoHolder.instance.getValue();
        // With no login info held, nothing is fetched and loginModel is never read.
        if (info != null) {
            getLoginModel().fetchAccess(info);
        }
    }

    @Override
    public void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        getComponent().injectTarget(this);
    }

    @Override
    public AccountComponent getComponent() {
        return AccountComponentOwner.DefaultImpls.getComponent(this);
    }

    /**
     * Throws while loginModel is still null, so it must be set, by injection or the injector,
     * before refreshAccess finds login info.
     */
    public final LoginModel getLoginModel() {
        LoginModel model = this.loginModel;
        if (model != null) {
            return model;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loginModel");
            return (LoginModel) null;
        }
    }

    public AccountUpdateProvider() {
    }
}
