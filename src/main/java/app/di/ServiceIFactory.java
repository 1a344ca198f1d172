/*
 * Provider for MarketingTaskApi that defers to AppModule, using a Retrofit fetched from its
 * provider when get runs.
 */
package app.di;

import app.api.MarketingTaskApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceIFactory implements Provider {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceIFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MarketingTaskApi get() {
    return provideServiceI(module, retrofitProvider.get());
  }

  /**
   * Static variant of get; Preconditions throws NullPointerException if the module returns null.
   */
  public static MarketingTaskApi provideServiceI(AppModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideServiceI(retrofit));
  }
}
