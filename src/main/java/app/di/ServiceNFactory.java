/*
 * Provider for MarketingSharePlatformApi: the Retrofit comes from its provider at each get, and
 * AppModule turns it into the interface.
 */
package app.di;

import app.api.MarketingSharePlatformApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceNFactory implements Provider {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceNFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MarketingSharePlatformApi get() {
    return provideServiceN(module, retrofitProvider.get());
  }

  /**
   * Static route for an existing Retrofit; a null from the module throws NullPointerException.
   */
  public static MarketingSharePlatformApi provideServiceN(AppModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideServiceN(retrofit));
  }
}
