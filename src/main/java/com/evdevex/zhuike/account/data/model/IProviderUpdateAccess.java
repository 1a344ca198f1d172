/*
 * ARouter provider contract with a single refreshAccess call.
 */
package com.evdevex.zhuike.account.data.model;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IProviderUpdateAccess extends IProvider {
    void refreshAccess();
}
