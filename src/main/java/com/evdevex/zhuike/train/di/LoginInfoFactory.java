/*
 * Supplies a LoginInfo through the Provider interface: each get() delegates to
 * TrainModule.provideLoginInfo, and Dagger's non-null check throws if the module returns null.
 */
package com.evdevex.zhuike.train.di;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginInfoFactory implements Provider<LoginInfo> {
  private final TrainModule module;

  public LoginInfoFactory(TrainModule module) {
    this.module = module;
  }

  @Override
  public LoginInfo get() {
    return provideLoginInfo(module);
  }

  public static LoginInfoFactory create(TrainModule module) {
    return new LoginInfoFactory(module);
  }

  // Needs no factory instance, and it calls the module anew on each use, so every get() reads the
  // login file again.
  public static LoginInfo provideLoginInfo(TrainModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideLoginInfo());
  }
}
