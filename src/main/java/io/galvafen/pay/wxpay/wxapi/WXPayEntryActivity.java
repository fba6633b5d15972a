/*
 * Entry activity that inherits all its WeChat payment handling from WeChatPayActivity and adds
 * nothing.
 */
package io.galvafen.pay.wxpay.wxapi;

import app.pay.wechat.WeChatPayActivity;

public class WXPayEntryActivity extends WeChatPayActivity {
}
