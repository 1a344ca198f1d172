/*
 * Provider for LoginInfo: each get calls AppModule.provideLoginInfo again and turns a null result
 * into a NullPointerException instead of returning it.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;

public final class LoginInfoFactory implements Provider {
  private final AppModule module;

  public LoginInfoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LoginInfo get() {
    return provideLoginInfo(module);
  }

  public static LoginInfo provideLoginInfo(AppModule module) {
    return Preconditions.checkNotNull(module.provideLoginInfo());
  }
}
