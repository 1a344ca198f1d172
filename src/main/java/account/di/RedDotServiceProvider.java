/*
 * Builds a RedDotApi from the Retrofit that the injected Provider supplies. Every get() asks for
 * the Retrofit again and calls the module again, with no caching here. The static helper makes a
 * null service fail with a NullPointerException.
 */
package account.di;

import dagger.internal.Preconditions;
import account.data.remote.RedDotApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RedDotServiceProvider implements Provider {

    private final AccountModule module;
    private final Provider<Retrofit> retrofitProvider;

    public RedDotServiceProvider(AccountModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RedDotApi get() {
        // Each call creates a new service proxy through the module.
        return provideRedDotService(this.module, this.retrofitProvider.get());
    }

    public static RedDotServiceProvider create(AccountModule module, Provider<Retrofit> retrofitProvider) {
        return new RedDotServiceProvider(module, retrofitProvider);
    }

    public static RedDotApi provideRedDotService(AccountModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideRedDotService(retrofit));
    }
}
