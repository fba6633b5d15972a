package lib.common.ui.activity.splash;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

/**
 * A start screen: startSplash waits getDelayMillis, then opens the next page through toNextPage and
 * closes this one.
 */
public abstract class BaseSplashActivity extends FragmentActivity {
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            toNextPage();
            finish();
        }
    };

    public abstract long getDelayMillis();

    public abstract void toNextPage();

    public void startSplash() {
        handler.postDelayed(nextPage, getDelayMillis());
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(nextPage);
        super.onDestroy();
    }
}
