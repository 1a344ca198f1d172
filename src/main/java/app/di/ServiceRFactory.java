/*
 * Provider for TrainingApi; each get pulls a Retrofit and asks AppModule to create the interface.
 */
package app.di;

import app.api.TrainingApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceRFactory implements Provider {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceRFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrainingApi get() {
    return provideServiceR(module, retrofitProvider.get());
  }

  /**
   * Preconditions throws NullPointerException if the module hands back null.
   */
  public static TrainingApi provideServiceR(AppModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideServiceR(retrofit));
  }
}
