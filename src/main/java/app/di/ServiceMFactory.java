/*
 * Provider for MarketingPlatformApi; get resolves a Retrofit through its provider and lets
 * AppModule build the interface from it.
 */
package app.di;

import app.api.MarketingPlatformApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceMFactory implements Provider {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceMFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MarketingPlatformApi get() {
    return provideServiceM(module, retrofitProvider.get());
  }

  /**
   * Rejects a null module result with NullPointerException instead of returning it.
   */
  public static MarketingPlatformApi provideServiceM(AppModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideServiceM(retrofit));
  }
}
