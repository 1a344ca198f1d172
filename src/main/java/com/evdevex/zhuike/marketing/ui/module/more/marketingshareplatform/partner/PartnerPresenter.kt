/*
 * Drives the partner screen by requesting partner lists and audit details through PartnerApi with
 * the logged-in user's id and token, then handing results to the attached PartnerView. A
 * RedDotPresenter is attached and detached together with this presenter, so the same view also
 * receives red-dot updates. Those updates are reloaded whenever the first page of the list is
 * requested. Each request shows loading when a view is attached and passes a success callback to
 * subscribeWithCallbacks.
 */
package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner

import app.api.PartnerApi
import app.common.RequestExtensionsKt
import app.core.BasePresenter
import app.help.MvpView
import com.evdevex.zhuike.account.data.model.bean.LoginInfo
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.RedDotPresenter
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.adapter.PartnerNewAdapter
import com.evdevex.zhuike.net.data.model.bean.BaseBean

class PartnerPresenter(
        private val loginInfo: LoginInfo,
        private val partnerApi: PartnerApi?,
        private val platformPresenter: RedDotPresenter
) : BasePresenter<PartnerPresenter.PartnerView>() {

    /**
     * The red-dot presenter shares this view, so it is detached at the same time.
     */
    override fun detachView() {
        super.detachView()
        platformPresenter.detachView()
    }

    override fun attachView(view: PartnerView) {
        super.attachView(view)
        platformPresenter.attachView(view)
    }

    fun loadDetail(partnerId: Long) {
        if (isViewAttached) view!!.showLoading()
        partnerApi?.auditPartner(loginInfo.id, loginInfo.token, partnerId,1)?.run {
            RequestExtensionsKt.subscribeWithCallbacks(this, this@PartnerPresenter, {
                view.showDetail(it)
            }, null, null)
        }
    }

    fun loadPartners(page: Int, keyword: String?) {
        if (isViewAttached) view.showLoading()
        // Only the first page reloads the red dot; requests for later pages leave it as it is.
        if (page == 1) {
            platformPresenter.loadRedDot()
        }
        partnerApi?.getPartnerList(loginInfo.id, loginInfo.token, page, keyword)?.run {
            RequestExtensionsKt.subscribeWithCallbacks(this, this@PartnerPresenter, {
                view.showList(page, it.data.list as List<PartnerNewAdapter.IPartnerNew>)
            }, null, null)
        }
    }

    interface PartnerView : MvpView.ListMvpView<PartnerNewAdapter.IPartnerNew>,RedDotPresenter.RedDotView{
        fun showDetail(bean: BaseBean<*>)
    }


}
