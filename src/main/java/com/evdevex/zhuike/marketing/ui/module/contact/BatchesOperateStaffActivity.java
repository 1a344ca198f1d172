/*
 * Lets the user pick staff from the list passed in the intent, then either move them to another
 * department or delete them, depending on the TYPE extra. Each tap on a staff row toggles it in
 * selectedStaffs and refreshes the full list, the strip of chosen staff and the confirm button.
 * Confirming turns the selected ids into a JSON array. Removal opens the department-move screen
 * for a result, while deletion asks for confirmation and then calls the presenter. A successful
 * move result or the presenter's onStaffsRemoved callback sets RESULT_OK and closes the screen.
 */
package com.evdevex.zhuike.marketing.ui.module.contact;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.StaffsBean;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import adapters.SelectedStaffAdapter;
import adapters.StaffAdapter;
import app.databinding.ActivityBatchesOperateStaffBinding;
import app.injection.ActivityInjector;
import app.chat.StaffBatchPresenter;

public final class BatchesOperateStaffActivity extends BaseActivity<StaffBatchPresenter, StaffBatchPresenter.StaffBatchView> implements StaffBatchPresenter.StaffBatchView, View.OnClickListener {

    public static final Companion Companion = new Companion();

    private ActivityBatchesOperateStaffBinding binding;
    private final StaffAdapter staffAdapter=new StaffAdapter();
    private final SelectedStaffAdapter selectedAdapter=new SelectedStaffAdapter();
    /**
     * Selection in tap order. onCreate hands this same list object to both adapters, and
     * toggleStaff edits it in place.
     */
    private List<StaffsBean> selectedStaffs=new ArrayList<>();
    /**
     * Overwritten from the TYPE intent extra in onCreate; when the extra is absent, this value is
     * kept.
     */
    private int operateType=TYPE_REMOVE;
    /**
     * Request code for the department-move screen; onActivityResult only reacts to results
     * carrying it.
     */
    private final int REQUEST_CODE=46;

    private static final int TYPE_REMOVE=1;
    private static final int TYPE_DELETE=2;

    /**
     * Membership is decided by the list's contains and remove, so it relies on StaffsBean
     * equality. After a change, both lists are refreshed and the chosen-staff strip scrolls to its
     * last entry. For example, adding a third staff gives size 3, so it scrolls to position 2. The
     * position argument is not used.
     */
    private static void toggleStaff(BatchesOperateStaffActivity activity,int position, StaffsBean item) {
        if(activity.selectedStaffs.contains(item)){
            activity.selectedStaffs.remove(item);
        }else{
            activity.selectedStaffs.add(item);
        }
        activity.staffAdapter.notifyDataSetChanged();
        activity.selectedAdapter.notifyDataSetChanged();
        if(activity.selectedStaffs.size()>0){
            activity.binding.recyclerView.scrollToPosition(activity.selectedStaffs.size()-1);
        }
        activity.updateConfirmButton();
    }

    private void updateConfirmButton(){
        int count=selectedStaffs.size();
        // With no selection the button shows the plain confirm text and is disabled, the strip is
        // hidden and the title is shown. With two selected it shows the confirm text followed by
        // "(2)" and the strip replaces the title.
        binding.countView.setText(count==0?getString(R.string.confirm):getString(R.string.confirm)+"("+count+")");
        binding.recyclerView.setVisibility(count==0?View.GONE:View.VISIBLE);
        binding.titleView.setVisibility(count==0?View.VISIBLE:View.GONE);
        binding.countView.setEnabled(count!=0);
    }

    private void showDeleteConfirmDialog(){
        // One listener serves both buttons, so it checks which one was pressed; only the positive
        // button sends the removal request.
        DialogInterface.OnClickListener listener=(dialog, which) -> {
            dialog.dismiss();
            if(which == DialogInterface.BUTTON_POSITIVE){
                presenter.removeStaffs(getSelectedIdsJson());
            }
        };
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.select_batches_delete_note)).setPositiveButton(R.string.confirm, listener)
                .setNegativeButton(R.string.cancel, listener).show();
    }

    private void onConfirmClick(){
        // Guards against an empty selection, so getSelectedIdsJson is never sent as an empty array
        // from here.
        if(selectedStaffs.size()==0){
            showToastById(R.string.select_batches_nostaff);
            return;
        }
        if(operateType==TYPE_REMOVE){
            startActivityForResult(BatchesOperateMoveDepartmentActivity.Companion.createIntent(this, getSelectedIdsJson()), REQUEST_CODE);
        }else if(operateType==TYPE_DELETE){
            showDeleteConfirmDialog();
        }
    }

    /**
     * Collects each selected staff id in selection order and serialises them with Gson. For
     * example, ids "a" and "b" become ["a","b"].
     */
    public String getSelectedIdsJson(){
        List<String> uids = new ArrayList<>();
        for (StaffsBean staff : selectedStaffs) {
            uids.add(staff.id);
        }
        String json=new Gson().toJson(uids);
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
        // Only a successful return from the move screen closes this screen. A cancelled return
        // leaves the selection in place, so the user can try again.
        if(resultCode == RESULT_OK && requestCode == REQUEST_CODE){
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_commit){
            onConfirmClick();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityBatchesOperateStaffBinding) DataBindingUtil.setContentView(this, R.layout.activity_batches_operate_staff);
        binding.setClickListener(this);
        // Read before the title is set, so the title matches the operation. Any value other than
        // TYPE_REMOVE gets the delete title.
        operateType=getIntent().getIntExtra("TYPE", TYPE_REMOVE);
        setTitle(getString(operateType==TYPE_REMOVE?R.string.contact_remove:R.string.contact_delete));
        binding.refreshLayout.getRefreshLayout().setEnableRefresh(false);
        binding.refreshLayout.getRefreshLayout().setEnableLoadMore(false);
        // The selection list is set before the items, so rows can be drawn against the current
        // selection.
        staffAdapter.setSelectItems(selectedStaffs);
        binding.refreshLayout.getRecyclerView().setAdapter(staffAdapter);
        ArrayList<StaffsBean> data=getIntent().getParcelableArrayListExtra("staffList");
        staffAdapter.setItems(data);
        binding.refreshLayout.updateEmptyViewVisibility();
        staffAdapter.setChildClickListener((position, staff) -> {
            BatchesOperateStaffActivity.toggleStaff(BatchesOperateStaffActivity.this, position, staff);
        });
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first chip gets margins on both sides and every later chip only on its
                // right. This leaves one margin between neighbours and one at each end.
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.left = getResources().getDimensionPixelSize(R.dimen.album_dp_10);
                    outRect.right = getResources().getDimensionPixelSize(R.dimen.album_dp_10);
                } else {
                    outRect.right = getResources().getDimensionPixelSize(R.dimen.album_dp_10);
                }
            }
        });
        binding.recyclerView.setAdapter(selectedAdapter);
        selectedAdapter.setSelectItems(selectedStaffs);
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectBatchesOperateStaff(this);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
