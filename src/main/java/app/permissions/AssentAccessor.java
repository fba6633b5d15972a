package app.permissions;

import android.app.Activity;

import com.afollestad.assent.internal.f_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless one-argument function, so the single shared INSTANCE is reused on every request
 * instead of a new lambda.
 */
final class AssentAccessor extends Lambda<f_2> implements Function1<Activity, f_2> {
    public static final AssentAccessor INSTANCE = new AssentAccessor();

    AssentAccessor() {
        // Arity 1 matches Function1.
        super(1);
    }

    @Override
    public final f_2 invoke(Activity activity) {
        Activity act = activity;
        return com.afollestad.assent.internal.a.g.a(act);
    }
}
