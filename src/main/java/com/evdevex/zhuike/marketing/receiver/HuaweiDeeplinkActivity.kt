/*
 * Takes a push payload from the intent's data URI or its JMessageExtra extra, parses the payload's
 * n_extras field into a PushMessageExtra, and maps the message type to a JPush-style action. Types
 * that open a screen go to handlePushMessage, which opens a detail screen, the main route or the
 * splash screen. Custom-message types go to handleCustomMessage, which posts to LiveData channels
 * or refreshes access, and then the activity finishes. A payload that cannot be parsed falls back
 * to SplashActivity. Some paths delay closing: they set finishRequested, and onStop calls finish.
 */
package com.evdevex.zhuike.marketing.receiver

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import cache.ChannelLiveDataCache
import cache.ChannelLiveDataHolder
import com.altador.zhuike.uniapp.UniAppSplashActivity
import com.altador.zhuike.uniapp.UniMpManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.evdevex.library.base.LibraryApplication
import com.evdevex.zhuike.account.data.model.IProviderUpdateAccess
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.PushMessageExtra
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe
import com.evdevex.zhuike.marketing.ui.module.account.SplashActivity
import com.evdevex.zhuike.marketing.ui.module.contact.ChatActivity
import com.evdevex.zhuike.marketing.ui.module.marketing.MarketingTaskDetailActivity
import com.evdevex.zhuike.marketing.ui.module.marketing.selfmarketing.SelfMarketingDetailActivity
import com.evdevex.zhuike.marketing.ui.module.message.memorandum.MemorandumDetailActivity
import com.evdevex.zhuike.marketing.ui.module.message.notice.NoticeDetailActivity
import com.tencent.imsdk.utils.IMFunc
import org.jetbrains.anko.internals.AnkoInternals
import org.json.JSONException
import org.json.JSONObject
import com.alibaba.android.arouter.launcher.ARouter
import json.JsonUtils

class HuaweiDeeplinkActivity : ComponentActivity() {

    companion object {
        /**
         * The log tag is "push" followed by the simple class name, giving
         * "pushHuaweiDeeplinkActivity".
         */
        private val TAG = "push" + HuaweiDeeplinkActivity::class.java.simpleName
    }

    private val msgIdKey = "msg_id"

    /**
     * This is the extra key under which message.txt is attached to intents for detail screens.
     */
    private val blankKey = ""

    private val titleKey = "n_title"

    private val contentKey = "n_content"

