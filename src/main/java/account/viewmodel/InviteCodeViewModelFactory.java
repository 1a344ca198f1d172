package account.viewmodel;

import ai.a_2;

import account.data.repository.RegisterModel;

public final class InviteCodeViewModelFactory implements a_2<InviteCodeViewModel> {

    private final a_2<RegisterModel> registerModelProvider;

    @Override
    public InviteCodeViewModel get() {
        return newInstance(registerModelProvider.get());
    }

    public InviteCodeViewModelFactory(a_2<RegisterModel> registerModelProvider) {
        this.registerModelProvider = registerModelProvider;
    }

    public static InviteCodeViewModelFactory create(a_2<RegisterModel> registerModelProvider) {
        return new InviteCodeViewModelFactory(registerModelProvider);
    }

    public static InviteCodeViewModel newInstance(RegisterModel registerModel) {
        return new InviteCodeViewModel(registerModel);
    }
}
