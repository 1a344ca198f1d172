/*
 * Injection hook that assigns the given ContactSelectPresenter straight into the fragment's
 * presenter field, replacing any earlier value.
 */
package app.contact;

import com.evdevex.zhuike.marketing.ui.module.search.SearchSelectMateFromContactFragment;

public final class ContactSelectInjector {

    public static void injectPresenter(SearchSelectMateFromContactFragment instance, ContactSelectPresenter presenter) {
        instance.presenter = presenter;
    }
}
