package io.galvafen.core.helper.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;

/**
 * Activity 栈管理
 *
 * Keeps the app's started activities, oldest first, in an ActivityList; AppModule registers it for
 * the application's activity callbacks.
 */
public final class ActivityHelper implements Application.ActivityLifecycleCallbacks {

    public static final ActivityHelper INSTANCE = new ActivityHelper();

    private final ActivityList activities = new ActivityList(new ArrayList<>());

    private ActivityHelper() {
    }

    public void init(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * The most recently started activity that is still alive, or null.
     */
    public ComponentActivity getTopActivity() {
        return activities.isEmpty() ? null : activities.getLastActivity();
    }

    public void finishAllActivities() {
        activities.finishAll();
    }

    public void finishActivity(Class<ComponentActivity> clazz) {
        activities.finishActivitiesOf(clazz);
    }

    /**
     * Finishes the activities above the newest one of exactly this class; without one, finishes
     * them all.
     */
    public void finishToActivity(Class<?> clazz) {
        while (!activities.isEmpty() && activities.getLastActivity().getClass() != clazz) {
            activities.remove(activities.size() - 1).finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof ComponentActivity) {
            activities.add((ComponentActivity) activity);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
