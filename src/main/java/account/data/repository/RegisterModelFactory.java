/*
 * Provider that builds a RegisterModel from a UserApi provider. get asks the provider for a
 * UserApi on each call and passes it to newInstance, which constructs a new RegisterModel; create
 * is a static shorthand for the constructor.
 */
package account.data.repository;

import javax.inject.Provider;
import account.data.remote.UserApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterModelFactory implements Provider<RegisterModel> {
  private final Provider<UserApi> userServiceProvider;

  public RegisterModelFactory(Provider<UserApi> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public RegisterModel get() {
    return newInstance(userServiceProvider.get());
  }

  public static RegisterModelFactory create(Provider<UserApi> userServiceProvider) {
    return new RegisterModelFactory(userServiceProvider);
  }

  public static RegisterModel newInstance(UserApi userService) {
    return new RegisterModel(userService);
  }
}
