/*
 * Lists the permissions available for a section, loaded through StaffPermissionPresenter, and
 * returns the one the user taps. onCreate disables pull-to-refresh and starts the first load by
 * calling onLoadMore directly. showPermissions fills the adapter and marks the permission id
 * passed in by the caller as selected. Tapping an item returns RESULT_OK with that item under
 * "permission" and closes the screen.
 */
package com.evdevex.zhuike.marketing.ui.module.contact;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.StaffPermissionBean;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import kotlin.Pair;

import app.databinding.ActivityStaffPermissionBinding;

import app.injection.ActivityInjector;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.TuplesKt;

import adapters.StaffPermissionAdapter;

import app.chat.StaffPermissionPresenter;

public final class StaffPermissionActivity
        extends BaseActivity<StaffPermissionPresenter, StaffPermissionPresenter.StaffPermissionView>
        implements StaffPermissionPresenter.StaffPermissionView, OnLoadMoreListener {
    public static final Companion Companion = new Companion();

    private ActivityStaffPermissionBinding binding;
    private final StaffPermissionAdapter permissionAdapter = new StaffPermissionAdapter();

    // 首次读取后缓存
    private String sectionId;
    /**
     * Both ids are read lazily from the intent on first access; a missing extra stays null and is
     * read again on each later call.
     */
    private String staffPermissionId;

    private String getSectionId() {
        if (sectionId == null) {
            sectionId = getIntent().getStringExtra("sectionid");
        }
        return sectionId;
    }

    private String getStaffPermissionId() {
        if (staffPermissionId == null) {
            staffPermissionId = getIntent().getStringExtra("staffPermissionId");
        }
        return staffPermissionId;
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectStaffPermission(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_staff_permission);
        // With refresh disabled, every request, including the first, goes through onLoadMore.
        binding.refreshLayout.getRefreshLayout().setEnableRefresh(false);
        binding.refreshLayout.getRefreshLayout().setOnLoadMoreListener(this);
        binding.refreshLayout.getRecyclerView().addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        binding.refreshLayout.getRecyclerView().setAdapter(permissionAdapter);
        permissionAdapter.setChildClickListener((position, item) -> onPermissionSelected(position, item));

        showLoading();
        // Passing null works because onLoadMore never uses its argument.
        onLoadMore(null);
    }

    /**
     * Marks and repaints the choice before returning the tapped item as the "permission" extra and
     * closing.
     */
    private void onPermissionSelected(int position, StaffPermissionBean item) {
        permissionAdapter.setSelectedItem(item);
        permissionAdapter.notifyDataSetChanged();

        setResult(Activity.RESULT_OK, new Intent().putExtra("permission", item));
        finish();
    }

    @Override
    public void showPermissions(List<? extends StaffPermissionBean> list) {
        permissionAdapter.setItems(list);
        // Marks the current permission with a bean built only from the caller's id, after the new
        // items are set so the selection applies to them.
        permissionAdapter.setSelectedItem(new StaffPermissionBean(getStaffPermissionId()));
        binding.refreshLayout.updateEmptyViewVisibility();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();

        // Stops whichever indicator the finished request started.
        binding.refreshLayout.getRefreshLayout().finishRefresh();
        binding.refreshLayout.getRefreshLayout().finishLoadMore();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadStaffPermissions(getSectionId());
    }

    public static final class Companion {
        public final Intent createIntent(Context context, String sectionId, String staffPermissionId) {
            // The keys must match those read by getSectionId and getStaffPermissionId.
            return AnkoInternals.createIntent(context, StaffPermissionActivity.class, new Pair[]{TuplesKt.to("sectionid", sectionId), TuplesKt.to("staffPermissionId", staffPermissionId)});
        }

        private Companion() {}
    }
}
