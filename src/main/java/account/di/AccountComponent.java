/*
 * Declares the injection entry points for the account screens and one data provider. Each method
 * takes an instance that already exists and fills its injected members from this graph. The caller
 * creates the object first and then calls the matching method.
 */
package account.di;

import account.data.repository.AccountUpdateProvider;

import com.evdevex.zhuike.account.ui.company.SwitchCompanyActivity;
import com.evdevex.zhuike.account.ui.company.SwitchCompanyDialogFragment;
import com.evdevex.zhuike.account.ui.company.SwitchCompanyTransparentActivity;
import com.evdevex.zhuike.account.ui.login.AccountLoginActivity;
import com.evdevex.zhuike.account.ui.login.InviteCodeActivity;
import com.evdevex.zhuike.account.ui.login.RegisterActivity;
import com.evdevex.zhuike.account.ui.login.ResetPasswordActivity;

public interface AccountComponent {

    void injectAccountLogin(AccountLoginActivity target);

    void injectSwitchCompany(SwitchCompanyActivity target);

    void injectSwitchCompanyDialog(SwitchCompanyDialogFragment target);

    void injectSwitchCompanyTransparent(SwitchCompanyTransparentActivity target);

    void injectRegister(RegisterActivity target);

    void injectInviteCode(InviteCodeActivity target);

    void injectResetPassword(ResetPasswordActivity target);

    /**
     * Unlike the other targets, this one is a data-layer provider, not a screen. It still gets its
     * members filled the same way.
     */
    void injectTarget(AccountUpdateProvider provider);
}
