/*
 * Assigns a SectionDetailPresenter to the fragment's presenter field from outside the fragment.
 */
package app.injection2;

import com.evdevex.zhuike.marketing.ui.module.contact.OrganizationManageFragment;

import app.chat.SectionDetailPresenter;

public final class OrganizationPresenterInjector {

  public static void injectPresenter(OrganizationManageFragment fragment, SectionDetailPresenter presenter) {
    fragment.presenter = presenter;
  }
}
