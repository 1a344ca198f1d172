/*
 * ARouter provider contract for showing a tip built from a LoginInfo and hiding it again.
 */
package com.evdevex.zhuike.account.base;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;

public interface ILoginTipService extends IProvider {
    void showLoginTip(LoginInfo info);
    void hideLoginTip();
}
