/*
 * Searches the message list locally. onCreate asks the presenter for everything with an empty
 * query, and showList keeps the result in listItems after clearing is_top on each item. Each text
 * change filters listItems by name or content into the adapter. Taps open a screen chosen by the
 * item type, and a confirmed long press deletes a chat through presenter.followUser. Returning
 * from any launched screen with RESULT_OK fetches the list again.
 */
package com.evdevex.zhuike.marketing.ui.module.message

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.MainMessageEntity
import com.evdevex.zhuike.marketing.ui.base.BaseActivity
import com.evdevex.zhuike.marketing.ui.module.contact.ChatActivity
import com.evdevex.zhuike.marketing.ui.module.message.directchat.DirectChatActivity
import com.evdevex.zhuike.marketing.ui.module.message.memorandum.MemorandumActivity
import com.evdevex.zhuike.marketing.ui.module.message.notice.NoticeActivity
import app.databinding.ActivityMessageSearchBinding
import app.injection.ActivityInjector
import app.common.KeyboardUtils
import app.message.MainMessagePresenter
import app.message.MessageAtAdapter
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * 消息搜索页面
 */
class MessageSearchActivity : BaseActivity<MainMessagePresenter, MainMessagePresenter.MessageView>(),
    MainMessagePresenter.MessageView, OnRefreshLoadMoreListener {
    private lateinit var binding: ActivityMessageSearchBinding
    private val adapter = MessageAtAdapter()
    /**
     * This is the full result from showList; the search filter always works on this list, not on
     * what the adapter shows.
     */
    private var listItems: MutableList<MainMessageEntity.ListItem> = ArrayList()

    companion object {
        // Group chats use this code, while notice, memorandum and direct chat use 546.
        // onActivityResult ignores the code.
        private const val chatGroupRequestCode = 12
    }

    /**
     * The adapter is not updated here, so results appear only on the next text change in the
     * search box.
     */
    override fun showList(page: Int, list: List<MainMessageEntity.ListItem>?) {
        listItems = list as MutableList<MainMessageEntity.ListItem>
        for (item in listItems) {
            item.is_top = "0"
        }
        // Stops the refresh indicator once data arrives.
        binding.refreshLayout.refreshLayout.finishRefresh()
    }

    override fun onRefresh(event: RefreshLayout?) {

    }

    override fun onLoadMore(event: RefreshLayout?) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any RESULT_OK reloads, for example after returning from a group chat (12) or from
        // notices (546).
        if (resultCode == RESULT_OK) {
            presenter.searchMessages("")
        }
    }

    override fun onFollowSuccess() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_search)

        // 搜索列表
        binding.refreshLayout.refreshLayout.setOnRefreshLoadMoreListener(this)
        binding.refreshLayout.recyclerView.adapter = adapter
        // With load-more and pull-to-refresh both disabled, the whole result comes from the single
        // searchMessages call.
        binding.refreshLayout.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.refreshLayout.setEnableRefresh(false)
        // An empty query fetches the full list that the text filter searches.
        presenter.searchMessages("")

        binding.textView.setOnClickListener { onBackPressed() }
        // 搜索过滤
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty input leaves filterData empty, so clearing the box shows no items rather
                // than all of them.
                val filterData: MutableList<MainMessageEntity.ListItem> = ArrayList()
                if (s.toString().isNotEmpty()) {
                    for (listItem in listItems) {
                        // For example, typing "ab" keeps items whose name or content contains
                        // "ab". The match is case-sensitive.
                        if (listItem.name.contains(s.toString()) ||
                            listItem.content.contains(s.toString())) {
                            filterData.add(listItem)
                        }
                    }
                }
                adapter.setItems(filterData)
                binding.refreshLayout.refreshLayout.finishRefresh()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        // 软键盘搜索键，收起键盘
        binding.searchInput.setOnEditorActionListener { v, actionId, event ->
            KeyboardUtils.hideKeyboard(binding.searchInput)
            // Returning false leaves the editor's default action handling in place after the
            // keyboard is hidden.
            false
        }
        // 子项点击监听
        adapter.setChildClickListener { _, item: MainMessageEntity.ListItem ->
            when(item.type) {
                "notice" -> startActivityForResult(Intent(this, NoticeActivity::class.java), 546) // 通知页面
                "backlog" -> startActivityForResult(Intent(this, MemorandumActivity::class.java), 546) // 备忘录
                "chat" -> startActivity(ChatActivity.generateIntent(this, item.uid, item.icon, item.title(), false)) // 私聊
                "message" -> startActivityForResult(Intent(this, DirectChatActivity::class.java), 546)
                "chatgroup" -> startActivityForResult(ChatActivity.generateIntent(this, item.id, null, item.title(), true), chatGroupRequestCode) // 群聊
                else -> {}
            }
        }
        // 消息item长按事件
        adapter.setLongClickListener { _, item ->
            val listener = DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
                // Both buttons share this listener; the dialog is dismissed first, and only the
                // positive button acts.
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        // 删除
                        if ("chatgroup" == item.type) { // 群聊用id，私聊用uid
                            // Groups are identified by id with "group", private chats by uid with
                            // "". Any other type does nothing.
                            presenter.followUser(item.id, "group")
                        } else if ("chat" == item.type) { // 私聊
                            presenter.followUser(item.uid, "")
                        }
                    }
                }
            }
            // Asks for confirmation before deleting.
            AlertDialog.Builder(this)
                .setMessage("确定删除？")
                .setPositiveButton(R.string.confirm, listener)
                .setNegativeButton(R.string.cancel, listener)
                .show()
        }
    }

    /**
     * The presenter is supplied through this injection.
     */
    override fun injectComponent(injector: ActivityInjector) {
        injector.injectMessageSearch(this)
    }
}
