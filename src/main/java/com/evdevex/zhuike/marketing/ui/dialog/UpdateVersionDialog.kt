/*
 * Shows a version-update prompt as an activity, filled from a VersionUpdate passed in the launch
 * intent. start packs the model under the "VersionUpdate" key, and onCreate reads it back under
 * that same key, closing at once if it is absent. One button opens the download link in a browser.
 * The other closes the prompt, or for a forced update ends every app process the activity manager
 * reports. The back key is swallowed, and touching outside dismisses the prompt only for optional
 * updates.
 */
package com.evdevex.zhuike.marketing.ui.dialog

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.browser.BrowserLauncher
import app.databinding.DialogUpdateVersionBinding
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.VersionUpdate
import com.quick.qt.analytics.QtTrackAgent
import com.yl.lib.privacy_proxy.PrivacyProxyCall
import kotlin.system.exitProcess

class UpdateVersionDialog : AppCompatActivity() {
    companion object {
        /**
         * NEW_TASK lets callers that hold a non-activity context, such as the application, start
         * this activity.
         */
        fun start(context: Context, versionUpdate: VersionUpdate) {
            context.startActivity(
                Intent(context, UpdateVersionDialog::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("VersionUpdate", versionUpdate))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<DialogUpdateVersionBinding>(
            this, R.layout.dialog_update_version)
        setContentView(binding.root)
        val versionUpdate = intent.getParcelableExtra<VersionUpdate>("VersionUpdate")
        if (versionUpdate == null) {
            finish()
            return
        }
        binding.fifthText.text = versionUpdate.versionCode
        binding.fourthText.text = "更新提示："
        binding.thirdText.text = versionUpdate.content
        // A forced update must not be dismissed by touching outside
        setFinishOnTouchOutside(!versionUpdate.isForce)
        binding.secondaryText.setOnClickListener { openDownloadUrl(versionUpdate, it) }
        binding.primaryText.setOnClickListener { onUpdateCancelClick(versionUpdate, it) }
    }

    override fun onBackPressed() {
        // do nothing...
    }

    private fun openDownloadUrl(versionUpdate: VersionUpdate, view: View) {
        BrowserLauncher.open(this, versionUpdate.url, false)
    }

    @Suppress("UNUSED_PARAMETER", "DEPRECATION")
    private fun onUpdateCancelClick(versionUpdate: VersionUpdate, view: View) {
        if (versionUpdate.isForce) {
            killAppProcesses()
        } else {
            finish()
        }
    }

    private fun killAppProcesses() {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processes: List<ActivityManager.RunningAppProcessInfo> =
            PrivacyProxyCall.Proxy.getRunningAppProcesses(activityManager)
        // Other processes are killed first and this one last, so the loop and the tracking call
        // below still get to run.
        for (process in processes) {
            if (process.pid != Process.myPid()) {
                Process.killProcess(process.pid)
            }
        }
        QtTrackAgent.onKillProcess(this)
        Process.killProcess(Process.myPid())
        // exitProcess follows as a second way of ending the process in case it is still running
        // after killProcess.
        exitProcess(0)
    }
}
