/*
 * Provider for TrainingTaskApi that resolves its Retrofit on each get and leaves creation to
 * AppModule.
 */
package app.di;

import app.api.TrainingTaskApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceSFactory implements Provider {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceSFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrainingTaskApi get() {
    return provideServiceS(module, retrofitProvider.get());
  }

  /**
   * Static form of get; a null from the module throws NullPointerException.
   */
  public static TrainingTaskApi provideServiceS(AppModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideServiceS(retrofit));
  }
}