    /**
     * This JSON field of the payload holds the message extras, stored as a string.
     */
    private val extrasKey = "n_extras"

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_huawei_deep_link)
        Log.e(TAG, "intent = ${intent}")
        Log.e(TAG, "intent extras = ${intent.extras}")
        // The data URI is used first. Only when it is absent or empty, and extras exist, does the
        // code fall back to the JMessageExtra string, so data stays empty only when both are
        // missing.
        var data = intent.data?.toString() ?: ""
        if (data.isEmpty() && intent.extras != null) {
            data = intent.extras?.getString("JMessageExtra") ?: ""
        }
        Log.e(TAG, "data = ${data}")

        try {
            // Empty data makes the JSONObject constructor throw. A missing n_extras field gives an
            // empty string, for which Gson returns null, and the elvis below turns that null into
            // a JSONException.
            val jsonObject = JSONObject(data).optString(extrasKey)

            val message = JsonUtils.gson.fromJson(jsonObject, PushMessageExtra::class.java)
                ?: throw JSONException("No value for $extrasKey")
            // This is the default action. Any type not listed below, such as traintask's unknown
            // siblings or an unrecognised type, leaves it at NOTIFICATION_RECEIVED, which only
            // finishes.
            var action = "cn.jpush.android.intent.NOTIFICATION_RECEIVED"
            // Types that lead to a screen map to NOTIFICATION_OPENED. Only reddot, addcompany and
            // updateAllData map to MESSAGE_RECEIVED, the custom-message path.
            when (message.type) {
                "backlog" -> {
                    action = "cn.jpush.android.intent.NOTIFICATION_OPENED"
                }

                "more" -> {
                    action = "cn.jpush.android.intent.NOTIFICATION_OPENED"
                }

                "markettask" -> {
                    action = "cn.jpush.android.intent.NOTIFICATION_OPENED"
                }

                "marketself" -> {
                    action = "cn.jpush.android.intent.NOTIFICATION_OPENED"
                }

                "chatDetail" -> {
                    action = "cn.jpush.android.intent.NOTIFICATION_OPENED"
                }

                "notice" -> {
                    action = "cn.jpush.android.intent.NOTIFICATION_OPENED"
                }


                "more_notice" -> {
                    action = "cn.jpush.android.intent.NOTIFICATION_OPENED"
                }

                "traintask" -> {
                    action = "cn.jpush.android.intent.NOTIFICATION_OPENED"
                }

                "task_assessment_submit" -> {
                    action = "cn.jpush.android.intent.NOTIFICATION_OPENED"
                }
                "task_assessment_submits" -> {
                    action = "cn.jpush.android.intent.NOTIFICATION_OPENED"
                }

                "reddot" -> {
                    action = "cn.jpush.android.intent.MESSAGE_RECEIVED"
                }

                "addcompany" -> {
                    action = "cn.jpush.android.intent.MESSAGE_RECEIVED"
                }

                "updateAllData" -> {
                    action = "cn.jpush.android.intent.MESSAGE_RECEIVED"
                }

                "uniappPush" ->{
                    action = "cn.jpush.android.intent.NOTIFICATION_OPENED"

                }
            }
            when (action) {
                "cn.jpush.android.intent.NOTIFICATION_RECEIVED" -> {
                    Log.i(TAG, "HuaweiDeeplinkActivity: 接收到推送下来的通知")
                    finish()
                }


                "cn.jpush.android.intent.NOTIFICATION_OPENED" -> {
                    Log.i(TAG, "HuaweiDeeplinkActivity: 用户点击打开了通知")
                    // There is no finish here, because handlePushMessage decides on each of its
                    // branches when or whether to close.
                    handlePushMessage(message)
                }

                "cn.jpush.android.intent.MESSAGE_RECEIVED" -> {
                    Log.i(TAG, "HuaweiDeeplinkActivity: 接收到推送下来的自定义消息")
                    handleCustomMessage(message)
                    finish()
                }
            }

        } catch (e: JSONException) {
            // Any payload that cannot be parsed, including empty data, starts the app again from
            // the splash screen.
            startActivity(Intent(this, SplashActivity::class.java))
            finish()
        }
    }


    /**
     * 处理自定义消息
     */
    fun handleCustomMessage(message: PushMessageExtra) {
        // For reddot, datas must be a JSON array of objects that each hold keys and nums. For
        // example, [{"keys":"task","nums":3}] posts 3 to the channel named task. postValue lets
        // this run from any thread.
        when (message.type) {
            "reddot" -> {
                val jsonArray = JsonParser().parse(message.datas).asJsonArray
                jsonArray.forEach { element ->
                    val item = element as JsonObject
                    ChannelLiveDataHolder.INSTANCE.getLiveData(item["keys"].asString).postValue(item["nums"].asInt)
                }
            }

            "addcompany" -> {
                // The value 1 is posted to the updateCompany channel as a signal.
                ChannelLiveDataCache.INSTANCE.getLiveData("updateCompany").postValue(1)
            }

            "updateAllData" -> {
                // The access-update service is looked up by its ARouter path and asked to refresh.
                // The cast throws if the route resolves to another type.
                val service = ARouter.getInstance().build("/account/serviceUpdateAccess").navigation() as IProviderUpdateAccess
                service.refreshAccess()
            }
        }
    }

    /**
     * 处理推送消息
     */
    fun handlePushMessage(message: PushMessageExtra) {
        // Mini-program pushes return from this block and never reach the activity-stack logic
        // below.
        if (message.type == "uniappPush") {
            // When appid is null nothing is launched, yet the activity is still marked to finish
            // on its next stop.
            message.appid?.let {

                if ("" == it) {
                    showProgress()
                    val application = LibraryApplication.application as ZhuiKe
                    val liveData = application.appViewModel.uniMpReady
                    // If the mini-program runtime is already initialised, main opens with
                    // StartType push and the serialised params, and the activity closes at once.
                    // Otherwise navigation waits for uniMpReady.
                    if (UniMpManager.isInitialized()) { // 项目已经启动
                        ARouter.getInstance().build("/app/main").withString("StartType", "push").withString("DATA", JsonUtils.gson.toJson(message.params)).navigation()
                        finish()
                    } else {
                        // The observer is bound to this activity's lifecycle, so each value of
                        // uniMpReady that is delivered while the activity is started navigates
                        // again. navigateToMain only marks the activity to finish, and the actual
                        // close happens in onStop.
                        liveData.observe(this) {
                            navigateToMain(message, this@HuaweiDeeplinkActivity)
                        }
                    }
                }else{
                    // Any other appid opens the mini-program splash with that appid and the
                    // serialised params.
                    UniAppSplashActivity.stater(this, it, JsonUtils.gson.toJson(message.params))
                }
            }
            // Closing is deferred to onStop, so this activity stays until another screen has
            // covered it.
            markFinishRequested()
            return

        }

        // The type selects a detail screen. The type more goes straight to main and returns. Every
        // other type, for example traintask or the task_assessment types, yields null, so no
        // detail screen is started.
        val c: Class<*>? = when (message.type) {
            "backlog" -> MemorandumDetailActivity::class.java
            "more" -> {
                ARouter.getInstance().build("/app/main").navigation()
                finish()
                return
            }

            "markettask" -> MarketingTaskDetailActivity::class.java
            "marketself" -> SelfMarketingDetailActivity::class.java
            "chatDetail" -> ChatActivity::class.java
            "more_notice", "notice" -> NoticeDetailActivity::class.java
            else -> null
        }

        val application = applicationContext as ZhuiKe

        // This is true only when the stack holds exactly one entry and that entry is this
        // activity's class. A cleared weak reference gives false.
        val isThisActivityTop =
            if (application.activityStack.size == 1) {
                val activity = application.activityStack[0].get()
                activity?.javaClass?.name == HuaweiDeeplinkActivity::class.java.name
            } else {
                false
            }

        // 华为机型且栈底为启动页时，把跳转意图交给启动页处理
        if (application.activityStack.isNotEmpty() && !isThisActivityTop) {
            if (IMFunc.isBrandHuawei() && application.activityStack[0].get() is SplashActivity) {
                if (c != null) {
                    // The bottom splash activity's intent is replaced with one for c that carries
                    // txt and, under TYPE, the class itself, so the splash screen can act on it.
                    application.activityStack[0].get()
                        ?.let { activity ->
                            activity.intent =
                                Intent(this, c).putExtra(blankKey, message.txt).putExtra("TYPE", c)
                        }
                }
            } else {
                if (c != null) {
                    // txt is sent both under the blank key and under id, and the class is sent
                    // under TYPE. When c is null, nothing is started and the activity only
                    // finishes.
                    startActivity(Intent(this, c).putExtra(blankKey, message.txt).putExtra("id", message.txt).putExtra("TYPE", c).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
                }
                finish()
            }
        } else {
            // When the stack is empty, or holds only this activity, the app starts from
            // SplashActivity instead of a detail screen.
            startActivity(AnkoInternals.createIntent(this, SplashActivity::class.java, emptyArray()))
            finish()
        }
    }

    /**
     * 跳转到相应的活动
     */
    private fun navigateToMain(message: PushMessageExtra, activity: HuaweiDeeplinkActivity) {
        ARouter.getInstance().build("/app/main").withString("StartType", "push").withString("DATA", JsonUtils.gson.toJson(message.params)).navigation()

        activity.markFinishRequested()

    }

    /**
     * markFinishRequested sets this flag, and onStop reads it so the activity closes once it is no
     * longer visible.
     */
    private var finishRequested = false

    override fun onStop() {
        super.onStop()
        if (finishRequested) {
            finish()
        }
    }

    private fun showProgress() {
        // Shows the progress bar from activity_huawei_deep_link. The !! throws if the layout has
        // no ll_progress.
        findViewById<LinearLayout>(R.id.ll_progress)!!.visibility = View.VISIBLE
    }

    private fun markFinishRequested() {
        finishRequested = true
    }
}
