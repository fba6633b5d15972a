/*
 * Tests the app's API client against the test server, running real calls through the same three
 * reply stages that the screens compose: response, result, then data. One test checks that a
 * signed-in session cookie reaches the server. One checks that a refused cookie becomes an
 * unauthorized error that signs the user out and opens the login page. One checks that any other
 * failed reply passes on the server's message and keeps the user signed in.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.android.doctorwang.patient.AppTest;
import com.android.doctorwang.patient.http.response.UserResponse;
import com.android.doctorwang.patient.view.account.AboutUsActivity;
import com.android.doctorwang.patient.view.login.LoginActivity;

import org.junit.Test;

import java.util.Collections;
import java.util.LinkedHashSet;

import app.api.rx.ResultTransformer;
import app.api.service.PortalApi;
import app.config.provider.ConfigProvider;
import app.log.AppLogger;
import app.network.error.ApiException;
import app.paging.model.HttpResponse;
import app.paging.rx.PageTransformers;
import app.storage.PreferenceStore;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.TestObserver;

/** The app's client and reply stages, composed as its screens compose them, against the server stand-in. */
public class NetworkTest extends AppTest {

    private static PortalApi api() {
        return (PortalApi) ConfigProvider.FACTORY.get();
    }

    private static <T> TestObserver<T> asScreensDo(Observable<HttpResponse<T>> call) throws InterruptedException {
        // The stages are applied in the same order as on the screens; await blocks until the call
        // ends, so the returned observer already holds its value or its error.
        TestObserver<T> seen = call.compose(PageTransformers.Companion.responseTransform())
                .compose(ResultTransformer.FACTORY.createTransformer())
                .compose(PageTransformers.Companion.<T>dataTransform())
                .test();
        seen.await();
        return seen;
    }

    @Test
    public void theStoredSessionCookieSignsRequestsIn() throws Exception {
        String phone = signIn();
        UserResponse me = asScreensDo(api().getUserDetail()).values().get(0);
        assertEquals(phone, me.getLoginPhone());
    }

    @Test
    public void aRefusedSessionSignsOutAndReturnsToLogin() throws Exception {
        signIn();
        // Replaces the real session cookie that signIn stored with an id the server did not issue,
        // so the next call is refused.
        PreferenceStore.put("cookie", new LinkedHashSet<>(Collections.singleton("JSESSIONID=expired")));
        Activity top = start(AboutUsActivity.class);
        asScreensDo(api().getUserDetail()).assertError(ApiException.UnauthorizedException.class);
        // Runs the main-thread work queued by the refusal; only after this are the sign-out and
        // the start of the login page visible.
        idle();
        assertFalse(AppLogger.getInstance().isLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(top).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedReplyCarriesTheServersMessageAndKeepsTheSession() throws Exception {
        String phone = signIn();
        TestObserver<?> seen = asScreensDo(api().signInWithPassword(phone, "wrong-password", "PORTAL"));
        // A wrong password has to give an HttpException that is not the unauthorized kind and that
        // has a non-empty message, which is why the session below is still logged in.
        seen.assertError(e -> e instanceof ApiException.HttpException && !(e instanceof ApiException.UnauthorizedException)
                && !e.getMessage().isEmpty());
        assertTrue(AppLogger.getInstance().isLogin());
    }
}
