/*
 * Builds InviteCodeViewModel instances for injection, with each get() asking registerModelProvider
 * for a RegisterModel and passing it to newInstance.
 */
package account.viewmodel;

import javax.inject.Provider;

import account.data.repository.RegisterModel;

public final class InviteCodeViewModelFactory implements Provider<InviteCodeViewModel> {

    private final Provider<RegisterModel> registerModelProvider;

    @Override
    public InviteCodeViewModel get() {
        // A new view model is made on every call, and the provider is resolved each time rather
        // than once at construction.
        return newInstance(registerModelProvider.get());
    }

    public InviteCodeViewModelFactory(Provider<RegisterModel> registerModelProvider) {
        this.registerModelProvider = registerModelProvider;
    }

    public static InviteCodeViewModelFactory create(Provider<RegisterModel> registerModelProvider) {
        return new InviteCodeViewModelFactory(registerModelProvider);
    }

    public static InviteCodeViewModel newInstance(RegisterModel registerModel) {
        return new InviteCodeViewModel(registerModel);
    }
}
