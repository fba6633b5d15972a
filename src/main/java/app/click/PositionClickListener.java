/*
 * Click listener that passes a fixed item position, captured when it is created, and the clicked
 * view to an ItemClickCallback.
 */
package app.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    final ItemClickCallback callback;
    final int position;

    public PositionClickListener(ItemClickCallback itemClickCallback, int position) {
        this.callback = itemClickCallback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position is the one given at construction, not looked up again at click time.
        callback.onItemClick(position, v);
    }

    public interface ItemClickCallback {
        void onItemClick(int position, View v);
    }
}
