package com.altador.zhuike.marketing.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

/**
 * 微信支付结果回调页面
 */

public class WXPayEntryActivity extends AbsWXPayCallbackActivity {

}
