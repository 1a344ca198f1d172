package app.viewmodel;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdevex.zhuike.account.base.InitService;

import account.di.AccountComponent;
import account.di.AccountModule;
import account.di.DaggerAccountComponent;
import kotlin.jvm.functions.Function0;

/**
 * A screen or dialog of the account module: its fields come from the AccountComponent, its view
 * model from the ViewModelProvider the host builds after injection.
 */
public interface ViewModelHost<VM extends BaseViewModel> {

    void bindViewModel(VM viewModel);

    void injectComponent(AccountComponent component);

    void createViewModel(ViewModelProvider viewModelProvider);

    AccountComponent getAccountComponent();

    void initViewModelProvider(Function0<? extends ViewModelProvider> providerFactory);

    final class DefaultImpls {

        /**
         * Each call builds a new component from the services registered at "/account/serviceInit".
         */
        public static AccountComponent getAccountComponent(ViewModelHost<?> host) {
            InitService initService = (InitService) ARouter.getInstance().build("/account/serviceInit").navigation();
            return DaggerAccountComponent.builder()
                    .accountModule(new AccountModule())
                    .appDependencies(initService.getStorage())
                    .coreDependencies(initService.getNetworkConfig())
                    .build();
        }

        /**
         * Injection comes first, because the provider is built from the injected factory.
         */
        public static void initViewModelProvider(ViewModelHost<?> host, Function0<? extends ViewModelProvider> providerFactory) {
            host.injectComponent(host.getAccountComponent());
            host.createViewModel(providerFactory.invoke());
        }

        private DefaultImpls() {
        }
    }
}
