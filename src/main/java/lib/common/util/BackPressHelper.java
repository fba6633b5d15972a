package lib.common.util;

import io.galvafen.core.helper.activity.ActivityHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Press back twice to exit: the first press shows the hint and arms the exit for intervalMillis
 * (2000 by default), a second press in that time finishes every activity.
 */
public final class BackPressHelper {
    public static final BackPressHelper INSTANCE = new BackPressHelper();

    private boolean armed;

    private BackPressHelper() {
    }

    public final void handleBackPress(long intervalMillis, ActivityHelper activityHelper, Function0<Unit> hint,
                                      Function2<? super Long, ? super Function0<Unit>, Unit> postDelayed) {
        if (armed) {
            armed = false;
            activityHelper.finishAllActivities();
            return;
        }
        armed = true;
        hint.invoke();
        postDelayed.invoke(intervalMillis, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                armed = false;
                return Unit.INSTANCE;
            }
        });
    }

    // Uses 2000 ms as the interval when bit 1 of the mask marks it as omitted.
    public static void handleBackPress$default(BackPressHelper helper, long intervalMillis, ActivityHelper activityHelper,
                                               Function0 hint, Function2 postDelayed, int mask, Object marker) {
        if ((mask & 1) != 0) {
            intervalMillis = 2000L;
        }
        helper.handleBackPress(intervalMillis, activityHelper, hint, postDelayed);
    }
}
