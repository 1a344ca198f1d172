/*
 * Assigns a SectionMemberPresenter to the batch-move activity's memberPresenter field from outside
 * the activity.
 */
package app.injection2;

import com.evdevex.zhuike.marketing.ui.module.contact.BatchesOperateMoveDepartmentActivity;

import app.chat.SectionMemberPresenter;

public final class BatchMoveActivityInjector {
  public static void injectPresenter(BatchesOperateMoveDepartmentActivity activity, SectionMemberPresenter presenter) {
    activity.memberPresenter = presenter;
  }
}
