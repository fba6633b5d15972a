package app.paging.model.state;

public final class PageState {
  /**
   * The number of the page loaded last, from 0. -1 means no page has been recorded yet. With -1,
   * getNextPage gives 0.
   */
  private int pageNum = -1;

  /**
   * The index of the server's last page (its page count less one).
   */
  private int lastPageIndex;

  private int pageSize = 15;

  public final int getLastPageIndex() {
    return this.lastPageIndex;
  }

  public final void setLastPageIndex(int value) {
    this.lastPageIndex = value;
  }

  public final int getPageSize() {
    return this.pageSize;
  }

  public final void setPageNum(int value) {
    this.pageNum = value;
  }

  public final void setPageSizeValue(int value) {
    // The value is ignored; the page size stays unchanged.
  }

  public boolean isFirstPage() {
    // Only page 0 counts as the first. The initial -1 does not.
    return pageNum == 0;
  }

  public boolean isLastPage() {
    int lastIndex = lastPageIndex;
    // A server with one page (last index 0) always reports the last page, even after reset sets
    // pageNum to -1.
    return lastIndex <= pageNum || lastIndex == 0;
  }

  public int getNextPage() {
    return pageNum + 1;
  }

  /**
   * Only pageNum is reset. lastPageIndex and pageSize keep their values.
   */
  public void reset() {
    pageNum = -1;
  }
}
