/*
 * Provider for KnowledgeBaseApi, built by AppModule from the Retrofit that its provider returns
 * when get runs.
 */
package app.di;

import app.api.KnowledgeBaseApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceQFactory implements Provider {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceQFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KnowledgeBaseApi get() {
    return provideServiceQ(module, retrofitProvider.get());
  }

  /**
   * Usable without a factory instance; null module results throw NullPointerException.
   */
  public static KnowledgeBaseApi provideServiceQ(AppModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideServiceQ(retrofit));
  }
}
