package app.text.span;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * Text built piece by piece, where a piece can carry a span (a colour, a size, ...).
 */
public class SpanBuilder extends SpannableStringBuilder {

    /**
     * Appends text with the span over exactly that text.
     */
    public SpanBuilder appendWithSpan(CharSequence text, Object span) {
        append(text, span, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }
}
