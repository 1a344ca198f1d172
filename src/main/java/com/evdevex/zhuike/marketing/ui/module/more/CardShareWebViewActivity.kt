/*
 * Shows one staff member's card page in the inherited web view, with menu actions to chat, dial
 * and collect, and a share flow. onCreate reads the ID and TYPE extras, loads staffDetailUrlBase
 * plus the id, and asks the presenter for the staff detail. The presenter answers through
 * showStaffDetail, which stores the bean and rebuilds the menu. Until the bean arrives,
 * onPrepareOptionsMenu returns false, so the phone and collect items depend on that callback.
 * Sharing builds a preview URL in onShareClick, and the presenter returns a ShareBean to
 * showShareContent.
 */
package com.evdevex.zhuike.marketing.ui.module.more

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import com.evdevex.library.base.LibraryApplication
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.ShareBean
import com.evdevex.zhuike.marketing.data.model.entity.StaffDetailBean
import com.evdevex.zhuike.marketing.ui.base.BaseShareWebViewActivity
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe
import com.evdevex.zhuike.marketing.ui.dialog.ShareDialog
import com.evdevex.zhuike.marketing.ui.module.contact.ChatActivity
import account.viewmodel.LoginInfoHolder
import app.injection.ActivityInjector
import app.presenter.StaffDetailPresenter

/**
 * 名片详情
 */
class CardShareWebViewActivity : BaseShareWebViewActivity<StaffDetailPresenter, StaffDetailPresenter.StaffDetailView>(),
        StaffDetailPresenter.StaffDetailView {
    /**
     * Built in init from the app domain and the logged-in company id, or an empty string when
     * there is none; it ends with "&staffid=", so onCreate appends the raw id directly.
     */
    private val staffDetailUrlBase: String
    /**
     * Ends in "?", and onShareClick adds its parameters through Uri.Builder rather than string
     * concatenation.
     */
    private val shareUrl: String
    /**
     * Assigned only in showStaffDetail; onPrepareOptionsMenu checks isInitialized before reading
     * it.
     */
    private lateinit var mStaffDetailBean: StaffDetailBean
    private var staffId: String = ""
    /**
     * Filled from the TYPE extra; when true the chat item stays hidden.
     */
    private var isTypeExtra: Boolean = false

    companion object IntentFactory {

        fun createIntent(context: Context, id:String,type:Boolean? = false ): Intent {
            val intent = Intent(context, CardShareWebViewActivity::class.java)
            intent.putExtra("ID",id)
            intent.putExtra("TYPE",type)
            return intent
        }
    }

    override fun onShareClick() {
        // For staffId "42" this gives shareUrl followed by staffid=42&apptype=market.
        val previewUrl = Uri.parse(shareUrl).buildUpon()
                .appendQueryParameter("staffid", staffId)
                .appendQueryParameter("apptype", "market")
                .build().toString()
        presenter.loadShareContent(previewUrl, "card")
    }

    init {
        // Runs during construction, before onCreate, so the company id is the one held at that
        // moment.
        staffDetailUrlBase = (LibraryApplication.application as ZhuiKe).domainUrl() + "share/staffInfo?iszkapp=1&companyid=" +
                (LoginInfoHolder.instance.value?.company_id ?: "") + "&staffid="
        shareUrl = (LibraryApplication.application as ZhuiKe).domainUrl() + "share/staffInfo?"
    }

    /**
     * Applies the state confirmed by the presenter and redraws the icon.
     */
    override fun showCommonUse(isCollect: Boolean) {
        mStaffDetailBean.setCollect(isCollect)
        invalidateOptionsMenu()
    }

    /**
     * Flips the flag back, undoing the local toggle made when the collect item was tapped.
     */
    override fun showCommonUseError() {
        mStaffDetailBean.setCollect(!mStaffDetailBean.isCollect())
        invalidateOptionsMenu()
    }

    override fun showShareContent(shareBean: ShareBean) {
        val mShareDialog = ShareDialog(this, "名片分享")
        mShareDialog.setShareContent(shareBean.title, shareBean.sharetitle, shareBean.url, shareBean.src)
        // Adds urlparams to the dialog's content map beside the four values set above.
        mShareDialog.shareContent.put("urlparams", shareBean.urlparams)
        // 选择分享渠道后不做额外处理
        mShareDialog.setShareListener { }
        mShareDialog.show()
    }

    override fun showStaffDetail(staffDetailBean: StaffDetailBean) {
        this.mStaffDetailBean = staffDetailBean
        invalidateOptionsMenu()
    }

    override fun injectComponent(component: ActivityInjector) {
        component.injectCardShareWebView(this)
    }

    override fun setTitle(title: CharSequence?) {
        // On the user's own card a fixed string replaces any title passed in.
        if (staffId == loginInfo.id.toString()){
            super.setTitle(getString(R.string.to_card))
        }else{
            super.setTitle(title)
        }

    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Chat visibility needs only the extras, so it is set before the bean check.
        menu.findItem(R.id.menu_im).isVisible = !isTypeExtra && loginInfo.id.toString() != staffId

        if (!::mStaffDetailBean.isInitialized) {
            return false
        }
        menu.findItem(R.id.menu_phone).isVisible = mStaffDetailBean.is_show && loginInfo.id.toString() != staffId
        menu.findItem(R.id.menu_collect).isVisible = false
        val collect = menu.findItem(R.id.menu_collect)
        // The icon tracks the bean's current collect flag.
        collect.setIcon(if (mStaffDetailBean.isCollect()) R.drawable.collect_on else R.drawable.collect_normal)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_im -> run {
                // The bean's id and icon go to ChatActivity as the session id and session name.
                val sessionId = mStaffDetailBean.id
                val sessionName = mStaffDetailBean.icon
                startActivity(ChatActivity.generateIntent(this@CardShareWebViewActivity,
                        sessionId, sessionName, mStaffDetailBean.name, false))
            }
            R.id.menu_phone -> run {
                // Dials only when a mobile number exists; ACTION_DIAL opens the dialer with the
                // number filled in and does not place the call.
                if (!TextUtils.isEmpty(mStaffDetailBean.mobile)) {
                    val uri = Uri.parse("tel:" + mStaffDetailBean.mobile)
                    val intent = Intent(Intent.ACTION_DIAL, uri)
                    startActivity(intent)
                }
            }
            R.id.menu_collect -> run {
                // Toggles locally first so the icon changes at once; showCommonUse or
                // showCommonUseError settles it after the request.
                mStaffDetailBean.setCollect(!mStaffDetailBean.isCollect())
                invalidateOptionsMenu()
                presenter.setCommonUse(staffId)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to the field's initial false when the extra is absent.
        isTypeExtra = intent.getBooleanExtra("TYPE",isTypeExtra)
        staffId = intent.getStringExtra("ID") ?: ""
        webView.loadUrl(staffDetailUrlBase + staffId)
        presenter.loadStaffDetail(staffId)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The inflated menu holds the chat, phone and collect items that the methods above look up
        // by id.
        menuInflater.inflate(R.menu.menu_im_phono, menu)
        return true
    }
}
