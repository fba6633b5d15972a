/*
 * Outcome of a payment: a required type tag, a message, an integer code, an optional payload
 * bounded by PayResultBase, and an integer status. Type and payload are set only at construction.
 * Code, message and status have setters, which WeChatPayActivity uses to fill in a result built
 * entirely from defaults.
 */
package app.pay.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PayResult<T extends PayResultBase> {
  private int code;
  
  private String message;
  
  private T result;
  
  private int status;
  
  private String type;
  
  public PayResult(String type, String message, int code, T result, int status) {
    Intrinsics.checkParameterIsNotNull(type, "type");
    this.type = type;
    this.message = message;
    this.code = code;
    this.result = result;
    this.status = status;
  }

  // Applies the defaults ("", 0, null, 0) for the bits set in mask.
  public PayResult(String type, String message, int code, PayResultBase result, int status, int mask, DefaultConstructorMarker marker) {
    // With mask 30, the value WeChatPayActivity passes, bits 2, 4, 8 and 16 are all set. That
    // gives message "", code 0, a null result and status 0 whatever arguments were passed.
    this(type, (mask & 2) != 0 ? "" : message, (mask & 4) != 0 ? 0 : code, (T) ((mask & 8) != 0 ? null : result),
        (mask & 0x10) != 0 ? 0 : status);
  }
  
  @Override
  public boolean equals(Object other) {
    if (this != other)
      if (other instanceof PayResult) {
        PayResult<?> that = (PayResult<?>) other;
        if (!Intrinsics.areEqual(this.type, that.type) || !Intrinsics.areEqual(this.message, that.message) || this.code != that.code || !Intrinsics.areEqual(this.result, that.result) || this.status != that.status)
          return false; 
      } else {
        return false;
      }  
    return true;
  }
  
  public final int getStatus() {
    return this.status;
  }
  
  @Override
  public int hashCode() {
    String str = this.type;
    int i = 0;
    int j = ((str != null) ? str.hashCode() : 0) * 31;
    str = this.message;
    j = ((j + ((str != null) ? str.hashCode() : 0)) * 31 + this.code) * 31;
    T t = this.result;
    if (t != null)
      i = t.hashCode(); 
    // This expands to 923521t + 29791m + 961c + 31r + s for type, message and result hashes t, m
    // and r. For example, code -3 contributes -2883 and status 3 contributes 3.
    return (j + i) * 31 + this.status;
  }
  
  /**
   * Each setter changes equals and hashCode, so an instance already stored in a hash-based
   * collection should not be mutated.
   */
  public final void setCode(int code) {
    this.code = code;
  }
  
  public final void setMessage(String message) {
    this.message = message;
  }
  
  public final void setStatus(int status) {
    this.status = status;
  }
  
  @Override
  public String toString() {
    return "PayResult(type=" + this.type + ", message=" + this.message + ", code=" + this.code + ", result=" + this.result + ", status=" + this.status + ")";
  }
}
