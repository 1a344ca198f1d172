/*
 * Hosts an OrganizationManageFragment as root plus the section fragments pushed on top of it, and
 * keeps the title bar in step with the back stack. onCreate registers the back stack listener and
 * adds the root. After each stack change titleText shows only while entries exist, and the title
 * becomes the section name of the most recently added OrganizationSelectMateFragment.
 */
package com.evdevex.zhuike.marketing.ui.module.contact

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.OrganizationSectionBean
import com.evdevex.zhuike.marketing.ui.base.BaseActivity
import com.evdevex.zhuike.marketing.ui.module.contact.selectmate.OrganizationSelectMateFragment
import app.databinding.OrganizationSelectMateBinding
import app.injection.ActivityInjector
import app.core.BasePresenter
import app.help.MvpView
import binding.visibility.ViewUtils

class OrganizationManageActivity : BaseActivity<BasePresenter<MvpView>, MvpView>(), FragmentManager.OnBackStackChangedListener {
    private lateinit var binding: OrganizationSelectMateBinding
    override fun injectComponent(component: ActivityInjector) {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_organization_select_mate)
        // Clicking titleText closes the whole activity, whatever the stack depth.
        binding.titleText.setOnClickListener { view: View -> onBackClicked(view) }
        supportFragmentManager.addOnBackStackChangedListener(this)
        // The root is not added to the back stack, so the entry count only counts sections pushed
        // later.
        supportFragmentManager.beginTransaction()
                .add(R.id.fragment_attach_layout, OrganizationManageFragment.createFragment(), "root")
                .commit()
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    override fun onBackStackChanged() {
        val backStackEntryCount = supportFragmentManager.backStackEntryCount
        ViewUtils.setViewVisible(binding.titleText, backStackEntryCount != 0)
        val sectionBean = sectionBean
        setTitle(sectionBean?.name)
    }

    override fun onDestroy() {
        supportFragmentManager.removeOnBackStackChangedListener(this)
        super.onDestroy()
    }

    /**
     * Walks the manager's fragments in reverse so the last one in the list is checked first;
     * throws if none is an OrganizationSelectMateFragment.
     */
    private fun findSelectMateFragment(): OrganizationSelectMateFragment {
        val fragments: List<Fragment> = supportFragmentManager.fragments
        val iterator = fragments.reversed().iterator()
        while (iterator.hasNext()) {
            val fragment = iterator.next()
            if (fragment is OrganizationSelectMateFragment) {
                return fragment
            }
        }
        throw NullPointerException()
    }

    /**
     * Looked up again on each read; the name is null until that fragment has a section set.
     */
    private val sectionBean: OrganizationSectionBean?
        get() = findSelectMateFragment().sectionBean
}
