/*
 * Assigns the given login info straight into the search fragment's loginInfo field, replacing any
 * value it held.
 */
package app.marketing;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.ui.module.marketing.MainMarketingSearchFragment;

public final class MarketingSearchArgsKt {
    // 注入登录信息
    public static void setLoginInfo(MainMarketingSearchFragment mainMarketingSearchFragment, LoginInfo loginInfo) {
        mainMarketingSearchFragment.loginInfo = loginInfo;
    }
}
