/*
 * Produces a UserApi from the Retrofit supplied by the injected Provider. A fresh Retrofit lookup
 * and module call happen on every get(), and nothing is cached. The static helper turns a null
 * result into a NullPointerException.
 */
package account.di;

import dagger.internal.Preconditions;
import account.data.remote.UserApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserServiceProvider implements Provider {

    private final AccountModule module;
    private final Provider<Retrofit> retrofitProvider;

    public UserServiceProvider(AccountModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public UserApi get() {
        // Each call creates a new service proxy through the module.
        return provideUserService(this.module, this.retrofitProvider.get());
    }

    public static UserServiceProvider create(AccountModule module, Provider<Retrofit> retrofitProvider) {
        return new UserServiceProvider(module, retrofitProvider);
    }

    public static UserApi provideUserService(AccountModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideUserService(retrofit));
    }
}
