/*
 * Builds ResetPasswordViewModel instances for injection from two providers, one for the SMS code
 * use case and one for the password use case.
 */
package account.viewmodel;

import javax.inject.Provider;

import account.data.repository.RegisterUseCase;
import account.data.repository.SmsCodeUseCase;

public final class ResetPasswordViewModelFactory implements Provider<ResetPasswordViewModel> {
    private final Provider<SmsCodeUseCase> verifyCodeModelProvider;
    private final Provider<RegisterUseCase> passwordModelProvider;

    @Override
    public ResetPasswordViewModel get() {
        // Each call resolves both providers and makes a new view model, so the two use cases are
        // fetched on every call.
        return newInstance(verifyCodeModelProvider.get(), passwordModelProvider.get());
    }
    public ResetPasswordViewModelFactory(Provider<SmsCodeUseCase> verifyCodeModelProvider, Provider<RegisterUseCase> passwordModelProvider) {
        this.verifyCodeModelProvider = verifyCodeModelProvider;
        this.passwordModelProvider = passwordModelProvider;
    }

    public static ResetPasswordViewModelFactory create(Provider<SmsCodeUseCase> verifyCodeModelProvider, Provider<RegisterUseCase> passwordModelProvider) {
        return new ResetPasswordViewModelFactory(verifyCodeModelProvider, passwordModelProvider);
    }

    /**
     * Argument order matters: the SMS code use case comes first, then the register use case,
     * matching the view model's constructor.
     */
    public static ResetPasswordViewModel newInstance(SmsCodeUseCase verifyCodeModel, RegisterUseCase passwordModel) {
        return new ResetPasswordViewModel(verifyCodeModel, passwordModel);
    }
}
