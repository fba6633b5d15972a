/*
 * Checked exception carrying response content as its message; the content must not be null.
 */
package app.exception;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseException extends Exception {
    public ResponseException(String content) {
        super(content);
        Intrinsics.checkParameterIsNotNull(content, "content");
    }
}
