/*
 * Routes the train home button to the ARouter path /train/home, ignoring the tapped item.
 */
package com.evdevex.zhuike.marketing.ui.module.main

import com.alibaba.android.arouter.launcher.ARouter

internal val TrainItemAction: (MainHomeAdapter.IHomeButtonWrapperItem.IHomeButtonItem) -> Unit = { _ ->
    ARouter.getInstance().build("/train/home").navigation()
}
