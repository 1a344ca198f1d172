package account.viewmodel;

import ai.a_2;

import account.data.repository.RegisterUseCase;
import account.data.repository.SmsCodeUseCase;

public final class ResetPasswordViewModelFactory implements a_2<ResetPasswordViewModel> {
    private final a_2<SmsCodeUseCase> verifyCodeModelProvider;
    private final a_2<RegisterUseCase> passwordModelProvider;

    @Override
    public ResetPasswordViewModel get() {
        return newInstance(verifyCodeModelProvider.get(), passwordModelProvider.get());
    }
    public ResetPasswordViewModelFactory(a_2<SmsCodeUseCase> verifyCodeModelProvider, a_2<RegisterUseCase> passwordModelProvider) {
        this.verifyCodeModelProvider = verifyCodeModelProvider;
        this.passwordModelProvider = passwordModelProvider;
    }

    public static ResetPasswordViewModelFactory create(a_2<SmsCodeUseCase> verifyCodeModelProvider, a_2<RegisterUseCase> passwordModelProvider) {
        return new ResetPasswordViewModelFactory(verifyCodeModelProvider, passwordModelProvider);
    }

    public static ResetPasswordViewModel newInstance(SmsCodeUseCase verifyCodeModel, RegisterUseCase passwordModel) {
        return new ResetPasswordViewModel(verifyCodeModel, passwordModel);
    }
}
