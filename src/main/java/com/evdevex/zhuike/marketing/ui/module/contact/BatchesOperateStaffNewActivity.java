/*
 * A variant of the batch remove/delete screen built on SelectMateFromContactActivity, whose
 * getSelection() supplies the chosen staff instead of a local list. The TYPE intent extra selects
 * the operation: 1 moves staff to another department and 2 deletes them after confirmation. The
 * confirm button wired in onCreate leads to onConfirmClick. Both a successful move result under
 * request code 46 and the presenter's onStaffsRemoved callback return RESULT_OK and close the
 * screen.
 */
package com.evdevex.zhuike.marketing.ui.module.contact;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.IStaffBean;

import java.util.ArrayList;
import java.util.List;

import app.injection.ActivityInjector;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import app.chat.StaffBatchPresenter;

public final class BatchesOperateStaffNewActivity extends SelectMateFromContactActivity<StaffBatchPresenter, StaffBatchPresenter.StaffBatchView> implements StaffBatchPresenter.StaffBatchView {

    public static final Companion Companion = new Companion();

    /**
     * Reads the TYPE extra on first access and caches it. A missing extra means 1, the move
     * operation.
     */
    private final Lazy operateTypeLazy = LazyKt.lazy(new Function0<Integer>() {
        @Override
        public Integer invoke() {
            return getIntent().getIntExtra("TYPE", 1);
        }
    });

    private void onConfirmClick() {
        if (getSelection().size() == 0) {
            showToastById(R.string.select_batches_nostaff);
            return;
        }
        // Type 1 opens the move screen with request code 46, which onActivityResult checks for.
        // Type 2 asks for confirmation first.
        if (getOperateType() == 1) {
            startActivityForResult(BatchesOperateMoveDepartmentActivity.Companion.createIntent(this, getSelectedIdsJson()), 46);
        } else if (getOperateType() == 2) {
            showDeleteConfirmDialog();
        }
    }

    /**
     * 按钮点击，移除或删除
     */
    private static void onConfirmButtonClicked(BatchesOperateStaffNewActivity activity, View view) {
        activity.onConfirmClick();
    }

    private void showDeleteConfirmDialog() {
        // Both dialog buttons share this listener; only the positive one sends the removal
        // request.
        DialogInterface.OnClickListener listener = (dialog, which) -> {
            dialog.dismiss();
            if (which == DialogInterface.BUTTON_POSITIVE) {
                presenter.removeStaffs(getSelectedIdsJson());
            }
        };
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.select_batches_delete_note)).setPositiveButton(R.string.confirm, listener)
                .setNegativeButton(R.string.cancel, listener).show();
    }

    public String getSelectedIdsJson() {
        List<String> uids = new ArrayList<>();
        // Each id() is converted with String.valueOf, so the JSON is always an array of strings.
        // For example, an id of 7 is written as "7".
        for (IStaffBean staff : getSelection()) {
            uids.add(String.valueOf(staff.id()));
        }
        String json = new Gson().toJson(uids);
        return json;
    }

    @Override
    public void onStaffsRemoved(String info) {
        showToast(info);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result under the move request code finishes this screen, and it passes that
        // success on to its own caller.
        if (resultCode == RESULT_OK && requestCode == 46) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(getOperateType() == 1 ? R.string.contact_remove : R.string.contact_delete));

        getBinding().confirmButton.setOnClickListener(view -> onConfirmButtonClicked(this, view));
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        // Runs the base class's injection before injecting this screen's own dependencies.
        super.injectComponent(component);
        component.injectBatchesOperateStaffNew(this);
    }

    private int getOperateType() {
        return (Integer) operateTypeLazy.getValue();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
