package app.binding6;

import f.g.k.d;

import l.c0.d.Intrinsics;

/**
 * Passes the event name first and the data second to the superclass.
 */
public final class EventPayload extends d<String, Object> {
    public EventPayload(String eventName, Object eventData) {
        super(eventName, eventData);
        Intrinsics.b(eventName, "eventName");
        Intrinsics.b(eventData, "eventData");
    }
}
