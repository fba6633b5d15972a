package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * Measures text with a shared paint and tells a weakly held delegate when the font changes.
 */
public class f_2 {
    private final TextPaint a = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both callbacks mark the cached width stale and invalidate the delegate, so the next
     * measurement re-runs with the updated paint.
     */
    private final g.i.a.a.z.f_2 b = new g.i.a.a.z.f_2() {
        @Override
        public void a(int ascptr) {
            f_2.this.d = true;
            b callback = f_2.this.e.get();
            if (callback != null) {
                callback.a();
            }
        }

        @Override
        public void a(@NonNull Typeface tf, boolean isLoaded) {
            // A true flag does nothing here; only the false case marks the width stale and
            // notifies the delegate.
            if (isLoaded) {
                return;
            }
            f_2.this.d = true;
            b callback = f_2.this.e.get();
            if (callback != null) {
                callback.a();
            }
        }
    };
    /**
     * Cache flag for the width in c. It starts true so the first measurement always computes.
     */
    private boolean d = true;
    @Nullable private g.i.a.a.z.d f;
    /**
     * Held weakly so this object never keeps the delegate alive. get() may return null at any
     * time, so every use checks it.
     */
    @NonNull private WeakReference<b> e = new WeakReference<>(null);
    private float c;

    /** Callback interface which allows the delegate to be invalidated and asked for its state. */
    public interface b {
        void a();

        int[] getState();

        boolean onStateChange(@NonNull int[] state);
    }

    public f_2(@Nullable b delegate) {
        a(delegate);
    }

    private float a(@Nullable CharSequence textString) {
        if (textString == null) {
            // Null text measures as 0 width.
            return 0;
        }
        return a.measureText(textString, 0, textString.length());
    }

    public float a(String text) {
        // While the cache is clean, the argument is ignored and the old width returned. Callers
        // must mark it dirty with a(true) when the text changes.
        if (!d) {
            return c;
        }
        c = a((CharSequence) text);
        d = false;
        return c;
    }

    @Nullable
    public g.i.a.a.z.d a() {
        return f;
    }

    public void a(@NonNull Context context) {
        // Needs a font set first; f is dereferenced without a null check.
        f.b(context, a, b);
    }

    public void a(@Nullable b delegate) {
        e = new WeakReference<>(delegate);
    }

    /**
     * Sets the font in use, updates the paint and notifies the delegate.
     *
     * @param font The font used
     * @param context Android context, used to retrieve the font
     */
    public void a(@Nullable g.i.a.a.z.d font, @NonNull Context context) {
        // Passing the current font instance again does nothing and sends no notification.
        if (this.f != font) {
            this.f = font;
            if (font != null) {
                font.c(context, a, b);
                // The delegate's state goes onto the paint after the first font call and before
                // the second, so the second call sees it.
                b textDelegate = e.get();
                if (textDelegate != null) {
                    a.drawableState = textDelegate.getState();
                }
                font.b(context, a, b);
                d = true;
            }

            // Runs even when the font was cleared to null. In that case the width cache flag is
            // left unchanged.
            b delegate = e.get();
            if (delegate != null) {
                delegate.a();
                delegate.onStateChange(delegate.getState());
            }
        }
    }

    public void a(boolean dirty) {
        this.d = dirty;
    }

    @NonNull
    public TextPaint b() {
        return a;
    }
}
