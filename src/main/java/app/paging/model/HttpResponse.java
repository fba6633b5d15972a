/*
 * Gson-mapped envelope for a server reply, holding a body of type T, a numeric error code and two
 * message strings. equals and hashCode cover all four fields with null-safe checks, so envelopes
 * with equal content compare equal and hash alike. toString labels the fields with names that
 * differ from the JSON keys.
 */
package app.paging.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class HttpResponse<T> {
    /**
     * Gson fills these by their serialized names. exMsg has no getter and is read only by equals,
     * hashCode and toString.
     */
    @SerializedName("body")
    private T body;
    @SerializedName("errorCode")
    private int errorCode;
    @SerializedName("exMsg")
    private String exMsg;
    @SerializedName("msg")
    private String msg;

    public final int getErrorCode() {
        return this.errorCode;
    }

    public final T getBody() {
        return this.body;
    }

    public final String getMsg() {
        return this.msg;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HttpResponse) {
                HttpResponse it = (HttpResponse) other;
                if (this.errorCode == it.errorCode) {
                    if (!Intrinsics.areEqual(this.body, it.body) || !Intrinsics.areEqual((Object) this.msg, (Object) it.msg)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual((Object) this.exMsg, (Object) it.exMsg)) {
                        return false;
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Fields fold in the order errorCode, body, msg, exMsg, each step times 31, with null
        // fields adding 0. For example, errorCode 1 with everything else null gives
        // ((1·31+0)·31+0)·31+0 = 29791.
        int result = this.errorCode * 31;
        T t = this.body;
        int i = 0;
        int hashCode = (result + (t != null ? t.hashCode() : 0)) * 31;
        String str = this.msg;
        int result2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.exMsg;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return result2 + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Labels code, data, message and extraMessage stand for errorCode, body, msg and exMsg.
        sb.append("HttpResponse(code=");
        sb.append(this.errorCode);
        sb.append(", data=");
        sb.append(this.body);
        sb.append(", message=");
        sb.append(this.msg);
        sb.append(", extraMessage=");
        sb.append(this.exMsg);
        sb.append(")");
        return sb.toString();
    }
}
