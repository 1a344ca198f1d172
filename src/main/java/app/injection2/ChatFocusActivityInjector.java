/*
 * Assigns a GroupInfoPresenter to the activity's presenter2 field from outside the activity.
 */
package app.injection2;

import com.evdevex.zhuike.marketing.ui.module.contact.ChatFindFocusPersonActivity;

import app.chat.GroupInfoPresenter;

public final class ChatFocusActivityInjector {

  public static void injectPresenter(ChatFindFocusPersonActivity activity, GroupInfoPresenter presenter) {
    activity.presenter2 = presenter;
  }
}
