/*
 * Lets the user forward a chat message to a chosen contact. The message arrives as a parcelable
 * "DATA" extra, and fragments inside the navigation host call confirmSendTo. A confirmation dialog
 * then leads to sendCustomMessage, which wraps the message in a custom IM element addressed by
 * company id and target id. It attaches an offline push description, sends the message through
 * ImManager and finishes with RESULT_OK. The screen title follows the navigation destination
 * through a listener registered in onCreate and removed in onDestroy.
 */
package com.evdevex.zhuike.marketing.ui.module.contact

import app.im.ImManager
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ActivityChatDirectSelectBinding
import app.core.BasePresenter
import app.help.MvpView
import app.injection.ActivityInjector
import app.util.StringUtil
import com.evdevex.chatlibrary.model.MessageItem.MsgContentBean
import com.evdevex.chatlibrary.model.TIMCustomElemDataCard
import com.evdevex.chatlibrary.model.TIMCustomElemDataImage
import com.evdevex.chatlibrary.model.TIMCustomElemDataSound
import com.evdevex.chatlibrary.model.TIMCustomElemDataText
import com.evdevex.zhuike.account.data.model.bean.LoginInfo
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.ui.base.BaseActivity
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMElemType
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMMessageOfflinePushSettings
import org.jetbrains.anko.internals.AnkoInternals

class ChatDirectSelectActivity : BaseActivity<BasePresenter<MvpView>, MvpView>(),
    NavController.OnDestinationChangedListener {

    private lateinit var binding: ActivityChatDirectSelectBinding

    /**
     * Read once on first use; a missing extra yields a default MsgContentBean, so the send path
     * never works on a null message.
     */
    private val messageBean: MsgContentBean by lazy {
        intent.getParcelableExtra<MsgContentBean>("DATA") ?: MsgContentBean()
    }

    companion object Launcher {
        /**
         * Builds the launch intent with the message under the same "DATA" key that messageBean
         * reads back.
         */
        fun createIntent(context: Context, msg: MsgContentBean): Intent {
            return AnkoInternals.createIntent(context, ChatDirectSelectActivity::class.java, arrayOf("DATA" to msg))
        }
    }

    private fun sendCustomMessage(
        info: LoginInfo, selected: String, msgBean: MsgContentBean,
        type: String, callback: ChatDirectSelectActivity, displayName: String,
        dialog: DialogInterface, which: Int
    ) {
        // The dialog closes for either button, but only the positive button sends; any other
        // choice leaves the activity open.
        dialog.dismiss()
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // The receiver id joins the company id and the selected id, so company 7 and staff
            // "42" give "7_42".
            val recId = "${info.company_id}_$selected"
            // Sound, Image and "Card" get their own payload classes; any other type, including an
            // unknown one, is sent as text content.
            val leafData = when (msgBean.type) {
                TIMElemType.Sound.name -> {
                    TIMCustomElemDataSound(
                        info.id.toString(), recId, msgBean.content, msgBean.getSecond().toInt()
                    )
                }
                TIMElemType.Image.name -> {
                    TIMCustomElemDataImage(
                        info.id.toString(), recId,
                        msgBean.content, msgBean.width, msgBean.height
                    )
                }
                "Card" -> {
                    TIMCustomElemDataCard(
                        info.id.toString(), recId,
                        msgBean.mobile, msgBean.name, msgBean.weixin
                    )
                }
                else -> {
                    TIMCustomElemDataText(info.id.toString(), recId, msgBean.content)
                }
            }
            // Only the type "chat" opens a one-to-one conversation; every other value targets a
            // group with the same id.
            val isChat = StringUtil.isSame("chat", type)
            val imManager = ImManager(
                null, recId, if (isChat) TIMConversationType.C2C else TIMConversationType.Group
            )
            val customBean = TIMCustomElem()
            // The payload travels as the bytes of its toString output.
            customBean.data = leafData.toString().toByteArray()
            val conversationBean = TIMMessage()
            conversationBean.addElement(customBean)
            val offlineBean = TIMMessageOfflinePushSettings()
            offlineBean.isEnabled = true

            // The push description is the sender name, then the target name in brackets for
            // groups, a colon, and the content for types other than Sound, Image and Card; sender
            // A sending text "hi" to group G gives "A(G):hi".
            val descrBean = StringBuilder(info.name)
            if (!isChat) {
                descrBean.append("($displayName)")
            }
            descrBean.append(":")
            descrBean.append(
                when (msgBean.type) {
                    TIMElemType.Sound.name -> ""
                    TIMElemType.Image.name -> ""
                    "Card" -> ""
                    else -> "${msgBean.content}"
                }
            )
            offlineBean.descr = descrBean.toString()
            conversationBean.offlinePushSettings = offlineBean
            imManager.sendMessage(conversationBean)
            // RESULT_OK tells the launching screen that the message was handed to ImManager.
            callback.setResult(Activity.RESULT_OK)
            callback.finish()
        }
    }

    private fun showSendConfirmDialog(
        context: Context,
        bean: MsgContentBean,
        info: LoginInfo,
        selected: String,
        displayName: String,
        type: String
    ) {
        // One listener serves both buttons; sendCustomMessage tells them apart by the which
        // argument.
        val listener = DialogInterface.OnClickListener { dialog, which ->
            sendCustomMessage(info, selected, bean, type, this, displayName, dialog, which)
        }
        AlertDialog.Builder(context)
            .setTitle("$displayName")
            .setPositiveButton("", listener)
            .setNegativeButton("", listener)
            .show()
    }

    /**
     * Entry point for hosted fragments: pairs the chosen id and name with the intent's message and
     * the logged-in user, then asks for confirmation.
     */
    fun confirmSendTo(staffId: String, staffName: String, chatType: String) {
        showSendConfirmDialog(
            this,
            messageBean,
            loginInfo,
            staffId,
            staffName,
            chatType
        )
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination, arguments: Bundle?
    ) {
        // Keeps the title in step with the current navigation destination's label.
        setTitle(destination.label)
    }

    private lateinit var hostFragment: NavHostFragment

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_direct_select)
        // The cast assumes the attach_fragment container holds a NavHostFragment.
        hostFragment = supportFragmentManager.findFragmentById(R.id.attach_fragment) as NavHostFragment
        hostFragment.navController.addOnDestinationChangedListener(this)
    }
    protected override fun onDestroy() {
        // Unregistering here stops the controller from calling back into a destroyed activity;
        // this relies on onCreate having set hostFragment.
        hostFragment.navController.removeOnDestinationChangedListener(this)
        super.onDestroy()
    }

    protected override fun injectComponent(injector: ActivityInjector) {
        injector.injectChatDirectSelect(this)
    }

}
