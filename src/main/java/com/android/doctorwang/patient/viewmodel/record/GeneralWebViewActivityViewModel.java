/*
 * Shows a web page chosen by a route path and lets that page pick a photo from the device through
 * its file input. The page's file chooser request reaches FileChooserClient, which passes the
 * WebView callback to a function reference; that reference calls forwardFileChooser and then
 * launchImagePicker. The picker first asks for a permission, then takes the first photo from
 * ImageChooser on the main thread and answers the callback with its file URI, or with null on
 * denial, error or an empty result. The last picked file is also kept in a static field, and a
 * JavaScript bridge named Android is added to the page.
 */
package com.android.doctorwang.patient.viewmodel.record;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.databinding.FrameContentBinding;
import app.chat.message.WebJsBridge;

import com.android.doctorwang.patient.R;
import com.renbevex.common.core.viewmodel.common.component.BaseWebViewModel;
import com.renbevex.common.core.viewmodel.common.component.WebViewChromeClient;

import io.galvafen.permission.PermissionHelper;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;
import app.binding.host.FragmentBindingHost;
import io.galvafen.single.ImageChooser;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder;

public final class GeneralWebViewActivityViewModel extends BaseViewModel<FragmentBindingHost<FrameContentBinding>> {

    /**
     * Static, so it holds the most recent pick across all instances; it is written through
     * storeLastPickedFile.
     */
    private static File lastPickedFile;

    public static final Companion companion = new Companion(null);

    private final String path;
    private final int layoutId;

    private final BaseWebViewModel createWebViewModel() {
        // Kotlin function reference of arity 1 bound to this view model; invoke casts its argument
        // to the WebView's ValueCallback and forwards it, while getName, getOwner and getSignature
        // describe pickPhoto for reflection.
        class PickPhotoFunction extends FunctionReference implements Function1 {
            PickPhotoFunction(GeneralWebViewActivityViewModel receiver) {
                super(1, receiver);
            }

            public final void pickPhoto(ValueCallback<Uri[]> p1) {
                GeneralWebViewActivityViewModel.forwardFileChooser((GeneralWebViewActivityViewModel) receiver, p1);
            }

            @Override
            public Object invoke(Object o) {
                pickPhoto((ValueCallback<Uri[]>) o);
                return Unit.INSTANCE;
            }

            @Override
            public final String getName() {
                return "pickPhoto";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(GeneralWebViewActivityViewModel.class);
            }

            @Override
            public final String getSignature() {
                return "pickPhoto(Landroid/webkit/ValueCallback;)V";
            }
        }

        // The path is appended unencoded after url=; for example, the path
        // pages/recording/recording makes the address end in ?url=pages/recording/recording.
        String url = "https://www.health-portal.example/h5-patient/#/pages/empty/empty?url=" + path;
        BaseWebViewModel baseWebViewModel = new PickImageWebViewModel(url, new PickPhotoFunction(this));
        // Needs the activity from getViewIF(), so createWebViewModel is called only from
        // onViewAttached; page scripts see the bridge under the name Android.
        baseWebViewModel.addJsInterface("Android", new WebJsBridge(getViewIF().getActivity()));
        return baseWebViewModel;
    }

