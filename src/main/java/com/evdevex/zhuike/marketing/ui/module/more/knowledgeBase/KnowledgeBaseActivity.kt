package com.evdevex.zhuike.marketing.ui.module.more.knowledgeBase

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.databinding.ActivityKnowledgeBaseBinding
import app.injection.ActivityInjector
import app.knowledge.KnowledgeBasePresenter
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.KnowledgeBaseBean
import com.evdevex.zhuike.marketing.data.model.entity.KnowledgeBaselistBean
import com.evdevex.zhuike.marketing.ui.base.BaseActivity
import com.google.android.material.tabs.TabLayout

/**
 * 知识库首页: 每个科目一个标签, 所选科目的 KnowledgeBaseFragment (文档科目为 KnowledgeBaseDownloadFragment) 放在 frameContainer 中;
 * type 为打开时选中的标签. collect 为 true 时各页只列收藏(CollectActivity)
 */
open class KnowledgeBaseActivity : BaseActivity<KnowledgeBasePresenter, KnowledgeBasePresenter.KnowledgeBaseView>(),
    KnowledgeBasePresenter.KnowledgeBaseView, TabLayout.OnTabSelectedListener {

    private lateinit var binding: ActivityKnowledgeBaseBinding
    private var subjects: List<KnowledgeBaseBean.ListBean> = emptyList()
    protected open val collect = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_knowledge_base)
        setTitle(intent.getStringExtra("title") ?: "")
        presenter.loadKnowledgeBase()
    }

    override fun showKnowledgeBase(knowledgeBase: KnowledgeBaseBean) {
        subjects = knowledgeBase.list ?: emptyList()
        binding.tabLayout.removeOnTabSelectedListener(this)
        binding.tabLayout.removeAllTabs()
        subjects.forEach { binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.name), false) }
        binding.tabLayout.addOnTabSelectedListener(this)
        binding.tabLayout.getTabAt(intent.getIntExtra("type", 0).coerceIn(0, maxOf(subjects.size - 1, 0)))?.select()
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        val subject = subjects[tab.position]
        // Document subjects (any style but Q&A, 注意事项 and talk) list files to download
        val page = if (collect || subject.style in listOf("QandA", "3", "talk")) KnowledgeBaseFragment.newInstance(subject, collect)
            else KnowledgeBaseDownloadFragment.newInstance(subject)
        supportFragmentManager.beginTransaction()
            .replace(binding.frameContainer.id, page)
            .commit()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun injectComponent(component: ActivityInjector) {
        component.injectKnowledgeBase(this)
    }

    /** The list last loaded by a subject page, shared with the host. */
    class RedViewModel : ViewModel() {
        private val redLiveData = MutableLiveData<KnowledgeBaselistBean>()

        fun getRedLiveData(): MutableLiveData<KnowledgeBaselistBean> = redLiveData
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, type: Int, title: String): Intent =
            Intent(context, KnowledgeBaseActivity::class.java).putExtra("type", type).putExtra("title", title)
    }
}
