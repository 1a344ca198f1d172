/*
 * Supplies CompanyViewModel instances for dependency injection. get() pulls a CompanyModel and a
 * LoginModel from the stored providers and passes them to newInstance, which only runs the
 * constructor. create just wraps the two providers, so nothing is built until get() is called.
 */
package account.ui.company;

import account.data.repository.CompanyModel;
import account.data.repository.LoginModel;

import javax.inject.Provider;

public final class CompanyViewModel_Factory implements Provider<CompanyViewModel> {
    private final Provider<CompanyModel> companyModelProvider;
    private final Provider<LoginModel> loginModelProvider;

    public CompanyViewModel_Factory(Provider<CompanyModel> companyModelProvider,
            Provider<LoginModel> loginModelProvider) {
        this.companyModelProvider = companyModelProvider;
        this.loginModelProvider = loginModelProvider;
    }

    @Override
    public CompanyViewModel get() {
        // The providers are asked on every call, so whether models are shared between view models
        // depends on what those providers return.
        return newInstance(companyModelProvider.get(), loginModelProvider.get());
    }

    public static CompanyViewModel_Factory create(Provider<CompanyModel> companyModelProvider,
                                                  Provider<LoginModel> loginModelProvider) {
        return new CompanyViewModel_Factory(companyModelProvider, loginModelProvider);
    }

    public static CompanyViewModel newInstance(
            CompanyModel companyModel, LoginModel loginModel) {
        return new CompanyViewModel(companyModel, loginModel);
    }

}
