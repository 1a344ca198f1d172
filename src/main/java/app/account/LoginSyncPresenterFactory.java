/*
 * Provider that builds a LoginSyncPresenter from an injected UserApi provider. Each get() asks
 * that provider for a UserApi and constructs a new presenter, so nothing is cached here.
 */
package app.account;

import javax.inject.Provider;

import app.api.UserApi;

public final class LoginSyncPresenterFactory implements Provider<LoginSyncPresenter> {
    private final Provider<UserApi> provider;

    // === CONSTRUCTORS ============================================================================

    public LoginSyncPresenterFactory(Provider<UserApi> provider) {
        this.provider = provider;
    }


    public static LoginSyncPresenterFactory of(Provider<UserApi> provider) {
        return new LoginSyncPresenterFactory(provider);
    }

    /**
     * Static builder that works without a factory instance; get() delegates to it.
     */
    public static LoginSyncPresenter createPresenter(UserApi repository) {
        return new LoginSyncPresenter(repository);
    }

    @Override
    public LoginSyncPresenter get() {
        return createPresenter(this.provider.get());
    }
}
