package account.data.repository;

import javax.inject.Provider;
import account.data.remote.UserApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScanBinarizerFactory implements Provider<RegisterModel> {
  private final Provider<UserApi> userServiceProvider;

  public ScanBinarizerFactory(Provider<UserApi> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public RegisterModel get() {
    return newInstance(userServiceProvider.get());
  }

  public static ScanBinarizerFactory create(Provider<UserApi> userServiceProvider) {
    return new ScanBinarizerFactory(userServiceProvider);
  }

  public static RegisterModel newInstance(UserApi userService) {
    return new RegisterModel(userService);
  }
}
