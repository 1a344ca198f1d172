/*
 * Shows a paged list of question-and-answer entries for one goods id and lets the user copy an
 * entry's text to the clipboard. Pull-to-refresh resets pageIndex and falls through to onLoadMore,
 * which asks the presenter for the page after pageIndex. The presenter's answer comes back through
 * showQAList, which hands the items to the adapter, flagging whether it is page 1, and records
 * that page as the new pageIndex. hideLoading stops both the refresh and the load-more animation.
 * The binding is created in onCreateView, so it must exist before onViewCreated or any presenter
 * callback touches it.
 */
package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.goodssrelation.qa

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.evdevex.library.base.LibraryApplication
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.ui.base.BaseFragment
import com.yl.lib.privacy_proxy.PrivacyProxyCall
import app.databinding.FragmentGoodsRelationQaBinding
import app.injection.FragmentInjector
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import app.qa.QAAdapter
import app.qa.QAListPresenter
import com.scwang.smartrefresh.layout.api.RefreshLayout

class GoodsRelationQAFragment : BaseFragment<QAListPresenter, QAListPresenter.QAListView>(), QAListPresenter.QAListView, OnRefreshLoadMoreListener {

    private lateinit var binding: FragmentGoodsRelationQaBinding
    private var pageIndex = 0
    private val adapter = QAAdapter()
    /**
     * Read once, on first use, from the arguments that newInstance puts in; a fragment created
     * without arguments uses 0.
     */
    private val goodsId by lazy {
        arguments?.getLong("GoodsId", 0L) ?: 0L
    }

    companion object Factory {
        fun newInstance(goodsId: Long): GoodsRelationQAFragment {
            val bundle = Bundle()
            bundle.putLong("GoodsId", goodsId)
            return GoodsRelationQAFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun injectComponent(component: FragmentInjector) {
        component.injectGoodsRelationQAFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_goods_relation_qa, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshLayout.recyclerView.adapter = adapter
        binding.refreshLayout.refreshLayout.setOnRefreshLoadMoreListener(this)
        // autoRefresh fires onRefresh through the listener set above, so the first page loads as
        // soon as the view appears.
        binding.refreshLayout.refreshLayout.autoRefresh()
        binding.refreshLayout.recyclerView.addItemDecoration(SpacingDecoration())
        adapter.setItemClickListener { view, pos, t -> copyContent(view, pos, t) }
    }

    override fun showLoading() {}

    override fun hideLoading() {
        super.hideLoading()
        binding.refreshLayout.refreshLayout.finishRefresh()
        binding.refreshLayout.refreshLayout.finishLoadMore()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Reload the list from the first page
            pageIndex = 0
            // The pre-increment sends page 1 and leaves pageIndex at 1 before any response
            // arrives; showQAList sets it again when the data comes back.
            presenter.loadQAs(++pageIndex, goodsId)
        }
    }

    override fun showQAList(pageIndex: Int, qaDto: MutableList<QADto>) {
        // Only a page-1 result passes true. For example, a refresh answers with page 1 and passes
        // true, while a later load-more answer for page 3 passes false.
        adapter.updateItems(pageIndex == 1, qaDto)
        this.pageIndex = pageIndex
        binding.refreshLayout.updateEmptyViewVisibility()
    }

    override fun onRefresh(event: RefreshLayout) {
        // Reset to 0 so onLoadMore requests page 1.
        pageIndex = 0
        onLoadMore(event)
    }

    override fun onLoadMore(event: RefreshLayout) {
        // pageIndex holds the last page shown, set in showQAList; a failed page is asked again.
        presenter.loadQAs(pageIndex + 1, goodsId)
    }

    /**
     * Clicks on any view other than btn_copy are ignored. The clipboard comes from the application
     * context, while the toast uses requireContext, which throws if the fragment is no longer
     * attached.
     */
    private fun copyContent(view: View, pos: Int, dto: QADto) {
        if (view.id == R.id.btn_copy) {
            val clipboardManager = LibraryApplication.application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip is plain text with an empty label, and it is set through PrivacyProxyCall
            // rather than by calling the clipboard manager directly.
            PrivacyProxyCall.Proxy.setPrimaryClip(clipboardManager, ClipData.newPlainText("", dto.content))
            Toast.makeText(requireContext(), "复制成功", Toast.LENGTH_SHORT).show()
        }
    }
}
