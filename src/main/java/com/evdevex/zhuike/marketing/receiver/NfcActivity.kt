/*
 * Reads an NFC tag id from the launching intent and passes it, serialised as DATA with type NFC,
 * to the main route through ARouter. With no adapter it shows a toast and closes, and with NFC
 * turned off it opens the NFC settings and closes. onCreate and onNewIntent run the same read.
 * Closing can be deferred to onStop through finishRequested, which is set either when the
 * mini-program is not yet running or after a delayed navigation.
 */
package com.evdevex.zhuike.marketing.receiver

import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.altador.zhuike.uniapp.UniMpManager
import com.evdevex.library.base.LibraryApplication
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe
import com.alibaba.android.arouter.launcher.ARouter
import json.JsonUtils

class NfcActivity : AppCompatActivity() {

    private fun readNfcTag() {
        val nfcAdapter = NfcAdapter.getDefaultAdapter(this)
        if (nfcAdapter == null) {
            Toast.makeText(this, "", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        if (!nfcAdapter.isEnabled) {
            startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
            finish()
            return
        }

        val tag = intent.extras?.get(NfcAdapter.EXTRA_ID) as ByteArray
        // Each byte is masked with 0xFF to an unsigned value from 0 to 255 before it is formatted,
        // so -1 becomes 255. The formatted parts are joined with colons.
        val hexString = tag.map {
            String.format("", it.toInt() and 0xFF).uppercase()
        }.joinToString(":")
        val data = mapOf(
            "type" to "NFC",
            "" to hexString
        )
        showProgress()
        val application = LibraryApplication.application as ZhuiKe
        val liveData = application.appViewModel.uniMpReady
        if (UniMpManager.isInitialized()) { // 项目已经启动
            ARouter.getInstance()
                .build("/app/main")
                .withString("StartType", "push")
                .withString("DATA", JsonUtils.gson.toJson(data))
                .navigation()
            // If isAppRunning reports true, the screen closes at once. Otherwise it stays until
            // onStop, after main has been shown.
            if (UniMpManager.getInstance().isAppRunning("")) {
                finish()
            } else {
                markFinishRequested()
            }
        } else {
            // Until the runtime is ready, navigation waits for uniMpReady. Each value delivered
            // while the activity is started navigates again.
            liveData.observe(this) {
                navigateWithTagData(data, this@NfcActivity)
            }
        }
    }

    /**
     * 跳转到相应的活动
     */
    private fun navigateWithTagData(tagData: Map<String, String>, activity: NfcActivity) {
        ARouter.getInstance()
            .build("/app/main")
            .withString("StartType", "push")
            .withString("DATA", JsonUtils.gson.toJson(tagData))
            .navigation()
        activity.markFinishRequested()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nfc)
        readNfcTag()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // The stored intent is replaced so that readNfcTag sees the new tag's extras and not
            // the first tag's.
            setIntent(intent)
        }
        readNfcTag()
    }

    /**
     * markFinishRequested sets this flag, and onStop checks it to close the activity after another
     * screen has covered it.
     */
    private var finishRequested = false

    override fun onStop() {
        super.onStop()
        if (finishRequested) {
            finish()
        }
    }

    private fun showProgress() {
        findViewById<LinearLayout>(R.id.ll_progress)!!.visibility = View.VISIBLE
    }

    private fun markFinishRequested() {
        finishRequested = true
    }
}
