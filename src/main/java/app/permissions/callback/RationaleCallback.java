package app.permissions.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Built from a block that takes a Boolean and returns Unit; the class declares no other members.
 */
public final class RationaleCallback {
    public RationaleCallback(Function1<? super Boolean, Unit> continueBlock) {
    }
}
