/*
 * Opens the about screen with the activity controller and checks that its view model is attached.
 * It then checks that the page bound into the content frame loaded the about URL with a bridge
 * named Android, and that destroying the screen disposes work its view model holds.
 */
package com.android.doctorwang.patient.view.account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.android.doctorwang.patient.AppTest;
import com.android.doctorwang.patient.viewmodel.account.ActivityAboutUsViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.chat.message.WebJsBridge;
import io.reactivex.rxjava3.disposables.Disposable;

/** The framework as a screen uses it: activity, its view model, a child view model bound into a container, lifecycle. */
public class AboutUsActivityTest extends AppTest {

    @Test
    public void bindsTheAboutPageIntoItsFrameAndReleasesItWithTheScreen() {
        ActivityController<AboutUsActivity> screen = Robolectric.buildActivity(AboutUsActivity.class).setup();
        AboutUsActivity activity = screen.get();
        ActivityAboutUsViewModel viewModel = activity.getViewModel();
        assertTrue(viewModel.isAttach());

        // The WebView is looked up inside the first child of flyContent, the view the child view
        // model was bound into.
        WebView page = (WebView) activity.getBinding().flyContent.getChildAt(0).findViewById(com.android.doctorwang.patient.R.id.web_view);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("pages/login/about"));
        assertTrue(shadowOf(page).getJavascriptInterface("Android") instanceof WebJsBridge);

        // An empty Disposable stands for a pending request; it must report disposed once pause,
        // stop and destroy have run.
        Disposable request = Disposable.empty();
        viewModel.getCompositeDisposable().add(request);
        screen.pause().stop().destroy();
        assertTrue(request.isDisposed());
    }
}
