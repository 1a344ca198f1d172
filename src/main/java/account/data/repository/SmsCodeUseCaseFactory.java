package account.data.repository;

import account.data.remote.UserApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SmsCodeUseCaseFactory implements ai.a_2<SmsCodeUseCase> {
  private final ai.a_2<UserApi> userServiceProvider;

  public SmsCodeUseCaseFactory(ai.a_2<UserApi> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public SmsCodeUseCase get() {
    return newInstance(userServiceProvider.get());
  }

  public static SmsCodeUseCaseFactory create(ai.a_2<UserApi> userServiceProvider) {
    return new SmsCodeUseCaseFactory(userServiceProvider);
  }

  public static SmsCodeUseCase newInstance(UserApi userService) {
    return new SmsCodeUseCase(userService);
  }
}
