/*
 * Hosts a drill-down through organization sections. presenter.loadOwnSection answers through
 * showSection, which places the first OrganizationSelectMateFragment under the tag root. Each
 * deeper level is pushed onto the back stack by the fragment itself. The back stack listener keeps
 * the title text and the screen title in step with the top fragment.
 */
package com.evdevex.zhuike.marketing.ui.module.contact.selectmate

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.OrganizationSectionBean
import com.evdevex.zhuike.marketing.ui.base.BaseActivity
import app.databinding.OrganizationSelectMateBinding
import app.injection.ActivityInjector
import app.chat.OwnSectionPresenter
import binding.visibility.ViewUtils

open class OrganizationSelectMateActivity : BaseActivity<OwnSectionPresenter, OwnSectionPresenter.OwnSectionView>(),
        FragmentManager.OnBackStackChangedListener, OwnSectionPresenter.OwnSectionView {

    private lateinit var binding: OrganizationSelectMateBinding

    override fun injectComponent(component: ActivityInjector) {
        component.injectOrganizationSelectMate(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_organization_select_mate)
        // Tapping the title text closes the whole picker, not just one level.
        binding.titleText.setOnClickListener { finish() }
        supportFragmentManager.addOnBackStackChangedListener(this)
        initBinding()
    }

    open fun initBinding() {
        // After recreation the fragment manager restores the root fragment, so loading again would
        // add a second one.
        if (supportFragmentManager.findFragmentByTag("root") == null) {
            presenter.loadOwnSection()
        }
    }

    override fun onDestroy() {
        supportFragmentManager.removeOnBackStackChangedListener(this)
        super.onDestroy()
    }

    override fun onBackStackChanged() {
        // The title text shows only while a nested level is on the back stack. The title follows
        // the last OrganizationSelectMateFragment in the manager's list.
        ViewUtils.setViewVisible(binding.titleText, supportFragmentManager.backStackEntryCount != 0)
        val fragment = supportFragmentManager.fragments.findLast { it is OrganizationSelectMateFragment } as OrganizationSelectMateFragment
        val sectionBean = fragment.sectionBean
        setTitle(sectionBean?.name)
    }

    override fun showSection(data: OrganizationSectionBean) {
        // The root is added without addToBackStack, so pressing back at that level leaves the
        // activity.
        supportFragmentManager.beginTransaction()
                .add(R.id.fragment_attach_layout, OrganizationSelectMateFragment.newInstance(data), "root")
                .commit()
        setTitle(data.name)
    }
}
