package com.android.doctorwang.patient.viewmodel.record;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.client.patient.main.databinding.ActivityGeneralWebViewBinding;
import app.chat.message.WebJsBridge;

import com.android.doctorwang.patient.R;
import com.renbevex.common.core.viewmodel.common.component.BaseWebViewModel;
import com.renbevex.common.core.viewmodel.common.component.WebViewChromeClient;

import framework.mvvm.permission.PermissionHelper;
import framework.mvvm.view.binding.host.ActivityViewInterface;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;
import io.galvafen.mvvm.core.viewmodel.ViewModelHelper;
import io.galvafen.single.image.ImageChooser;

import java.io.File;

import l.c0.c.l_2;
import l.c0.d.g_2;
import l.c0.d.i_2;
import l.c0.d.k_2;
import l.f0.c;
import l.v;

/**
 * Opens the H5 entry page with the given path. It adds a JS bridge named "Android" and sends the
 * page's file-chooser requests to a photo picker.
 */
public final class GeneralWebViewActivityViewModel extends BaseViewModel<ActivityViewInterface<ActivityGeneralWebViewBinding>> {

    /**
     * Static, so it is shared by all instances and keeps the most recent picked file.
     */
    private static File lastPickedFile;

    public static final Companion companion = new Companion(null);

    private final String path;
    private final int layoutId;

    /**
     * Needs getViewIF().getActivity() for the bridge, so it is only called from onViewAttached.
     * Each call builds a new web model.
     */
    private final BaseWebViewModel createWebViewModel() {
        // Wraps this view model, so a chooser request from the page reaches launchImagePicker.
        class PickPhotoFunction extends i_2 implements l_2 {
            PickPhotoFunction(GeneralWebViewActivityViewModel receiver) {
                super(1, receiver);
            }

            public final void pickPhoto(ValueCallback<Uri[]> p1) {
                GeneralWebViewActivityViewModel.forwardFileChooser((GeneralWebViewActivityViewModel) b, p1);
            }

            @Override
            public Object d(Object o) {
                pickPhoto((ValueCallback<Uri[]>) o);
                return v.a;
            }

            @Override
            public final String d() {
                return "pickPhoto";
            }

            @Override
            public final c e() {
                return l.c0.d.v.a(GeneralWebViewActivityViewModel.class);
            }

            @Override
            public final String h() {
                return "pickPhoto(Landroid/webkit/ValueCallback;)V";
            }
        }

        // path is appended as is after url=. For example, "pages/a" gives ...empty?url=pages/a.
        String url = "https://www.health-portal.example/h5-patient/#/pages/empty/empty?url=" + path;
        BaseWebViewModel baseWebViewModel = new PickImageWebViewModel(url, new PickPhotoFunction(this));
        baseWebViewModel.addJsInterface("Android", new WebJsBridge(getViewIF().getActivity()));
        return baseWebViewModel;
    }

    /**
     * Asks for permission first, and only starts the photo picker from the permission result.
     */
    private final void launchImagePicker(ValueCallback<Uri[]> resultCallback) {
        class PermissionResultCallback extends l.c0.d.l_2 implements l_2 {
            PermissionResultCallback() {
                super(1);
            }

            public final void onPermissionResult(boolean granted) {
                j.b.a.c.c disposable = ImageChooser.pickPhoto(GeneralWebViewActivityViewModel.this.getContext()).a(j.b.a.a.b.b.b()).a(new j.b.a.e.c<File>() {
                    @Override
                    public final void a(File it) {
                        // The file is stored before the callback check, so it is recorded even
                        // when resultCallback is null.
                        companion.setLastPickedFile(it);
                        ValueCallback valueCallback = resultCallback;
                        if (valueCallback != null) {
                            k_2.a(it, "it");
                            Uri fromFile = Uri.fromFile(it);
                            k_2.a(fromFile, "Uri.fromFile(this)");
                            // A single-element array answers the page's chooser with exactly one
                            // file.
                            valueCallback.onReceiveValue(new Uri[]{fromFile});
                        }
                    }
                }, ErrorPrintConsumer.INSTANCE);
                k_2.a(disposable, "ImageChooser.pickPhoto(c…{ it.printStackTrace() })");
                j.b.a.g.a.a(disposable, GeneralWebViewActivityViewModel.this.getDisposables());
            }

            @Override
            public Object d(Object o) {
                onPermissionResult((Boolean) o);
                return v.a;
            }
        }

        PermissionHelper.requestPermission(getViewIF().getActivity(), new PermissionResultCallback());
    }

    @Override
    public void onViewAttached(View view) {
        k_2.b(view, "view");
        ViewModelHelper.INSTANCE.bind(((ActivityGeneralWebViewBinding) getViewIF().getBinding()).flyContent, this, createWebViewModel());
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    /**
     * path must not be null. The URL is only built later, in onViewAttached.
     */
    public GeneralWebViewActivityViewModel(String path) {
        k_2.b(path, "path");
        this.path = path;
        this.layoutId = R.layout.activity_general_web_view;
    }

    /**
     * Replaces the chooser dialog for every page request with pickCallback.
     */
    public static final class FileChooserClient extends WebViewChromeClient {

        private final l_2<ValueCallback<Uri[]>, v> pickCallback;

        public FileChooserClient(l_2<? super ValueCallback<Uri[]>, v> pickCallback) {
            k_2.b(pickCallback, "pickCallback");
            this.pickCallback = (l_2<ValueCallback<Uri[]>, v>) pickCallback;
        }

        /**
         * 拦截H5中的打开图片事件
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning true claims the request. The picker's result is then answered through
            // filePathCallback.
            this.pickCallback.d(filePathCallback);
            return true;
        }
    }

    public static final class PickImageWebViewModel extends BaseWebViewModel {

        private final l_2<ValueCallback<Uri[]>, v> pickCallback;

        /**
         * data is the page URL given to the base web model.
         */
        public PickImageWebViewModel(String data, l_2<? super ValueCallback<Uri[]>, v> pickCallback) {
            super(data, null, 2, null);
            k_2.b(data, "data");
            k_2.b(pickCallback, "pickCallback");
            this.pickCallback = (l_2<ValueCallback<Uri[]>, v>) pickCallback;
        }

        @Override
        public WebViewChromeClient createChromeClient() {
            WebViewChromeClient webViewChromeClient = new FileChooserClient(this.pickCallback);
            // The new client still reports to this view model, as the base client does.
            webViewChromeClient.setCallback(this);
            return webViewChromeClient;
        }

        @Override
        public void configureSettings() {
            // Runs first, so the setting below is applied last and wins over anything the base
            // sets.
            super.configureSettings();
            WebSettings settings = getWebView().getSettings();
            k_2.a(settings, "getWebView().settings");
            settings.setAllowFileAccess(true);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 defaultConstructorMarker) {
            this();
        }

        public final void setLastPickedFile(File lastPickedFile) {
            GeneralWebViewActivityViewModel.storeLastPickedFile(lastPickedFile);
        }
    }

    /**
     * Static entry point that lets PickPhotoFunction reach the private launchImagePicker.
     */
    public static final void forwardFileChooser(GeneralWebViewActivityViewModel $this, ValueCallback valueCallback) {
        $this.launchImagePicker(valueCallback);
    }

    /**
     * Overwrites any earlier file. It is called only from the picker's success path.
     */
    public static final void storeLastPickedFile(File file) {
        GeneralWebViewActivityViewModel.lastPickedFile = file;
    }
}
