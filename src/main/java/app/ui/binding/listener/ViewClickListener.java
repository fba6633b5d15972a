/*
 * Adapts a ClickAction to View.OnClickListener by storing a fixed index, so each click calls
 * handleClick with that index and the clicked view.
 */
package app.ui.binding.listener;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {

    public interface ClickAction {
        void handleClick(int index, View view);
    }

    final ClickAction callback;
    final int index;

    public ViewClickListener(ClickAction callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        callback.handleClick(index, view);
    }
}
