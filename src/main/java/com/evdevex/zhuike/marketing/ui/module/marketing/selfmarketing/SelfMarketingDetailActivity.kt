/*
 * Shows one self-marketing item in a web view, loaded by the presenter from an id taken from the
 * launch intent. The screen offers share, mark, edit, republish, call and statistics actions.
 * showItem and onMarkToggled store the returned entity and invalidate the menu, and item
 * visibility comes from the entity's flags. Sharing first asks the presenter for a share URL;
 * showShareUrl then copies the URL, opens the dialog and reports a confirmed share. Results from
 * the edit, republish and call screens are forwarded to the caller through setResult.
 */
package com.evdevex.zhuike.marketing.ui.module.marketing.selfmarketing

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import com.altador.zhuike.uniapp.UniAppSplashActivity
import com.evdevex.zhuike.account.data.model.bean.LoginInfo
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.SelfMarketingBean
import com.evdevex.zhuike.marketing.data.model.entity.SelfMarketingDetailEntity
import com.evdevex.zhuike.marketing.ui.base.BaseShareWebViewActivity
import com.evdevex.zhuike.marketing.ui.dialog.ShareDialog
import com.yl.lib.privacy_proxy.PrivacyProxyCall
import app.marketing2.SelfMarketingDetailPresenter
import org.jetbrains.anko.intentFor
import app.common2.ToastUtils
import account.data.repository.StatisticsConfigLiveData
import app.injection.ActivityInjector

class SelfMarketingDetailActivity :
    BaseShareWebViewActivity<SelfMarketingDetailPresenter, SelfMarketingDetailPresenter.SelfMarketingDetailView>(),
    SelfMarketingDetailPresenter.SelfMarketingDetailView {

    companion object SelfMarketingDetailLauncher {
        fun createIntent(context: Context, selfMarketingBean: SelfMarketingBean): Intent =
            context.intentFor<SelfMarketingDetailActivity>("DATA" to selfMarketingBean)
    }

    /**
     * Stays null until showItem runs. The menu, the share actions and the menu preparation all
     * depend on it being set.
     */
    private var entity: SelfMarketingDetailEntity? = null
    private val detailBean: SelfMarketingBean by lazy {
        // If no "DATA" extra is present, a default SelfMarketingBean is used, and its id feeds the
        // detail request.
        intent.getParcelableExtra<SelfMarketingBean>("DATA") ?: SelfMarketingBean()
    }
    private val detailId: String? by lazy { intent.getStringExtra("") }

    /**
     * saveStaffType is called before the config is read. If either the config or its appId is
     * null, nothing is launched. The id comes from detailId when it parses as a Long, and from
     * detailBean.id otherwise.
     */
    private fun showStatistics(view: View) {
        val liveData = StatisticsConfigLiveData
        liveData.saveStaffType(applicationContext)
        liveData.value?.let { config ->
            config.appId?.let { appId ->
                UniAppSplashActivity.stater(
                    this@SelfMarketingDetailActivity,
                    appId,
                    config.version, config.src,
                    config.getSelfMarketDetailPath(
                        (detailId?.toLongOrNull() ?: detailBean.id).toString()
                    )
                )
            }
        }
    }


    override fun onShareClick() {
        // Does nothing until the detail has loaded. The login id is appended as a staffid query
        // parameter, and any parameters already in the URL are kept.
        entity?.let {
            val url = Uri.parse(it.url).buildUpon()
                .appendQueryParameter("staffid", presenter.getLoginInfo().id.toString())
                .build().toString()
            presenter.fetchShareUrl(url)
        }
    }

    override fun showItem(data: SelfMarketingDetailEntity) {
        entity = data
        webView.loadUrl(data.url)
        invalidateOptionsMenu()
    }

    override fun showShareUrl(shareUrl: String?) {
        val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        PrivacyProxyCall.Proxy.setPrimaryClip(cm, ClipData.newPlainText("text/plain", shareUrl))
        ToastUtils.showShortToast(getString(R.string.task_share_copy_url_success))
        val shareDialog = ShareDialog(this@SelfMarketingDetailActivity)
        // entity is non-null here, because this method is reached only through the share request
        // made by onShareClick after its null check.
        shareDialog.setShareContent(entity!!.name, entity!!.descr, shareUrl, entity!!.img)
        shareDialog.setShareListener { channel ->
            onShareConfirmed(channel)
        }
        shareDialog.show()
    }


    private fun onShareConfirmed(channel: ShareDialog.ShareChannel) {
        presenter.updateSelfMarketingStatus(entity!!.id);
    }

    override fun useCustomWebClient(): Boolean = true

    override fun onMarkToggled(data: SelfMarketingDetailEntity) {
        entity = data
        invalidateOptionsMenu()
    }

    /**
     * Code 323 is used by the edit screen: its result is forwarded, and the detail reloads on OK.
     * Code 4574 is used by both the republish and the call screens, and only the result code is
     * forwarded. The list screen auto-refreshes when it receives OK under code 347.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 323) {//编辑页返回
            setResult(resultCode)
            if (resultCode == Activity.RESULT_OK)
                presenter.loadDetail(detailBean.id)
        } else if (requestCode == 4574)//重新发布或调用返回
            setResult(resultCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The statistics button is visible only if the config had a value when the screen was
        // created; the visibility is not updated later.
        binding.btnStatistics.isVisible = StatisticsConfigLiveData.value != null
        binding.btnStatistics.setOnClickListener { showStatistics(it) }
        //不是使用列表传过来的bean  使用presen请求那边详情数据
        presenter.loadDetail(detailId?.toLongOrNull() ?: detailBean.id)
    }


    override fun injectComponent(injector: ActivityInjector) {
        injector.injectSelfMarketingDetail(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.self_marketing_detail, menu)
        // Returning false until entity is set keeps the menu hidden. showItem then invalidates the
        // menu once the data arrives.
        return entity != null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.collect -> {
                presenter.toggleMark(entity!!)
            }
            R.id.edit -> {
                startActivityForResult(
                    SelfMarketingPublishActivity.createIntent(
                        this@SelfMarketingDetailActivity,
                        detail = entity
                    ),
                    323
                )
            }
            R.id.republish -> {
                startActivityForResult(
                    SelfMarketingPublishActivity.createIntent(
                        this@SelfMarketingDetailActivity,
                        entity,
                        isRepulish = true
                    ),
                    4574
                )
            }
            R.id.memu_call ->{
                startActivityForResult(
                    SelfMarketingPublishActivity.createIntent(
                        this@SelfMarketingDetailActivity,
                        entity,
                        isCall = true
                    ),
                    4574
                )
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The edit, republish and call items follow the entity's flags. The call item also
        // requires that the entity's uid differ from the id in the login info read from file.
        menu.findItem(R.id.edit).isVisible = entity!!.edit
        menu.findItem(R.id.republish).isVisible = entity!!.retry
        menu.findItem(R.id.memu_call).isVisible =
            entity!!.invok && entity!!.uid != LoginInfo.readFromFile().id
        // The collect icon reflects the current mark state, which onMarkToggled refreshes after
        // each toggle.
        menu.findItem(R.id.collect).icon = getDrawable(if (entity!!.mark) R.drawable.collect_on else R.drawable.collect_normal)
        return super.onPrepareOptionsMenu(menu)
    }

}
