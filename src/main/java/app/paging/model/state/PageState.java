package app.paging.model.state;

public final class PageState {
  /**
   * -1 means no page has been recorded yet. With -1, getTotalPages gives 0.
   */
  private int lastPage = -1;

  private int currentPage;

  private int pageSize = 15;

  public final int getCurrentPage() {
    return this.currentPage;
  }

  public final void setCurrentPage(int value) {
    this.currentPage = value;
  }

  public final int getPageSize() {
    return this.pageSize;
  }

  public final void setLastPage(int value) {
    this.lastPage = value;
  }

  public final void setPageSizeValue(int value) {
    // The value is ignored; the page size stays unchanged.
  }

  public boolean isEmpty() {
    // Only lastPage 0 counts as empty. The initial -1 does not.
    return lastPage == 0;
  }

  public boolean hasMorePages() {
    int current = currentPage;
    // currentPage 0 always reports more, so a first load proceeds even after reset sets lastPage
    // to -1.
    return current <= lastPage || current == 0;
  }

  public int getTotalPages() {
    return lastPage + 1;
  }

  /**
   * Only lastPage is reset. currentPage and pageSize keep their values.
   */
  public void reset() {
    lastPage = -1;
  }
}
