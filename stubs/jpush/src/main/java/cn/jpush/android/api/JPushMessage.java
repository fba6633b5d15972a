// Stand-in for the JPush SDK (cn.jpush.android): alias handling and push delivery with the members this app calls.
package cn.jpush.android.api;

/** The result of an alias operation: the alias, the error code (0 = done) and the caller's sequence. */
public class JPushMessage {
    private final String alias;
    private final int errorCode;
    private final int sequence;

    public JPushMessage(String alias, int errorCode, int sequence) {
        this.alias = alias;
        this.errorCode = errorCode;
        this.sequence = sequence;
    }

    public String getAlias() {
        return alias;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getSequence() {
        return sequence;
    }

    @Override
    public String toString() {
        return "JPushMessage{alias=" + alias + ", errorCode=" + errorCode + ", sequence=" + sequence + "}";
    }
}