    private final void launchImagePicker(ValueCallback<Uri[]> resultCallback) {
        // Arity-one callback that the permission helper invokes with whether the request was
        // granted.
        class PermissionResultCallback extends Lambda implements Function1 {
            PermissionResultCallback() {
                super(1);
            }

            public final void onPermissionResult(boolean granted) {
                // On denial the chooser is answered with null right away and no picker opens.
                if (!granted) {
                    if (resultCallback != null) {
                        resultCallback.onReceiveValue(null);
                    }
                    return;
                }
                // firstElement keeps only the first file the chooser emits and turns the stream
                // into a Maybe, so exactly one of the success, error or complete handlers below
                // runs, and each answers resultCallback once.
                Disposable disposable = ImageChooser.pickPhoto(GeneralWebViewActivityViewModel.this.getContext()).firstElement().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<File>() {
                    @Override
                    public final void accept(File it) {
                        // The file is stored in the static lastPickedFile before the page is told
                        // about it.
                        companion.setLastPickedFile(it);
                        ValueCallback valueCallback = resultCallback;
                        if (valueCallback != null) {
                            Intrinsics.checkExpressionValueIsNotNull(it, "it");
                            Uri fromFile = Uri.fromFile(it);
                            Intrinsics.checkExpressionValueIsNotNull(fromFile, "Uri.fromFile(this)");
                            // The page gets a one-element array holding a file URI built from the
                            // picked file.
                            valueCallback.onReceiveValue(new Uri[]{fromFile});
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable e) {
                        // The error is printed and the page gets null, the same answer as a denied
                        // permission.
                        e.printStackTrace();
                        if (resultCallback != null) {
                            resultCallback.onReceiveValue(null);
                        }
                    }
                }, new Action() {
                    @Override
                    public final void run() {
                        // A cancelled pick gives no file: the page's chooser is answered with
                        // null, or its next file input does nothing.
                        if (resultCallback != null) {
                            resultCallback.onReceiveValue(null);
                        }
                    }
                });
                Intrinsics.checkExpressionValueIsNotNull(disposable, "ImageChooser.pickPhoto(c…{ it.printStackTrace() })");
                // Added to the view model's composite disposable so this subscription can be
                // disposed together with the view model's other subscriptions.
                DisposableKt.addTo(disposable, GeneralWebViewActivityViewModel.this.getCompositeDisposable());
            }

            @Override
            public Object invoke(Object o) {
                onPermissionResult((Boolean) o);
                return Unit.INSTANCE;
            }
        }

        // Nothing is picked until this permission request answers through
        // PermissionResultCallback.
        PermissionHelper.requestPermission(getViewIF().getActivity(), new PermissionResultCallback());
    }

    @Override
    public void onViewAttached(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // The web view model is created here rather than in the constructor because it needs the
        // attached view's activity.
        ViewModelBinder.INSTANCE.bind(((FrameContentBinding) getViewIF().getBinding()).flyContent, this, createWebViewModel());
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    public GeneralWebViewActivityViewModel(String path) {
        // Rejects a null path with an exception; the path is later spliced into the page address.
        Intrinsics.checkParameterIsNotNull(path, "path");
        this.path = path;
        this.layoutId = R.layout.activity_general_web_view;
    }

    public static final class FileChooserClient extends WebViewChromeClient {

        private final Function1<ValueCallback<Uri[]>, Unit> pickCallback;

        public FileChooserClient(Function1<? super ValueCallback<Uri[]>, Unit> pickCallback) {
            Intrinsics.checkParameterIsNotNull(pickCallback, "pickCallback");
            this.pickCallback = (Function1<ValueCallback<Uri[]>, Unit>) pickCallback;
        }

        /**
         * 拦截H5中的打开图片事件
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // Hands the WebView's callback to the pick function; returning true tells the WebView
            // that this client will answer that callback itself.
            this.pickCallback.invoke(filePathCallback);
            return true;
        }
    }

    /**
     * BaseWebViewModel variant whose chrome client routes file chooser requests to pickCallback
     * and whose WebView allows file access.
     */
    public static final class PickImageWebViewModel extends BaseWebViewModel {

        private final Function1<ValueCallback<Uri[]>, Unit> pickCallback;

        public PickImageWebViewModel(String data, Function1<? super ValueCallback<Uri[]>, Unit> pickCallback) {
            super(data, null, 2, null);
            Intrinsics.checkParameterIsNotNull(data, "data");
            Intrinsics.checkParameterIsNotNull(pickCallback, "pickCallback");
            this.pickCallback = (Function1<ValueCallback<Uri[]>, Unit>) pickCallback;
        }

        @Override
        public WebViewChromeClient createChromeClient() {
            WebViewChromeClient webViewChromeClient = new FileChooserClient(this.pickCallback);
            webViewChromeClient.setCallback(this);
            return webViewChromeClient;
        }

        @Override
        public void configureSettings() {
            // The base settings are applied first and file access is turned on after them, so this
            // is the last value this method sets.
            super.configureSettings();
            WebSettings settings = getWebView().getSettings();
            Intrinsics.checkExpressionValueIsNotNull(settings, "getWebView().settings");
            settings.setAllowFileAccess(true);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void setLastPickedFile(File lastPickedFile) {
            GeneralWebViewActivityViewModel.storeLastPickedFile(lastPickedFile);
        }
    }

    /**
     * Static bridge that lets the pickPhoto function reference reach the private launchImagePicker
     * on the given instance.
     */
    public static final void forwardFileChooser(GeneralWebViewActivityViewModel $this, ValueCallback valueCallback) {
        $this.launchImagePicker(valueCallback);
    }

    public static final void storeLastPickedFile(File file) {
        GeneralWebViewActivityViewModel.lastPickedFile = file;
    }
}
