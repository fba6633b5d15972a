/*
 * Tab callbacks: notice of a selected position, and a boolean interception check per position.
 */
package app.pager.listener;

public interface TabSelectionListener {
    void onTabSelected(int position);
    boolean onTabInterceptSelect(int position);
}
