/*
 * Holds a failure's channel, numeric code and message in immutable fields that only the
 * constructor sets.
 */
package app.pay.base.error;

/**
 * A pay or open-sdk failure: the channel ("we_chat"), its code and message.
 */
public class PayException extends Throwable {
  private final String channel;

  private final int errorCode;

  private final String errorMsg;

  public PayException(String channel, int errorCode, String errorMsg, Throwable cause) {
    // Passing errorMsg to super makes getMessage() return the same text as getErrorMsg(), and it
    // keeps the cause chained in stack traces.
    super(errorMsg, cause);
    this.channel = channel;
    this.errorCode = errorCode;
    this.errorMsg = errorMsg;
  }

  public final String getChannel() {
    return this.channel;
  }

  public final int getErrorCode() {
    return this.errorCode;
  }

  public final String getErrorMsg() {
    return this.errorMsg;
  }
}
