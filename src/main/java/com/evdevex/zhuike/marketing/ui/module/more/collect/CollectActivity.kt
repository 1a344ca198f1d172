/*
 * Reuses the knowledge base screen with collect switched on, and injects itself through its own
 * injector entry.
 */
package com.evdevex.zhuike.marketing.ui.module.more.collect

import app.injection.ActivityInjector
import com.evdevex.zhuike.marketing.ui.module.more.knowledgeBase.KnowledgeBaseActivity

/**
 * 我的收藏: 知识库各科目中收藏的条目
 */
class CollectActivity : KnowledgeBaseActivity() {
    override val collect = true

    override fun injectComponent(component: ActivityInjector) {
        component.injectCollect(this)
    }
}
