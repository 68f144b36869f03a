package com.zx.godzillayu.llyq.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

/**
 * <p>
 * 请在包名下实现WXPayEntryActivity，用于接受微信回调。
 * 
 */
public class WXPayEntryActivity extends AbsWXPayCallbackActivity {}
