/*
 * Lists pending join requests from ApplyStaffListPresenter in a pull-to-refresh list. A tap on a
 * row, or on its child view, opens ApplyPersonDetailActivity with request code 546. When that
 * screen returns RESULT_OK, the list reloads and this screen also reports RESULT_OK, so its own
 * caller knows membership changed.
 */
package com.evdevex.zhuike.marketing.ui.module.contact

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.ApplyStaffAdapter
import app.chat.ApplyStaffListPresenter
import app.databinding.ApplyStaffBinding
import app.injection.ActivityInjector
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.ApplyStaffEntity
import com.evdevex.zhuike.marketing.ui.base.BaseActivity

/**
 * 申请加入的成员列表; 点击查看申请详情 (审批后刷新)
 */
class ApplyStaffListActivity : BaseActivity<ApplyStaffListPresenter, ApplyStaffListPresenter.ApplyStaffListView>(),
    ApplyStaffListPresenter.ApplyStaffListView {

    private lateinit var binding: ApplyStaffBinding
    private val adapter = ApplyStaffAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_staff)
        binding.refreshLayout.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.refreshLayout.recyclerView.adapter = adapter
        adapter.setChildClickListener { _, item -> startActivityForResult(ApplyPersonDetailActivity.createIntent(this, item), 546) }
        adapter.setItemClickListener { _, _, item -> startActivityForResult(ApplyPersonDetailActivity.createIntent(this, item), 546) } // 同意 (tv_status) opens the application, where it is agreed
        // Pull-to-refresh and the first load call the same method; showApplyStaffList then ends
        // the refresh animation.
        binding.refreshLayout.refreshLayout.setOnRefreshListener { presenter.loadApplyStaffList() }
        presenter.loadApplyStaffList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code that comes back with RESULT_OK triggers this, not only 546.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            presenter.loadApplyStaffList()
        }
    }

    override fun showApplyStaffList(list: List<ApplyStaffEntity>) {
        hideLoading()
        // Replaces the whole list. The empty view is updated after the items so that it reflects
        // the new count.
        adapter.setItems(list)
        binding.refreshLayout.refreshLayout.finishRefresh()
        binding.refreshLayout.updateEmptyViewVisibility()
    }

    override fun injectComponent(component: ActivityInjector) {
        component.injectApplyStaffList(this)
    }
}
