/*
 * Wraps the instant-messaging client for the app: init sets it up once in the main process, and
 * login2 and logout3 control the session. Connection events and login failures flow back through
 * disconnectCode, the callback given to init, and an "event_im_error" bus post. The object also
 * saves images to the gallery and builds the screens for incoming calls. Call init before login2,
 * because login2, isLoggedIn and isConnected all read the client that init configures.
 */
package app.ui

import android.app.ActivityManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Environment
import android.os.Process
import android.provider.MediaStore
import app.binding6.RxBus
import app.call.CallActionReceiver
import app.logging.Logger
import com.hyphenate.EMCallBack
import com.hyphenate.EMConnectionListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMOptions
import com.hyphenate.push.EMPushConfig
import com.hyphenate.push.EMPushHelper
import com.hyphenate.push.EMPushType
import com.hyphenate.push.PushListener
import com.renbevex.common.core.view.im.VideoCallActivity
import com.renbevex.common.core.view.im.VoiceCallActivity
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.OutputStream
import java.net.URLConnection

object ImManager {

    private var callReceiver: CallActionReceiver? = null
    /**
     * Counts failed logins on the singleton and decides in LoginCallback.onError whether to retry.
     */
    private var retryCount = 0

    //最近一次断开连接的错误码，-1 表示已连接
    private var disconnectCode = -1

    /**
     * Only logs push errors, and init registers it on the push helper.
     */
    private class PushErrorListener : PushListener() {
        override fun onError(pushType: EMPushType?, errorCode: Long) {
            Logger.INSTANCE.printVerbose("ONE SDK PushListener onError $pushType $errorCode")
        }
    }

    /**
     * Keeps the credentials so that a failed attempt can call login2 again with the same pair.
     */
    private class LoginCallback constructor(
        private val username: String,
        private val password: String
    ) : EMCallBack {
        override fun onSuccess() {
            Logger.INSTANCE.printVerbose("ONE SDK EMClient.getInstance().login onSuccess")
        }

        override fun onError(code: Int, error: String?) {
            Logger.INSTANCE.printVerbose("ONE SDK EMClient.getInstance().login onError $code $error")
            // The check is "< 3", so the first three failures each retry, at counts 0, 1 and 2.
            // The fourth failure finds the count at 3 and posts the error text to the bus, or ""
            // when the SDK gives null.
            if (retryCount < 3) {
                retryCount++
                login2(username, password)
            } else {
                RxBus.lazyInstance().post("event_im_error", error ?: "")
            }
        }

        override fun onProgress(progress: Int, status: String?) {
            Logger.INSTANCE.printVerbose("ONE SDK EMClient.getInstance().login onProgress $progress $status")
        }
    }


    /**
     * Keeps disconnectCode in step with the SDK, so isLoggedIn reflects the latest connection
     * state.
     */
    private class ConnectionListener(private val imErrorCallback: () -> Unit) :
        EMConnectionListener {
        override fun onConnected() {
            updateDisconnectCode(-1)
        }

        override fun onDisconnected(errorCode: Int) {
            updateDisconnectCode(errorCode)
            // 这两种错误码需要通知调用方处理
            when (errorCode) {
                // Only codes 206 and 217 reach the caller. Every other disconnect is just
                // recorded.
                206,
                217 -> {
                    imErrorCallback.invoke()
                }
            }
        }
    }

    fun updateDisconnectCode(code: Int) {
        disconnectCode = code
    }

    /**
     * Both checks must pass: the SDK must hold a previous login, and the last event must be
     * onConnected or logout3 must have reset the code. After onDisconnected(2), for example, this
     * returns false until the client connects again.
     */
    fun isLoggedIn(): Boolean {
        val emClient = EMClient.getInstance()
        return emClient.isLoggedInBefore && disconnectCode == -1
    }

    /**
     * Invitations are accepted automatically, attachments are uploaded for us and thumbnails are
     * downloaded. The push config is built from the context.
     */
    private fun createOptions(context: Context): EMOptions {
        val options = EMOptions()
        options.acceptInvitationAlways = true // 自动接受邀请
        options.setAutoTransferMessageAttachments(true)  //设置自动上传附件
        options.setAutoDownloadThumbnail(true)  //设置自动下载附件的缩略图
        options.pushConfig = EMPushConfig.Builder(context).build()
        return options
    }

    private fun createConnectionListener(imErrorCallback: () -> Unit): EMConnectionListener {
        return ConnectionListener(imErrorCallback)
    }


    /**
     * 注册呼入电话的监听器。
     */
    private fun registerCallReceiver(context: Context) {
        // The action string comes from the SDK's call manager, so only its incoming-call
        // broadcasts reach CallActionReceiver.
        val emClient = EMClient.getInstance()
        val callManager = emClient.callManager()
        val callFilter = IntentFilter(callManager.incomingCallBroadcastAction)
        // One receiver instance is created lazily and reused on later calls.
        if (callReceiver == null) {
            callReceiver = CallActionReceiver()
        }

        //注册通话广播接收者
        context.registerReceiver(callReceiver, callFilter)
    }


