/*
 * Routes a tap on a home-screen button to its destination, acting as the function the home adapter
 * calls when a button is clicked. A web-view link opens ShareOrTellActivity with the item's
 * linkurl. A uni-app link launches UniAppSplashActivity with the fields of the item's descr. Any
 * other item is looked up by its keys in the fragment's buttonHandlers map.
 */
package com.evdevex.zhuike.marketing.ui.module.main

import com.altador.zhuike.uniapp.UniAppSplashActivity
import com.evdevex.library.base.LibraryApplication
import com.evdevex.zhuike.marketing.data.model.entity.HomesIndexBean
import com.evdevex.zhuike.marketing.ui.module.marketing.ShareOrTellActivity
import account.data.repository.StatisticsConfigLiveData
import app.common2.ToastUtils
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.warn

class HomeItemClickHandler(private val fragment: MainHomeFragment) : (MainHomeAdapter.IHomeButtonWrapperItem.IHomeButtonItem) -> Unit {
    override fun invoke(item: MainHomeAdapter.IHomeButtonWrapperItem.IHomeButtonItem) {
        // The cast assumes every button item passed in is a HomesIndexBean.IndexItem; any other
        // type throws ClassCastException here.
        val homeItem = item as HomesIndexBean.IndexItem
       if(item.isWebViewLink){
           fragment.startActivity(ShareOrTellActivity.createIntent(fragment.requireContext(), homeItem.linkurl))
       }else if(item.isUniAppLink){
           // Items with no descr or no appid do nothing.
           homeItem.descr?.appid?.let {
               val readUserType = StatisticsConfigLiveData.value
               // When the tapped app is the one held as the statistics config, the manage type is
               // saved before the launch.
               if (it == readUserType?.appId)
                   StatisticsConfigLiveData.saveManageType(fragment.requireContext().applicationContext)
               UniAppSplashActivity.stater(fragment.requireContext(),it,homeItem.descr.version,homeItem.descr.src,homeItem.descr.redirectPath)
           }

        }else{
        // 原生路由
        // 通用key-》路由匹配
        fragment.buttonHandlers[homeItem.keys]?.let {
            it.invoke(item)
        } ?: let {
            if (LibraryApplication.application.isDebug){
                AnkoLogger(MainHomeFragment::class.java).warn("页面跳转没有注册->keys:${homeItem.keys}")

            }else{
                ToastUtils.showShortToast("您的企业尚未开通该功能")
            }
        }
        }
    }

}
