/*
 * Hands a ViewModelFactory to a SwitchCompanyDialogFragment by writing it straight into the
 * fragment's public factory field.
 */
package account.ui.company;

import account.di.ViewModelFactory;

import com.evdevex.zhuike.account.ui.company.SwitchCompanyDialogFragment;

public final class CompanyDialogInjector {

    public static void injectPresenter(SwitchCompanyDialogFragment fragment, ViewModelFactory factory) {
        fragment.factory = factory;
    }

}
