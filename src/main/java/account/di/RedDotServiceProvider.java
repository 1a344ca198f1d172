package account.di;

import account.data.remote.RedDotApi;

import ai.a_2;

import retrofit2.Retrofit;

/**
 * Supplies the red dot API, built from the Retrofit provider's instance on each get(); nothing is
 * cached here.
 */
public final class RedDotServiceProvider implements a_2 {

    private final AccountModule module;
    private final a_2<Retrofit> retrofitProvider;

    public RedDotServiceProvider(AccountModule module, a_2<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RedDotApi get() {
        return provideRedDotService(this.module, this.retrofitProvider.get());
    }

    public static RedDotServiceProvider create(AccountModule module, a_2<Retrofit> retrofitProvider) {
        return new RedDotServiceProvider(module, retrofitProvider);
    }

    /**
     * Static form usable without creating this provider.
     */
    public static RedDotApi provideRedDotService(AccountModule instance, Retrofit retrofit) {
        return fg.d_2.d(instance.provideRedDotService(retrofit));
    }
}
