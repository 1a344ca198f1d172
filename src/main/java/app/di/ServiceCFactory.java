/*
 * Provider for ContactApi; the Retrofit is fetched on each get, not when the factory is built.
 */
package app.di;

import app.api.ContactApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceCFactory implements Provider {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceCFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactApi get() {
    return provideServiceC(module, retrofitProvider.get());
  }

  /**
   * Can be called without a factory; a null from AppModule raises NullPointerException.
   */
  public static ContactApi provideServiceC(AppModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideServiceC(retrofit));
  }
}
