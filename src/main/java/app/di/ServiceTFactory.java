/*
 * Provider for UserApi: get fetches a Retrofit from its provider and lets AppModule create the
 * interface.
 */
package app.di;

import app.api.UserApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceTFactory implements Provider {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceTFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    return provideServiceT(module, retrofitProvider.get());
  }

  /**
   * Just wraps the module and provider; nothing is built until get runs.
   */
  public static ServiceTFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceTFactory(module, retrofitProvider);
  }

  /**
   * A null from the module raises NullPointerException.
   */
  public static UserApi provideServiceT(AppModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideServiceT(retrofit));
  }
}
