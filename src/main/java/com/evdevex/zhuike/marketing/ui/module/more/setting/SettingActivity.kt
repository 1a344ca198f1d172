/*
 * Runs the settings screen. Each settings row's click opens another screen, shows a confirmation
 * or notice dialog, or calls the presenter. onCreate binds the layout, asks the presenter for a
 * version check and watches the logged-in user's companies to set the loggedIn flag. Presenter
 * results come back through the View callbacks onClearSuccess and showVersionUpdate.
 * showVersionUpdate compares the installed version name with the reported one part by part and
 * relabels tvLogout when the reported one is newer.
 */
package com.evdevex.zhuike.marketing.ui.module.more.setting

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.databinding.ActivitySettingsBinding
import app.injection.ActivityInjector
import androidx.lifecycle.Transformations
import app.quality.SettingPresenter
import account.viewmodel.LoginInfoHolder
import com.evdevex.library.base.LibraryApplication
import com.evdevex.zhuike.account.data.source.local.db.AccountRoomDatabase
import com.evdevex.zhuike.account.ui.company.SwitchCompanyActivity
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.VersionUpdate
import com.evdevex.zhuike.marketing.ui.base.BaseActivity
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe
import com.evdevex.zhuike.marketing.ui.module.account.PrivacyAlertActivity
import com.evdevex.zhuike.marketing.ui.module.more.setting.notice.NewsOrNoticeActivity
import com.evdevex.zhuike.marketing.ui.module.more.setting.pushSettings.PushSettingsActivity
import com.evdevex.zhuike.marketing.ui.module.more.setting.updatePassword.UpdatePasswordActivity
import com.evdevex.zhuike.net.data.model.bean.BaseBean
import com.yl.lib.privacy_proxy.PrivacyProxyCall
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.uiThread

