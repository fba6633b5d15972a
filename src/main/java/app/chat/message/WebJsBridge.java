/*
 * Receives calls from a WebView page and turns them into app actions. The page calls methodsName
 * with a JSON string, which is parsed into a JsFunction and dispatched by function name to one of
 * four public methods. Each of those wraps its work in a small Function0 and passes it to
 * runOnMainThread, so activity, dialog and navigation work leaves the thread the script call
 * arrives on. The inner actions read the stored Context through the static getContext accessor.
 */
package app.chat.message;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import app.binding6.RxBus;
import app.gson.JsonUtils;
import app.logging.Logger;
import app.util.MainThreadKt;

import com.android.doctorwang.patient.view.record.GeneralWebViewActivity;
import com.renbevex.common.core.view.common.dialog.DialogPopularShare;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebJsBridge {
    /**
     * Used for navigation and dialogs, and finished only when it is an Activity.
     */
    private final Context context;

    final class FinishActivityAction extends Lambda<Unit> implements Function0<Unit> {
        FinishActivityAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            invokeVoid();
            return Unit.INSTANCE;
        }

        public final void invokeVoid() {
            Context context = WebJsBridge.getContext(WebJsBridge.this);
            // A context that is not an Activity makes this do nothing, where a plain cast would
            // throw ClassCastException.
            Activity activity = (Activity) (!(context instanceof Activity) ? null : context);
            if (activity != null) {
                activity.finish();
            }
        }
    }

    final class OpenWindowAction extends Lambda<Unit> implements Function0<Unit> {
        private final String url;

        OpenWindowAction(String url) {
            super(0);
            this.url = url;
        }

        @Override
        public Unit invoke() {
            invokeVoid();
            return Unit.INSTANCE;
        }

        public final void invokeVoid() {
            GeneralWebViewActivity.Companion companion = GeneralWebViewActivity.Companion;
            Context context = WebJsBridge.getContext(WebJsBridge.this);
            // Starts the URL in GeneralWebViewActivity from the same context; url cannot be null
            // here because openNewWindow checks it first.
            companion.start(context, url);
        }
    }

    final class ShareDialogAction extends Lambda<Unit> implements Function0<Unit> {
        private final String url;
        private final String title;

        ShareDialogAction(String url, String title) {
            super(0);
            this.url = url;
            this.title = title;
        }

        @Override
        public Unit invoke() {
            invokeVoid();
            return Unit.INSTANCE;
        }

        public final void invokeVoid() {
            Context context = WebJsBridge.getContext(WebJsBridge.this);
            // title may be null, since only url is checked before this action is created.
            DialogPopularShare dialogPopularShare = new DialogPopularShare(context, url, title);
            dialogPopularShare.show();
        }
    }

    final class FinishAndLogAction extends Lambda<Unit> implements Function0<Unit> {
        FinishAndLogAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            invokeVoid();
            return Unit.INSTANCE;
        }

        public final void invokeVoid() {
            Context context = WebJsBridge.getContext(WebJsBridge.this);
            Activity activity = (Activity) (!(context instanceof Activity) ? null : context);
            if (activity != null) {
                activity.finish();
            }
            // The event is posted after the finish step, so it goes out whether or not the context
            // was an Activity; the same string is passed as both arguments.
            RxBus.Companion.lazyInstance().post("event_make_appointment_2", "event_make_appointment_2");
        }
    }

    public WebJsBridge(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    /**
     * Static accessor through which the inner action classes read the private context.
     */
    public static final Context getContext(WebJsBridge webJsBridge) {
        return webJsBridge.context;
    }

    // Dispatches a call from the page's script by its function name.
    private final void handleJsFunction(JsFunction jsFunction) {
        Logger.INSTANCE.printVerbose("JavaScriptInterface : " + jsFunction.toString(), new Object[0]);
        String funcName = jsFunction.getFuncName();
        // A missing funcName, or any name outside the four cases, is ignored without a message.
        if (funcName != null) {
            switch (funcName) {
                case "appointment":
                    makeAppointment();
                    return;
                case "openNewWindow":
                    openNewWindow(jsFunction.getUrl());
                    return;
                case "closeWebviewAction":
                    closeWebView();
                    return;
                case "showShareDialog":
                    showShareDialog(jsFunction.getUrl(), jsFunction.getTitle());
                    return;
                default:
                    return;
            }
        }
    }

    public final void closeWebView() {
        MainThreadKt.runOnMainThread(new FinishActivityAction());
    }

    /**
     * A null url does nothing: no action is posted and no window opens.
     */
    public final void openNewWindow(String url) {
        if (url != null) {
            MainThreadKt.runOnMainThread(new OpenWindowAction(url));
        }
    }

    public final void showShareDialog(String url, String title) {
        if (url != null) {
            MainThreadKt.runOnMainThread(new ShareDialogAction(url, title));
        }
    }

    public final void makeAppointment() {
        MainThreadKt.runOnMainThread(new FinishAndLogAction());
    }

    /**
     * Exposed to the page's JavaScript under this name; Android calls it on a background thread,
     * not the main thread.
     */
    @JavascriptInterface
    public final void methodsName(String json) {
        Intrinsics.checkParameterIsNotNull(json, "json");
        // Parse errors and any exception thrown while dispatching are swallowed, so malformed JSON
        // from the page has no visible effect.
        try {
            handleJsFunction((JsFunction) JsonUtils.instance.fromJson(json, JsFunction.class));
        } catch (Exception ignored) {
        }
    }
}
