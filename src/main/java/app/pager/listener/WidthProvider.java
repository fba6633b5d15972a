/*
 * Returns an int width computed for a given position.
 */
package app.pager.listener;

public interface WidthProvider {
    int computeWidth(int position);
}
