package com.zx.godzillayu.llyq.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXCallbackActivity;

/**
 * <p>
 * 请在包名下实现WXEntryActivity，用于接受微信回调。
 * 
 */
public class WXEntryActivity extends AbsWXCallbackActivity {}
