/*
 * The entry point for sharing. Construction stores the app id in the shared WeChatConfig and
 * enables it when the id is non-empty. Each createProvider call wraps an Activity and a
 * WXShareEntity in a WeChatShareRequest.
 */
package app.wechat.share;

import android.app.Activity;

import app.pay.base.executor.PayExecutor;
import app.pay.base.result.OpenResult;
import app.wechat.WeChatConfig;

import io.reactivex.rxjava3.core.Observable;

public class WeChatShareApi extends PayExecutor<WXShareEntity, OpenResult<Object>, Observable<OpenResult<Object>>, WeChatShareExecutor, WeChatShareRequest>
{


    public WeChatShareApi(String appId)
    {
        super();
        WeChatConfig.companion.setAppId(appId);
        WeChatConfig.WeChatConfigAccessor config = WeChatConfig.companion;
        String currentAppId = config.getAppId();
        boolean enabled = currentAppId.length() > 0;
        config.setEnabled(enabled);

    }

    @Override
    protected WeChatShareRequest createProvider(Activity activity, WXShareEntity
            shareParam)
    {
        // The app id is read from the shared config at this moment, so a WeChatLogin or
        // WeChatShareApi constructed later with another id changes what this call uses.
        return new WeChatShareRequest(activity, WeChatConfig.companion.getAppId(), shareParam);
    }
}
