/*
 * Checked exception adding two public strings, code and method, to its message; the constructor
 * rejects a null value for either.
 */
package app.auth2;

import kotlin.jvm.internal.Intrinsics;

public final class ApiException extends Exception {
    public final String code;
    public final String method;

    public ApiException(String message, String code, String method) {
        super(message);
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(method, "method");
        this.code = code;
        this.method = method;
    }
}
