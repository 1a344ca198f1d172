/*
 * Shows a staff application's details page in an embedded web view and lets the user act on it.
 * The application arrives as a parcelable extra. Its status picks the primary button's label and
 * style and whether it is enabled, and status "0" also shows the secondary button. Agreeing opens
 * AddStaffInputActivity for a result. An OK result from it, or the presenter's onApplyApproved
 * after the refuse dialog is confirmed, makes this screen return RESULT_OK and finish. Back steps
 * through the web history before leaving.
 */
package com.evdevex.zhuike.marketing.ui.module.contact

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.chat.ApproveStaffPresenter
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.ApplyStaffEntity
import com.evdevex.zhuike.marketing.ui.base.BaseActivity
import com.evdevex.zhuike.marketing.ui.base.BaseWebViewFragment
import com.tencent.smtt.sdk.WebView
import app.databinding.ActivityApplyPersonDetailBinding
import app.injection.ActivityInjector

class ApplyPersonDetailActivity : BaseActivity<ApproveStaffPresenter, ApproveStaffPresenter.ApproveStaffView>(),
        View.OnClickListener, ApproveStaffPresenter.ApproveStaffView {

    private lateinit var binding: ActivityApplyPersonDetailBinding

    private lateinit var webView: WebView

    /**
     * Falls back to a default entity when the extra is missing, so later reads never see null.
     */
    private val applyStaff by lazy { intent.getParcelableExtra<ApplyStaffEntity>("applyStaff") ?: ApplyStaffEntity() }

    /**
     * Request code for the AddStaffInputActivity launch; onActivityResult's parameter of the same
     * name shadows this field, hence this.requestCode there.
     */
    private val requestCode = 14

    override fun onApplyApproved(message: String) {
        showToast(message)
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK from the launch made here closes the screen; any other result leaves it open.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack()
        else super.onBackPressed()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_refuse -> showRefuseDialog()
            R.id.tv_agree -> startActivityForResult(AddStaffInputActivity.createIntent(this, null, null, applyStaff), requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_person_detail)
        binding.setClickListener(this)
        // The web view belongs to the fragment declared in the layout, so it exists right after
        // setContentView; any other fragment type there would throw ClassCastException.
        val fragment = supportFragmentManager.findFragmentById(R.id.web_view_fragment) as BaseWebViewFragment
        webView = fragment.binding.webView
        webView.loadUrl(applyStaff.links)
        // Status "0" is the only actionable case: secondary text shown, primary enabled in blue
        // with the agree label. "1" and every other value hide the secondary text and show a
        // disabled grey button, labelled agreed or rejected.
        binding.primaryText.text = when (applyStaff.status) {
            "0" -> {
                binding.secondaryText.visibility = View.VISIBLE
                binding.primaryText.isEnabled = true
                binding.primaryText.setBackgroundResource(R.drawable.shape_corner_solid_blue)
                getString(R.string.apply_list_agree)
            }
            "1" -> {
                binding.secondaryText.visibility = View.GONE
                binding.primaryText.isEnabled = false
                binding.primaryText.setBackgroundResource(R.drawable.shape_grey_button_corners)
                getString(R.string.apply_list_agreed)
            }
            else -> {
                binding.secondaryText.visibility = View.GONE
                binding.primaryText.isEnabled = false
                binding.primaryText.setBackgroundResource(R.drawable.shape_grey_button_corners)
                getString(R.string.apply_list_agree_reject)
            }
        }
        // An unread application (isread == 0) sets RESULT_OK up front, so the caller gets OK even
        // if the user just backs out.
        if (applyStaff.isread == 0) setResult(Activity.RESULT_OK)
    }

    override fun injectComponent(injector: ActivityInjector) {
        injector.injectApplyPersonDetail(this)
    }

    private fun showRefuseDialog() {
        // One listener serves both dialog buttons, which are told apart by which.
        val listener = DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                DialogInterface.BUTTON_NEGATIVE -> dialog.dismiss()
                DialogInterface.BUTTON_POSITIVE -> presenter.approveStaffApply(applyStaff.id)
            }
        }
        AlertDialog.Builder(this)
                .setMessage(R.string.apply_refuse_dialog_message)
                .setPositiveButton(R.string.confirm, listener)
                .setNegativeButton(R.string.cancel, listener)
                .show()
    }

    companion object {
        fun createIntent(context: Context, applyStaff: ApplyStaffEntity): Intent {
            // Only the applyStaff extra is added, under the same key the activity reads it back
            // from.
            return org.jetbrains.anko.internals.AnkoInternals.createIntent(context, ApplyPersonDetailActivity::class.java, arrayOf())
                    .putExtra("applyStaff", applyStaff)
        }
    }
}
