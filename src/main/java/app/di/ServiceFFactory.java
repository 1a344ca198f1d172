/*
 * Provider for HomeApi: get takes a Retrofit from its provider and returns the interface that
 * AppModule builds with it.
 */
package app.di;

import app.api.HomeApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceFFactory implements Provider {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceFFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeApi get() {
    return provideServiceF(module, retrofitProvider.get());
  }

  /**
   * A null result from the module throws NullPointerException here rather than reaching the
   * caller.
   */
  public static HomeApi provideServiceF(AppModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideServiceF(retrofit));
  }
}
