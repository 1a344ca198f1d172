/*
 * Supplies MarketingSharePlatformTaskApi through AppModule.provideServiceO and holds only the
 * module and a Retrofit provider.
 */
package app.di;

import app.api.MarketingSharePlatformTaskApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Provider for MarketingSharePlatformTaskApi. Each get asks the Retrofit provider again and creates a new
 * implementation.
 */
public final class ServiceOFactory implements Provider {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceOFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MarketingSharePlatformTaskApi get() {
    return provideServiceO(module, retrofitProvider.get());
  }

  /**
   * Static route for callers that already hold a Retrofit; the Preconditions check turns a null
   * module result into NullPointerException rather than passing it on.
   */
  public static MarketingSharePlatformTaskApi provideServiceO(AppModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideServiceO(retrofit));
  }
}
