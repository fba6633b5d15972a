package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog that builds its content in prepareContent and loadContent when it is first created,
 * sizes its window from getWidth and getHeight, and calls onShown after every show.
 */
public abstract class LifecycleDialog extends Dialog {

    public LifecycleDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public abstract void prepareContent();

    public abstract void loadContent();

    public void onShown() {
    }

    /**
     * Window width; -2 is WRAP_CONTENT.
     */
    protected int getWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    protected int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    protected int getMarginTop() {
        return 0;
    }

    protected int getMarginBottom() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareContent();
        loadContent();
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, getMarginTop(), 0, getMarginBottom());
            window.setLayout(getWidth(), getHeight());
        }
    }

    @Override
    public void show() {
        super.show();
        onShown();
    }
}
