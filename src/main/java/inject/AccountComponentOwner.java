package inject;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdevex.zhuike.account.base.InitService;

import account.di.AccountComponent;
import account.di.AccountModule;
import account.di.DaggerAccountComponent;

/**
 * A class outside the screens that takes its fields from the account module's component.
 */
public interface AccountComponentOwner {

    AccountComponent getComponent();

    final class DefaultImpls {

        /**
         * Each call builds a new component from the services registered at "/account/serviceInit".
         */
        public static AccountComponent getComponent(AccountComponentOwner owner) {
            InitService initService = (InitService) ARouter.getInstance().build("/account/serviceInit").navigation();
            return DaggerAccountComponent.builder()
                    .accountModule(new AccountModule())
                    .appDependencies(initService.getStorage())
                    .coreDependencies(initService.getNetworkConfig())
                    .build();
        }

        private DefaultImpls() {
        }
    }
}
