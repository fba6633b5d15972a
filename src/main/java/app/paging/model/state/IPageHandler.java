/*
 * Exposes the PageState that paging stages read and update.
 */
package app.paging.model.state;

public interface IPageHandler {
    PageState getPageState();
}
