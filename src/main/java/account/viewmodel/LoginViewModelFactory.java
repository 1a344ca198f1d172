/*
 * Supplies LoginViewModel instances for dependency injection. get() pulls a LoginModel and a
 * CompanyModel from their providers on every call and builds a new view model, so nothing is
 * cached here. create and newInstance are static shortcuts for building the factory or the view
 * model directly.
 */
package account.viewmodel;

import javax.inject.Provider;

import account.data.repository.CompanyModel;
import account.data.repository.LoginModel;

public final class LoginViewModelFactory implements Provider {
    private final Provider<LoginModel> loginModelProvider;

    private final Provider<CompanyModel> companyModelProvider;

    public LoginViewModelFactory(Provider<LoginModel> loginModelProvider, Provider<CompanyModel> companyModelProvider) {
        this.loginModelProvider = loginModelProvider;
        this.companyModelProvider = companyModelProvider;
    }

    public static LoginViewModelFactory create(Provider<LoginModel> loginModelProvider, Provider<CompanyModel> companyModelProvider) {
        return new LoginViewModelFactory(loginModelProvider, companyModelProvider);
    }

    public static LoginViewModel newInstance(LoginModel loginModel, CompanyModel companyModel) {
        return new LoginViewModel(loginModel, companyModel);
    }

    /**
     * Each call returns a separate instance; the providers decide whether the models themselves
     * are shared.
     */
    @Override
    public LoginViewModel get() {
        LoginModel loginModel = this.loginModelProvider.get();
        CompanyModel companyModel = this.companyModelProvider.get();
        return newInstance(loginModel, companyModel);
    }
}
