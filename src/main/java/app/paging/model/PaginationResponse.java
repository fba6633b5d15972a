/*
 * Gson-mapped page of results: the rows as type T, plus page number, page count, page size and
 * total row count. equals compares all five fields, and hashCode folds them in the same order.
 * toString prints them under shorter labels. Getters cover every field except pageSize.
 */
package app.paging.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PaginationResponse<T, E> {
    /**
     * "rows" lands in data. PageHandlerTransformer reads pageNum and totalPage from here to update
     * a handler's PageState.
     */
    @SerializedName("rows")
    private T data;
    @SerializedName("pageNum")
    private int pageNum;
    @SerializedName("totalPage")
    private int totalPage;
    @SerializedName("pageSize")
    private int pageSize;
    @SerializedName("totalCount")
    private int totalCount;

    public final T getData() {
        return this.data;
    }

    public final int getPageNum() {
        return this.pageNum;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    public final int getTotalPage() {
        return this.totalPage;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PaginationResponse) {
                PaginationResponse it = (PaginationResponse) other;
                // Rows are compared null-safely first, then the four int fields; any mismatch
                // falls through to false.
                if (Intrinsics.areEqual(this.data, it.data)) {
                    if (this.pageNum == it.pageNum) {
                        if (this.totalPage == it.totalPage) {
                            if (this.pageSize == it.pageSize) {
                                if (this.totalCount == it.totalCount) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        T t = this.data;
        // Worked example: null data, pageNum 1, totalPage 3, pageSize 15, totalCount 40 gives
        // ((0·31+1)·31+3)=34, 34·31+15=1069, 1069·31+40=33179.
        return ((((((((t != null ? t.hashCode() : 0) * 31) + this.pageNum) * 31) + this.totalPage) * 31) + this.pageSize) * 31) + this.totalCount;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label is HttpPaginationDTO, not the class name, which matters when searching
        // logs.
        sb.append("HttpPaginationDTO(data=");
        sb.append(this.data);
        sb.append(", page=");
        sb.append(this.pageNum);
        sb.append(", totalPage=");
        sb.append(this.totalPage);
        sb.append(", size=");
        sb.append(this.pageSize);
        sb.append(", total=");
        sb.append(this.totalCount);
        sb.append(")");
        return sb.toString();
    }
}
