/*
 * Provider for MoreApi: each get takes a Retrofit from its provider and has AppModule create the
 * interface.
 */
package app.di;

import app.api.MoreApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceLFactory implements Provider {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceLFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MoreApi get() {
    return provideServiceL(module, retrofitProvider.get());
  }

  /**
   * Only stores the module and provider; no Retrofit is requested until get.
   */
  public static ServiceLFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceLFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static MoreApi provideServiceL(AppModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideServiceL(retrofit));
  }
}
