/*
 * Stores the given app id in the shared WeChatConfig and enables it only when the id is non-empty.
 * The id must not be null, because its length is read.
 */
package app.wechat.login;

import app.pay.base.request.BasePayRequest;
import app.pay.base.result.OpenResult;
import app.wechat.WeChatConfig;

import io.reactivex.rxjava3.core.Observable;

public class WeChatLogin extends BasePayRequest<Object, OpenResult<String>, Observable<OpenResult<String>>, Object, Object>
{

    public WeChatLogin(String appId)
    {
        super();
        WeChatConfig.companion.setAppId(appId);
        WeChatConfig.WeChatConfigAccessor config = WeChatConfig.companion;
        String currentAppId = config.getAppId();
        boolean enabled = currentAppId.length() > 0;
        config.setEnabled(enabled);
    }
}
