/*
 * Provider for GroupApi that resolves its Retrofit on every get and hands it to
 * AppModule.provideServiceE.
 */
package app.di;

import app.api.GroupApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceEFactory implements Provider {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceEFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GroupApi get() {
    return provideServiceE(module, retrofitProvider.get());
  }

  /**
   * Checks the module's result and throws NullPointerException if it is null, so a null API never
   * reaches the caller.
   */
  public static GroupApi provideServiceE(AppModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideServiceE(retrofit));
  }
}
