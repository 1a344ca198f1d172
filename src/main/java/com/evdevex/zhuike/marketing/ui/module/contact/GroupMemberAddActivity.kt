package com.evdevex.zhuike.marketing.ui.module.contact

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.core.BasePresenter
import app.help.MvpView
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.IStaffBean
import com.google.gson.Gson

/**
 * 添加群成员: the current members are shown checked and locked; the confirm button returns the ids of the
 * newly picked colleagues as "ids" (a JSON list), which the group info screen saves (act save).
 */
class GroupMemberAddActivity : SelectMateFromContactActivity<BasePresenter<MvpView>, MvpView>() {

    companion object {
        fun newIntent(context: Context, members: List<IStaffBean>): Intent =
            SelectMateFromContactActivity.builder.createIntent(context, emptyList(), members)
                .setClass(context, GroupMemberAddActivity::class.java)
    }

    private fun onConfirmAdd(view: View) {
        if (selection.isEmpty()) {
            finish()
            return
        }
        val ids = selection.map { it.id() }
        setResult(Activity.RESULT_OK, Intent().putExtra("ids", Gson().toJson(ids)))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.cancelButton.setOnClickListener(::onConfirmAdd)
    }
}
