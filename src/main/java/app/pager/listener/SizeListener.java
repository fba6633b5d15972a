/*
 * Callback receiving a width w and height h when a size changes.
 */
package app.pager.listener;

public interface SizeListener {
    void onSizeChanged(int w,int h);
}
