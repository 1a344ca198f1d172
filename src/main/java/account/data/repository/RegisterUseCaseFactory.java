package account.data.repository;

import account.data.remote.UserApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterUseCaseFactory implements ai.a_2<RegisterUseCase> {
  private final ai.a_2<UserApi> userServiceProvider;

  public RegisterUseCaseFactory(ai.a_2<UserApi> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public RegisterUseCase get() {
    return newInstance(userServiceProvider.get());
  }

  public static RegisterUseCaseFactory create(ai.a_2<UserApi> userServiceProvider) {
    return new RegisterUseCaseFactory(userServiceProvider);
  }

  public static RegisterUseCase newInstance(UserApi userService) {
    return new RegisterUseCase(userService);
  }
}
