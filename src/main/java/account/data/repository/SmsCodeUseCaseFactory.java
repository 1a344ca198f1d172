/*
 * Provider that yields SmsCodeUseCase objects: each get call takes a UserApi from the held
 * provider and builds a new use case through newInstance. create is a static shorthand for the
 * constructor, and nothing is cached between calls.
 */
package account.data.repository;

import javax.inject.Provider;
import account.data.remote.UserApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SmsCodeUseCaseFactory implements Provider<SmsCodeUseCase> {
  private final Provider<UserApi> userServiceProvider;

  public SmsCodeUseCaseFactory(Provider<UserApi> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public SmsCodeUseCase get() {
    return newInstance(userServiceProvider.get());
  }

  public static SmsCodeUseCaseFactory create(Provider<UserApi> userServiceProvider) {
    return new SmsCodeUseCaseFactory(userServiceProvider);
  }

  public static SmsCodeUseCase newInstance(UserApi userService) {
    return new SmsCodeUseCase(userService);
  }
}
