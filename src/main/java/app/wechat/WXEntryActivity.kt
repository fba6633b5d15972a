/*
 * Receives WeChat Open SDK callbacks in an Activity: onCreate and onNewIntent hand the intent to
 * an IWXAPI, which calls back onResp. onResp turns the response into an OpenResult and gives it to
 * the login or share service found through ServiceLocator, then closes the activity. The activity
 * also closes at once when onCreate's intent is not handled.
 */
package app.wechat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import app.pay.base.result.OpenResult
import app.service.locator.ServiceLocator
import app.wechat.login.WeChatLogin
import app.wechat.share.WeChatShareApi

open class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, WeChatConfig.getAppId())
        // If the SDK does not accept the intent, onResp may never run, so the activity closes here
        // instead of staying open.
        if (!api!!.handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onDestroy() {
        api = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the newest callback; api is null after onDestroy,
        // so late intents are skipped.
        setIntent(intent)
        if (api != null) {
            api!!.handleIntent(intent, this)
        }
    }

    override fun onReq(baseReq: BaseReq) {

    }

    override fun onResp(baseResp: BaseResp) {
        val errCode = baseResp.errCode
        val type = baseResp.type
        Log.d("onResp", "WeChat Open Sdk onResp errCode==$errCode,type==$type")

        if (isAuthResponse(type)) {
            // 登录回调
            val weChatLogin = ServiceLocator.INSTANCE.find(WeChatLogin::class.java)
            weChatLogin?.emitResult(buildResult<String>(baseResp))
        } else if (isShareResponse(type)) {
            // 分享回调
            val weChatShare = ServiceLocator.INSTANCE.find(WeChatShareApi::class.java)
            weChatShare?.emitResult(buildResult<SendMessageToWX.Resp>(baseResp))
        }
        // Finishes after every response, even when the type matches neither branch or no service
        // is registered.
        finish()
    }

    private fun isAuthResponse(type: Int): Boolean {
        return type == ConstantsAPI.COMMAND_SENDAUTH
    }

    private fun isShareResponse(type: Int): Boolean {
        return type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX
    }

    private fun <T> buildResult(baseResp: BaseResp): OpenResult<T> {
        // Example: ERR_USER_CANCEL gives status 2, an empty message and a null result; for auth
        // responses the SendAuth code becomes the result even when cancelled.
        val result = OpenResult<T>("we_chat", mapErrorCode(baseResp.errCode), "", null)
        if (isAuthResponse(baseResp.type)) {
            result.result = (baseResp as SendAuth.Resp).code as T
        }
        if (result.status == 3) {
            result.message = "WeChat Open Sdk handler failed!!! errCode==" + baseResp.errCode
        }
        return result
    }

    // 0 = success, 2 = cancelled by the user, 3 = failed
    private fun mapErrorCode(errCode: Int): Int {
        if (errCode == BaseResp.ErrCode.ERR_OK) {
            return 0
        }
        // Every other code, including unknown ones, counts as a failure (3).
        return if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            2
        } else 3
    }

}
