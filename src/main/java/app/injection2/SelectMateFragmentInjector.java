/*
 * Assigns an OwnSectionPresenter to the fragment's contactPresenter field from outside the
 * fragment.
 */
package app.injection2;

import com.evdevex.zhuike.marketing.ui.module.contact.SelectMateFromContactFragment;

import app.chat.OwnSectionPresenter;

public final class SelectMateFragmentInjector {

  public static void injectPresenter(SelectMateFromContactFragment fragment, OwnSectionPresenter presenter) {
    fragment.contactPresenter = presenter;
  }
}
