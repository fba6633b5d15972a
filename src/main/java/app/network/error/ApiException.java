/*
 * An abstract unchecked exception with nested subclasses for HTTP, unauthorized, client, server
 * and network failures. Each subclass has a plain three-argument constructor and a mask-based one
 * that fills in defaults before delegating to it. Every path ends in RuntimeException(msg, t), so
 * the message and the cause are kept on the exception.
 */
package app.network.error;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ApiException extends RuntimeException {
    /**
     * Private, so subclasses reach it through the public constructor that takes a marker.
     */
    private ApiException(int code, String msg, Throwable t) {
        super(msg, t);
    }

    /**
     * The marker only makes this signature distinct; each subclass passes null for it.
     */
    public ApiException(int code, String msg, Throwable t, DefaultConstructorMarker marker) {
        this(code, msg, t);
    }

    public static class HttpException extends ApiException {
         public HttpException( int code,  String msg,Throwable t) {
             super(code, msg, t, null);
         }

         // Mask bits pick the defaults: code -1, empty message, no cause
         public HttpException(int code, String msg, Throwable t, int defaults, DefaultConstructorMarker marker) {
             // E.g. defaults 5 (bits 1 and 4) with code 404 gives code -1, the given msg and a
             // null cause.
             this((defaults & 1) != 0 ? -1 : code, (defaults & 2) != 0 ? "" : msg, (defaults & 4) != 0 ? null : t);
         }
    }

    /**
     * Extends HttpException, so a catch of HttpException also catches this type.
     */
    public static final class UnauthorizedException extends HttpException {
         public UnauthorizedException(int code, String msg, Throwable t) {
             super(code, msg, t);
         }

         public UnauthorizedException(int code, String msg, Throwable t, int defaults, DefaultConstructorMarker marker) {
             // Same mask rule: defaults 2 keeps the code and the cause but passes an empty
             // message.
             this((defaults & 1) != 0 ? -1 : code, (defaults & 2) != 0 ? "" : msg, (defaults & 4) != 0 ? null : t);
         }
    }

    /**
     * Extends ApiException directly, so a catch of HttpException does not catch it.
     */
    public static final class ClientException extends ApiException {
         public ClientException(int code, String msg, Throwable t) {
             super(code, msg, t, null);
         }

         public ClientException(int code, String msg, Throwable t, int defaults, DefaultConstructorMarker marker) {
             this((defaults & 1) != 0 ? -1 : code, (defaults & 2) != 0 ? "" : msg, (defaults & 4) != 0 ? null : t);
         }
    }

    public static final class ServerException extends ApiException {
         public ServerException(int code, String msg, Throwable t){
             super(code, msg, t, null);
         }

         public ServerException(int code, String msg, Throwable t, int defaults, DefaultConstructorMarker marker) {
             this((defaults & 1) != 0 ? -1 : code, (defaults & 2) != 0 ? "" : msg, (defaults & 4) != 0 ? null : t);
         }
    }

    public static final class NetworkException extends ApiException {
         public NetworkException(int code, String msg, Throwable t) {
             super(code, msg, t, null);
         }

         public NetworkException(int code, String msg, Throwable t, int defaults, DefaultConstructorMarker marker) {
             this((defaults & 1) != 0 ? -1 : code, (defaults & 2) != 0 ? "" : msg, (defaults & 4) != 0 ? null : t);
         }
    }
}
