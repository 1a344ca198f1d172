/*
 * Provider that yields RegisterUseCase objects. Each get call takes a UserApi from the held
 * provider and passes it to newInstance, which builds a new RegisterUseCase; that constructor
 * rejects a null UserApi. create wraps the constructor.
 */
package account.data.repository;

import javax.inject.Provider;
import account.data.remote.UserApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterUseCaseFactory implements Provider<RegisterUseCase> {
  private final Provider<UserApi> userServiceProvider;

  public RegisterUseCaseFactory(Provider<UserApi> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public RegisterUseCase get() {
    return newInstance(userServiceProvider.get());
  }

  public static RegisterUseCaseFactory create(Provider<UserApi> userServiceProvider) {
    return new RegisterUseCaseFactory(userServiceProvider);
  }

  public static RegisterUseCase newInstance(UserApi userService) {
    return new RegisterUseCase(userService);
  }
}
