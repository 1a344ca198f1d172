/*
 * Provider for PartnerApi: get asks its provider for a Retrofit and hands it to
 * AppModule.provideServiceP.
 */
package app.di;

import app.api.PartnerApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServicePFactory implements Provider {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServicePFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PartnerApi get() {
    return provideServiceP(module, retrofitProvider.get());
  }

  /**
   * A null from the module becomes a NullPointerException here, rather than a null dependency
   * further on.
   */
  public static PartnerApi provideServiceP(AppModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideServiceP(retrofit));
  }
}
