// Stand-in for the app's server: an error reply, sent as {"errorCode":code,"msg":msg} (401 = not signed in).
package stubs.server;

final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;

    final int code;

    ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
