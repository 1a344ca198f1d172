/*
 * Runs the guide screen: a pager over three fixed images. Tapping the last page starts a login
 * check through the injected presenter, which reports back through showLoginResult. On success the
 * user's id and phone are recorded as global tracking properties and the main screen opens,
 * waiting first for the mini-program runtime if it is not yet initialized. On failure the user is
 * sent to the login screen, the saved login data is overwritten with an empty record and the guide
 * closes.
 */
package com.evdevex.zhuike.marketing.ui.module.account

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.altador.zhuike.uniapp.UniMpManager
import com.evdevex.library.base.LibraryApplication
import com.evdevex.zhuike.account.data.model.bean.LoginInfo
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.ui.base.BaseActivity
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe
import com.evdevex.zhuike.net.data.model.bean.BaseBean
import com.quick.qt.analytics.QtTrackAgent
import app.injection.ActivityInjector
import java.io.IOException

class GuideActivity : BaseActivity<AutoLoginPresenter, AutoLoginPresenter.AutoLoginView>(),
    AutoLoginPresenter.AutoLoginView {
    companion object

    /**
     * Set after navigating to the main screen; onStop reads it, so the guide finishes once it is
     * no longer visible instead of at the moment of navigation.
     */
    private var finishRequested = false
    private val guideImages = intArrayOf(R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3)
    override fun injectComponent(component: ActivityInjector) = component.injectGuide(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "引导页"
        setContentView(R.layout.activity_guide)
        val viewPager: ViewPager = findViewById(R.id.view_pager)!!
        val adapter: PagerAdapter = object : PagerAdapter() {
            override fun getCount(): Int = guideImages.size

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val imageView = ImageView(this@GuideActivity)
                imageView.setImageResource(guideImages[position])
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                container.addView(imageView)
                // Only the last page, index 2 of the three, gets a click listener, so the login
                // check runs only after the user has paged to the end.
                if (position == guideImages.size - 1) {
                    imageView.setOnClickListener { presenter.checkLogin() }
                }
                return imageView
            }

            // Each page object is its ImageView itself, so an equality check against the view is
            // enough.
            override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
        viewPager.adapter = adapter
    }

    override fun onStop() {
        super.onStop()
        if (finishRequested) {
            finish()
        }
    }

    override fun showLoginResult(bean: BaseBean<*>?) {
        if (bean!!.isSuccess) {
            QtTrackAgent.registerGlobalProperties(
                LibraryApplication.application,
                mutableMapOf<String, Any>(
                    Pair<String, Any>("user_id", loginInfo.id),
                    Pair<String, Any>("user_ph", loginInfo.mobile)
                )
            )
            val application = LibraryApplication.application as ZhuiKe
            val uniAppInitLiveData = application.appViewModel.getUniMpReady()
            if (UniMpManager.isInitialized()) {
                ARouter.getInstance().build("/app/main")
                    .navigation()
                finishRequested = true
            } else {
                // The observer removes itself on its first call, so navigation happens once even
                // if the ready flag is emitted again.
                uniAppInitLiveData.observe(this,
                    Observer { b: Boolean? ->
                        uniAppInitLiveData.removeObservers(this)
                        ARouter.getInstance().build("/app/main")
                            .navigation()
                        finishRequested = true
                    })
            }
        } else {
            showToast(bean.info)

            ARouter.getInstance().build("/account/login")
                .navigation(this, 455)

            try {
                // Overwrites the stored login data with an empty LoginInfo; a write failure is
                // only logged, and the activity still finishes.
                LoginInfo().save2File()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            finish()
        }
    }
}
