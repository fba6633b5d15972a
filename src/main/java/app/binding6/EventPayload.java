/*
 * Pairs an event name with its data, both required to be non-null.
 */
package app.binding6;

import androidx.core.util.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class EventPayload extends Pair<String, Object> {
    public EventPayload(String eventName, Object eventData) {
        super(eventName, eventData);
        // Checked after super because super must come first; either null throws.
        Intrinsics.checkParameterIsNotNull(eventName, "eventName");
        Intrinsics.checkParameterIsNotNull(eventData, "eventData");
    }

    public String getEvent() {
        return first;
    }

    public Object getData() {
        return second;
    }
}
