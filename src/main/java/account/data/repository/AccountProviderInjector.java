/*
 * Stores the given LoginModel into an AccountUpdateProvider's public loginModel field.
 */
package account.data.repository;

public final class AccountProviderInjector {
    public static final void injectLoginModel(AccountUpdateProvider instance, LoginModel loginModel) {
        instance.loginModel = loginModel;
    }
};
