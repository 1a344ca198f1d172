/*
 * Provider for ColleagueApi: each get asks the Retrofit provider for an instance and lets
 * AppModule create the interface from it.
 */
package app.di;

import app.api.ColleagueApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceAFactory implements Provider {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceAFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ColleagueApi get() {
    return provideServiceA(module, retrofitProvider.get());
  }

  /**
   * Static form of get for callers already holding a Retrofit; a null from the module becomes
   * NullPointerException.
   */
  public static ColleagueApi provideServiceA(AppModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideServiceA(retrofit));
  }
}
