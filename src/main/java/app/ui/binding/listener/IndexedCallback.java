/*
 * Adapts an IndexAction to Kotlin's no-argument Function0 by fixing an index at construction, so
 * invoke() calls perform with that index and returns its Unit.
 */
package app.ui.binding.listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedCallback implements Function0<Unit> {

    public interface IndexAction {
        Unit perform(int index);
    }

    final IndexAction action;
    final int index;

    public IndexedCallback(IndexAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public Unit invoke() {
        return action.perform(index);
    }
}
