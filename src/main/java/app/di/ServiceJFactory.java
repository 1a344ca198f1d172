/*
 * Provider for MaterialApi: get fetches a Retrofit and passes it, together with the module, to
 * provideServiceJ.
 */
package app.di;

import app.api.MaterialApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceJFactory implements Provider {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceJFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MaterialApi get() {
    return provideServiceJ(module, retrofitProvider.get());
  }

  /**
   * Guards against a null API from the module by throwing NullPointerException.
   */
  public static MaterialApi provideServiceJ(AppModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideServiceJ(retrofit));
  }
}
