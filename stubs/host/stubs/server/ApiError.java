// Part of the stand-in for the app's server (see StandInServer): a refused API request.
package stubs.server;

/**
 * A refused API request. The server answers it with HTTP 200 and {@code code}/{@code msg} in the
 * JSON envelope, never with the success code 200.
 */
final class ApiError extends Exception {

    static final int LOGIN_EXPIRED = 1001;
    static final int BAD_REQUEST = 1002;
    static final int WRONG_CODE = 1003;
    static final int UNKNOWN_USER = 1004;
    static final int WRONG_PASSWORD = 1005;
    static final int USER_EXISTS = 1006;
    static final int PASSWORD_MISMATCH = 1007;
    static final int EMPTY_FEEDBACK = 1008;
    static final int ALREADY_BOUND = 1009;
    static final int SERVER_ERROR = 1099;

    private static final long serialVersionUID = 1L;

    final int code;

    ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