class SettingActivity : BaseActivity<SettingPresenter, SettingPresenter.View>(), View.OnClickListener,
    SettingPresenter.View {
    private lateinit var binding: ActivitySettingsBinding
    /**
     * Opened while the activity is being constructed, so the database is reached before onCreate
     * runs.
     */
    private val accountDao = AccountRoomDatabase.getDatabase().companyDao()

    /**
     * Holds the last VersionUpdate passed to showVersionUpdate and stays null until that callback
     * runs.
     */
    private var latestVersion: VersionUpdate? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned here before any later line reads it, or
        // those reads throw.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings)
        binding.tvLogout.text = "6.2.13"
        binding.setClickListener(this)
        presenter.checkVersion(this)
        // switchMap runs a new company query each time LoginInfoHolder emits a user and drops the
        // previous query's source. A null list or one company gives false, and two companies give
        // true.
        Transformations.switchMap(LoginInfoHolder.instance) { accountDao.findByUid(it.id) }
            .observe(this) { companies ->
                binding.setLoggedIn((companies?.size ?: 0) > 1)
            }
    }

    /**
     * Any view id not listed here falls through and does nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.push_set -> startActivity(Intent(this, PushSettingsActivity::class.java))
            R.id.img_quality -> startActivity<SettingImageQualityActivity>()
            R.id.clear_cache -> showClearCacheDialog()
            R.id.info_notice -> startActivity(Intent(this, NewsOrNoticeActivity::class.java))
            R.id.clear_app_dot -> showClearRedDotDialog()
            // The cast to ZhuiKe throws if the library application object is of any other type.
            R.id.setting_version -> (LibraryApplication.application as ZhuiKe).appViewModel.checkUpdate()
            // The two document rows share one screen and differ only in the index passed: 0 here,
            // 1 on the next line.
            R.id.user_agreement -> PrivacyAlertActivity.COMPANION.start(this, 0)
            R.id.privacy_policy -> PrivacyAlertActivity.COMPANION.start(this, 1)
            R.id.modifyPassword -> {
                startActivity(Intent(this,
                    UpdatePasswordActivity::class.java))
            }
            R.id.switch_company -> startActivity<SwitchCompanyActivity>()
            // Informational only: the single button just closes the dialog.
            R.id.tv_service -> {
                AlertDialog.Builder(this)
                    .setTitle("联系客服")
                    .setMessage("示例客服电话：4000000000\n工作时间：工作日09:00～18:00")
                    .setPositiveButton("知道了") { dialog, _ ->
                        dialog.dismiss()
                    }.show()
            }
            R.id.tv_logout -> showLogoutDialog()
            // Only shows a notice, and no request is sent from this screen.
            R.id.tv_close_account -> {
                AlertDialog.Builder(this)
                    .setMessage("如需注销当前账号，请联系管理人员")
                    .setPositiveButton(R.string.confirm) { dialog, _ ->
                        dialog.dismiss()
                    }.show()
            }
        }
    }

    private fun showLogoutDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.logout_notice)
            .setPositiveButton(R.string.confirm) { dialog, _ ->
                dialog.dismiss()
                // Logging out goes through presenter.showLoginTip and only starts after the user
                // confirms.
                presenter.showLoginTip()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun showClearRedDotDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.clear_red_dot_notice)
            .setPositiveButton(R.string.confirm) { dialog, _ ->
                dialog.dismiss()
                // The result of this call arrives through onClearSuccess.
                presenter.clearRedDot()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    override fun onClearSuccess(baseBean: BaseBean<*>) {
        showToast(baseBean.info)
        // Sends an intent with this action string so that receivers elsewhere can clear their own
        // dots.
        sendBroadcast(Intent("com.evdevex.marketing.action.clearDot"))
    }

    private fun showClearCacheDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.clear_cache_notice)
            .setPositiveButton(R.string.confirm) { dialog, which ->
                dialog.dismiss()
                // The listener is attached to the positive button, so which equals BUTTON_POSITIVE
                // here and the branch runs on every confirm.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // The files are deleted on a background thread, and the toast is posted back
                    // with uiThread. deleteRecursively results are ignored, so the toast appears
                    // even if some files were not removed.
                    doAsync {
                        cacheDir.deleteRecursively()
                        // externalCacheDir can be null when external storage is unavailable, and
                        // ?. then skips it.
                        externalCacheDir?.deleteRecursively()
                        uiThread { showToastById(R.string.clear_success) }
                    }
                }
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    override fun injectComponent(component: ActivityInjector) {
        // Passes this activity to the injector's injectSetting.
        component.injectSetting(this)
    }

    override fun showVersionUpdate(activity: Activity, versionUpdate: VersionUpdate) {
        latestVersion = versionUpdate
        var newV = false
        var myVersion = arrayOf<String>()
        try {
            val manager = packageManager
            // Reads package info through PrivacyProxyCall.Proxy rather than calling packageManager
            // directly. If NameNotFoundException is thrown, myVersion stays empty and no update is
            // reported.
            val info = PrivacyProxyCall.Proxy.getPackageInfo(manager,packageName, 0)
            val currentV: String = info.versionName!!
            myVersion = currentV.split(".").toTypedArray()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        // The reported versionCode is a dotted string and is split the same way as the installed
        // name.
        val newVesionCode = versionUpdate.versionCode.split(".").toTypedArray()

        // Compare installed and latest version part by part
        try {
            // A part missing from the shorter version counts as 0; with no installed version
            // nothing is compared.
            val partCount = if (myVersion.isEmpty()) 0 else maxOf(myVersion.size, newVesionCode.size)
            // Example: installed 6.2.13 against reported 6.3 gives equal 6s and then 3 > 2, so
            // newV becomes true. 6.2 against 6.2.1 pads the shorter one to 6.2.0 and finds 1 > 0.
            // Equal versions finish the loop with newV false.
            for (i in 0 until partCount) {
                val thisVisionCode = myVersion.getOrNull(i)?.toInt() ?: 0
                val newVesionCodePart = newVesionCode.getOrNull(i)?.toInt() ?: 0
                if (newVesionCodePart > thisVisionCode) {
                    newV = true
                    break
                } else if (newVesionCodePart < thisVisionCode) {
                    newV = false
                    break
                }
            }
        } catch (e: NumberFormatException) {
            // A non-numeric part ends the comparison. newV is only set right before a break, so it
            // stays false.
            e.printStackTrace()
        }
        if (newV) {
            // Otherwise the text set in onCreate stays as it is.
            binding.tvLogout.text = "有新版本"
        }

    }
}
