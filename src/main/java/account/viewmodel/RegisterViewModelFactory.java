/*
 * Supplies RegisterViewModel instances for injection: each get() takes a RegisterModel from the
 * provider and builds a new view model. create and newInstance let callers construct the factory
 * or the view model directly.
 */
package account.viewmodel;

import javax.inject.Provider;

import account.data.repository.RegisterModel;

public final class RegisterViewModelFactory implements Provider {
    private final Provider<RegisterModel> registerModelProvider;

    public RegisterViewModelFactory(Provider<RegisterModel> registerModelProvider) {
        this.registerModelProvider = registerModelProvider;
    }

    public static RegisterViewModelFactory create(Provider<RegisterModel> registerModelProvider) {
        return new RegisterViewModelFactory(registerModelProvider);
    }

    public static RegisterViewModel newInstance(RegisterModel registerModel) {
        return new RegisterViewModel(registerModel);
    }

    /**
     * Nothing is cached, so each call yields a distinct view model.
     */
    @Override
    public RegisterViewModel get() {
        RegisterModel registerModel = this.registerModelProvider.get();
        return newInstance(registerModel);
    }
}
