/*
 * Moves a batch of staff, given as the "uids" string, into one department chosen in the base
 * class's section browser. onCreate attaches the second presenter and asks the main one for the
 * sections this user manages. showItem opens the returned root section. Confirming a selection
 * sends the uids and the chosen section's id through SectionMemberPresenter.
 */
package com.evdevex.zhuike.marketing.ui.module.contact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;

import com.evdevex.zhuike.marketing.data.model.entity.OrganizationSectionBean;
import com.evdevex.zhuike.marketing.ui.module.contact.selectmate.BaseAbstractSelectSectionActivity;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.chat.SectionMemberPresenter;
import app.injection.ActivityInjector;

/**
 * 批量调整部门: 选一个部门, 把所选成员 ("uids") 移入
 */
public final class BatchesOperateMoveDepartmentActivity extends BaseAbstractSelectSectionActivity
        implements SectionMemberPresenter.SectionMemberView {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public Intent createIntent(Context context, String uids) {
            return new Intent(context, BatchesOperateMoveDepartmentActivity.class).putExtra("uids", uids);
        }
    }

    /** Set by the component (BatchMoveActivityInjector). */
    public SectionMemberPresenter memberPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attached here and detached in onDestroy before super, so assignment callbacks stop once
        // the view is gone.
        memberPresenter.attachView(this);
        presenter.loadManageSections();
    }

    @Override
    public void showItem(OrganizationSectionBean root) {
        hideLoading();
        onSectionEntered(root);
    }

    @Override
    protected boolean isSingleSelect() {
        return true;
    }

    @Override
    protected void onSelectionConfirmed(ObservableArrayList<OrganizationSectionBean> sections) {
        // With nothing selected, nothing is sent and the screen stays open. Otherwise only the
        // first section is used, which matches single-select mode.
        if (!sections.isEmpty()) {
            // The uids string is passed on unchanged, or null if the extra was absent; the section
            // id is converted to a string.
            memberPresenter.assignUidsToSection(getIntent().getStringExtra("uids"), String.valueOf(sections.get(0).id));
        }
    }

    @Override
    public void onAssignResult(BaseBean<?> baseBean) {
        hideLoading();
        // Finishes with RESULT_OK whatever the response contains.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        memberPresenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectBatchesOperateMoveDepartment(this);
    }
}
