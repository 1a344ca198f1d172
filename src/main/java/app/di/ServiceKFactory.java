/*
 * Provider for MemoNoticeApi, created by AppModule from the Retrofit that its provider supplies on
 * each get.
 */
package app.di;

import app.api.MemoNoticeApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceKFactory implements Provider {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceKFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MemoNoticeApi get() {
    return provideServiceK(module, retrofitProvider.get());
  }

  /**
   * Callers holding a Retrofit can use this directly; a null module result throws
   * NullPointerException.
   */
  public static MemoNoticeApi provideServiceK(AppModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideServiceK(retrofit));
  }
}
