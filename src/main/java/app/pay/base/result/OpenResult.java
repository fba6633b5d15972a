/*
 * Value holder for the outcome of an open call: a required channel, an integer status, an optional
 * message and a typed payload. Channel and status are fixed at construction, while message and
 * result can be replaced through setters. equals, hashCode and toString all cover the same four
 * fields.
 */
package app.pay.base.result;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OpenResult<T> {
  private String channel;
  
  private String message;
  
  private T result;
  
  private int status;

  static {
    // The companion has no members, so creating it here only runs its constructor.
    new Companion(null);
  }
  
  public OpenResult(String channel, int status, String message, T result) {
    Intrinsics.checkParameterIsNotNull(channel, "channel");
    this.channel = channel;
    this.status = status;
    this.message = message;
    this.result = result;
  }

  // Applies the default message ("") and result (null) for the bits set in mask.
  public OpenResult(String channel, int status, String message, Object result, int mask, DefaultConstructorMarker marker) {
    this(channel, status, (mask & 4) != 0 ? "" : message, (T) ((mask & 8) != 0 ? null : result));
  }
  
  @Override
  public boolean equals(Object other) {
    if (this != other)
      if (other instanceof OpenResult) {
        OpenResult<?> that = (OpenResult<?>) other;
        // The fields are compared in the order channel, status, message, result, and
        // Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.channel, that.channel) || this.status != that.status || !Intrinsics.areEqual(this.message, that.message) || !Intrinsics.areEqual(this.result, that.result))
          return false; 
      } else {
        return false;
      }  
    return true;
  }
  
  public final String getChannel() {
    return this.channel;
  }
  
  public final String getMessage() {
    return this.message;
  }
  
  public final T getResult() {
    return this.result;
  }
  
  public final int getStatus() {
    return this.status;
  }
  
  @Override
  public int hashCode() {
    String str = this.channel;
    int i = 0;
    // With channel hash c, status s, message hash m and result hash r, the value is 29791c + 961s
    // + 31m + r, with int overflow wrapping. For example, status 2 alone contributes 1922.
    int j = (((str != null) ? str.hashCode() : 0) * 31 + this.status) * 31;
    str = this.message;
    j = (j + ((str != null) ? str.hashCode() : 0)) * 31;
    T value = this.result;
    if (value != null)
      i = value.hashCode(); 
    return j + i;
  }
  
  /**
   * Changing message or result changes hashCode, so an instance already used as a key in a hash
   * map or set is no longer found after a setter call.
   */
  public final void setMessage(String message) {
    this.message = message;
  }
  
  public final void setResult(T result) {
    this.result = result;
  }
  
  @Override
  public String toString() {
    return "OpenResult(channel=" + this.channel + ", status=" + this.status + ", message=" + this.message + ", result=" + this.result + ")";
  }
  
  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
