package account.data.repository;

import account.data.remote.UserApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScanBinarizerFactory implements ai.a_2<RegisterModel> {
  private final ai.a_2<UserApi> userServiceProvider;

  public ScanBinarizerFactory(ai.a_2<UserApi> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public RegisterModel get() {
    return newInstance(userServiceProvider.get());
  }

  public static ScanBinarizerFactory create(ai.a_2<UserApi> userServiceProvider) {
    return new ScanBinarizerFactory(userServiceProvider);
  }

  public static RegisterModel newInstance(UserApi userService) {
    return new RegisterModel(userService);
  }
}
