package account.di;

import account.data.remote.UserApi;

import ai.a_2;

import retrofit2.Retrofit;

/**
 * Supplies the user API, built from the Retrofit provider's instance on each get(); nothing is
 * cached here.
 */
public final class UserServiceProvider implements a_2 {

    private final AccountModule module;
    private final a_2<Retrofit> retrofitProvider;

    public UserServiceProvider(AccountModule module, a_2<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public UserApi get() {
        return provideUserService(this.module, this.retrofitProvider.get());
    }

    public static UserServiceProvider create(AccountModule module, a_2<Retrofit> retrofitProvider) {
        return new UserServiceProvider(module, retrofitProvider);
    }

    /**
     * Static form usable without creating this provider.
     */
    public static UserApi provideUserService(AccountModule instance, Retrofit retrofit) {
        return fg.d_2.d(instance.provideUserService(retrofit));
    }
}
