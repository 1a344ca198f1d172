/*
 * Provider for TrainingVoiceApi; each get takes a Retrofit from its provider and returns what
 * AppModule.provideServiceU builds.
 */
package app.di;

import app.api.TrainingVoiceApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceUFactory implements Provider {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceUFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrainingVoiceApi get() {
    return provideServiceU(module, retrofitProvider.get());
  }

  /**
   * Rejects a null result with NullPointerException.
   */
  public static TrainingVoiceApi provideServiceU(AppModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideServiceU(retrofit));
  }
}
