package com.evdevex.zhuike.marketing.ui.module.marketing.selfmarketing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.injection.ActivityInjector
import app.marketing.adapter3.SelfPublishAdapter
import app.marketing2.SelfPublishPresenter
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.SelfMarketingDetailEntity
import com.evdevex.zhuike.marketing.data.model.entity.SelfPublishLocalBean
import com.evdevex.zhuike.marketing.ui.base.BaseActivity
import com.evdevex.zhuike.net.data.model.bean.BaseBean

/**
 * 发布自媒体营销 (标题 + 图文段落); 带 detail 时编辑, isRepulish 时以其内容重新发布
 */
class SelfMarketingPublishActivity : BaseActivity<SelfPublishPresenter, SelfPublishPresenter.SelfPublishView>(),
    SelfPublishPresenter.SelfPublishView {

    companion object {
        @JvmStatic
        fun createIntent(context: Context, detail: SelfMarketingDetailEntity? = null, isRepulish: Boolean = false, isCall: Boolean = false): Intent =
            Intent(context, SelfMarketingPublishActivity::class.java)
                .putExtra("DATA", detail).putExtra("isRepulish", isRepulish).putExtra("isCall", isCall)
    }

    private val adapter = SelfPublishAdapter()
    private lateinit var titleEdit: EditText
    private val detail: SelfMarketingDetailEntity? by lazy { intent.getParcelableExtra<SelfMarketingDetailEntity>("DATA") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_platform_self_publish)
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        // The title box and the submit button carry no id, only their layout tags.
        val root = recyclerView.parent as ViewGroup
        titleEdit = root.findViewWithTag("binding_2")
        root.findViewWithTag<View>("binding_6").setOnClickListener { submit() }
        detail?.let { titleEdit.setText(it.name) }
        // The article's blocks as they were posted; a picture is shown and sent back by its URL.
        adapter.setItems(detail?.text?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }?.map {
            SelfPublishLocalBean<Any>(it.get("type")?.asString, it.get("content")?.asString, it.get("style")?.asString ?: "left")
                .apply { if (type() == 1) imageLocalPath = contentString }
        })
        if (adapter.itemCount == 0) adapter.addTextItem()
    }

    private fun submit() {
        val title = titleEdit.text.toString().trim()
        val entity = detail
        if (entity != null && !intent.getBooleanExtra("isRepulish", false)) {
            presenter.update(entity.id, title, adapter, entity.types ?: "", "")
        } else {
            presenter.publish(title, adapter, entity?.types ?: "", "")
        }
    }

    override fun showLinkContent(bean: SelfPublishLocalBean.LinkContentBySelfMarketing) {
        hideLoading()
        adapter.addWapItem(bean)
    }

    override fun onPublishSuccess(bean: BaseBean<*>) {
        hideLoading()
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onSaveSuccess(bean: BaseBean<*>) {
        onPublishSuccess(bean)
    }

    override fun injectComponent(component: ActivityInjector) {
        component.injectSelfMarketingPublish(this)
    }
}
