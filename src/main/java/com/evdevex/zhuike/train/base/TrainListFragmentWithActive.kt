package com.evdevex.zhuike.train.base

import android.view.View
import ld.c_2
import ld.d_2
import app.presenter2.EmptyStateView
import app.presenter2.PagedListPresenter

abstract class TrainListFragmentWithActive<VM : PagedListPresenter<*>> : TrainBaseFragment<VM>() {

    override fun showLoading() {
    }

    /**
     * Call only once viewModel exists; the reload lambda reads viewModel when it fires, not at
     * setup.
     */
    protected fun initLoadSir(emptyLayoutFillView: View) {
        // Wrap the fill view in a load-state service; a reload triggers a refresh
        viewModel.loadSir = d_2.c().d(emptyLayoutFillView, { viewModel.refresh() }, { EmptyStateView::class.java }) as c_2<Int>
        viewModel.loadSir.e()
    }

}
