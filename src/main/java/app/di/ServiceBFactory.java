/*
 * Supplies CommonApi by pairing the AppModule with whatever Retrofit its provider returns when get
 * runs.
 */
package app.di;

import app.api.CommonApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceBFactory implements Provider {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceBFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonApi get() {
    return provideServiceB(module, retrofitProvider.get());
  }

  /**
   * Preconditions rejects a null module result with NullPointerException instead of passing it on.
   */
  public static CommonApi provideServiceB(AppModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideServiceB(retrofit));
  }
}
