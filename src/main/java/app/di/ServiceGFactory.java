/*
 * Provider for ChatApi, built through AppModule.provideServiceG from the Retrofit that its
 * provider returns on each get.
 */
package app.di;

import app.api.ChatApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceGFactory implements Provider {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceGFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatApi get() {
    return provideServiceG(module, retrofitProvider.get());
  }

  /**
   * Usable with a Retrofit already in hand; Preconditions turns a null module result into
   * NullPointerException.
   */
  public static ChatApi provideServiceG(AppModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideServiceG(retrofit));
  }
}