    @JvmStatic fun init(context: Context, imErrorCallback: () -> Unit) {
        // Only the process whose name equals the package name sets up the SDK. Other processes of
        // the app skip all of it, including the receiver and the listeners.
        if (isMainProcess(context)) {
            val options = createOptions(context)
            EMClient.getInstance().init(context, options)
            EMClient.getInstance().setDebugMode(false)
            registerCallReceiver(context)
            EMPushHelper.getInstance().setPushListener(PushErrorListener())
            EMClient.getInstance().addConnectionListener(createConnectionListener(imErrorCallback))
        }
    }


    fun login2(username: String?, password: String?) {
        // Null or empty credentials return quietly, with no callback and no error event.
        if (username.isNullOrEmpty() || password.isNullOrEmpty()) return
        EMClient.getInstance().login(username, password, LoginCallback(username, password))
    }

    fun logout3() {
        // Resets the code before logging out, so a stale disconnect code does not outlive the
        // session.
        disconnectCode = -1
        val logout = EMClient.getInstance().logout(false)
        Logger.INSTANCE.printVerbose("退出环信账户 $logout")
    }

    fun getMimeType(file: File): String {
        val fileNameMap = URLConnection.getFileNameMap()
        return fileNameMap.getContentTypeFor(file.name) ?: "image/*"
    }

    fun saveImageToGallery(
        context: Context,
        imageFile: File
    ): Boolean {

        val imageDetails = ContentValues()
        val mimeType = getMimeType(imageFile)
        imageDetails.put(MediaStore.Images.Media.DESCRIPTION, "This is an image")
        imageDetails.put(MediaStore.Images.Media.DISPLAY_NAME, imageFile.name)
        imageDetails.put(MediaStore.Images.Media.MIME_TYPE, mimeType)
        imageDetails.put(MediaStore.Images.Media.TITLE, imageFile.name)
        // RELATIVE_PATH exists only from Android Q on. On older versions the MediaStore picks the
        // location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imageDetails.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
        }

        // The gallery row is inserted before any bytes are copied. A null URI leaves fos null, so
        // the method returns false.
        val imageURI =
            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageDetails)
        var fos: OutputStream? = null
        var bis: BufferedInputStream? = null
        var result = false
        try {
            bis = BufferedInputStream(FileInputStream(imageFile))
            fos =
                if (imageURI != null) context.contentResolver.openOutputStream(imageURI) else null
            if (fos != null) {
                // Copies in 4 KB chunks. A 10,000-byte file, for example, is read as 4096, 4096
                // and 1808 bytes, and then -1 ends the loop.
                val byteArray = ByteArray(4 * 1024)
                while (true) {
                    val bytes = bis.read(byteArray)
                    if (bytes == -1) break
                    fos.write(byteArray, 0, bytes)
                }
                fos.flush()
                // True only after every byte was written and flushed. An IOException while opening
                // or copying leaves the result false.
                result = true
            }
        } catch (e: IOException) {
            // 写入失败时返回 false
        } finally {
            fos?.close()
            bis?.close()
        }
        return result
    }


    /**
     * 当前进程是否主进程
     */
    fun isMainProcess(context: Context): Boolean {
        val myPid = Process.myPid()
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Finds this process by its pid. If no entry matches, it returns false.
        activityManager.runningAppProcesses.forEach { runningAppProcessInfo ->
            if (runningAppProcessInfo.pid == myPid) {
                return context.applicationInfo.packageName == runningAppProcessInfo.processName
            }
        }
        return false
    }


    /**
     * 创建视频通话来电页面的 Intent。
     */
    fun createVideoCallIntent(context: Context, userName: String): Intent {
        // Marks the call as incoming. NEW_TASK lets the activity start from a non-activity context
        // such as the broadcast receiver, and NEW_DOCUMENT opens it as its own document task.
        return Intent(context, VideoCallActivity::class.java)
            .putExtra("username", userName)
            .putExtra("isComingCall", true)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
    }

    fun createVoiceCallIntent(context: Context, userName: String): Intent {
        return Intent(context, VoiceCallActivity::class.java)
            .putExtra("username", userName)
            .putExtra("isComingCall", true)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
    }


    /**
     * Uses the same intent as an incoming call, so isComingCall is true here as well.
     */
    fun startVideoCall(context: Context, userName: String) {
        context.startActivity(createVideoCallIntent(context, userName))
    }

    fun startVoiceCall(context: Context, userName: String) {
        context.startActivity(createVoiceCallIntent(context, userName))
    }

    /**
     * Reads the SDK's own connection flag, unlike isLoggedIn, which also checks disconnectCode.
     */
    fun isConnected(): Boolean {
        return EMClient.getInstance().isConnected
    }

}
