/*
 * Provider for SelfMarketingApi; nothing is resolved at construction, and each get pulls a
 * Retrofit and asks AppModule for the interface.
 */
package app.di;

import app.api.SelfMarketingApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceHFactory implements Provider {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceHFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SelfMarketingApi get() {
    return provideServiceH(module, retrofitProvider.get());
  }

  /**
   * A null from the module is rejected with NullPointerException.
   */
  public static SelfMarketingApi provideServiceH(AppModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideServiceH(retrofit));
  }
}
