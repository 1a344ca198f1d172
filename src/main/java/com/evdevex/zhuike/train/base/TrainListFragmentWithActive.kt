package com.evdevex.zhuike.train.base

import android.view.View
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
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
        viewModel.loadSir = LoadSir.getDefault().register<Int>(emptyLayoutFillView, { viewModel.refresh() }, { EmptyStateView::class.java }) as LoadService<Int>
        viewModel.loadSir.showSuccess()
    }

}
