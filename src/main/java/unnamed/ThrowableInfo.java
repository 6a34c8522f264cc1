/*
 * Immutable snapshot of a throwable and its cause chain, keeping the message, class name and a
 * trimmed stack trace for each level.
 */
package unnamed;

import java.util.Stack;
import androidx.annotation.Nullable;

public class ThrowableInfo {
    public final String className;

    @Nullable
    public final ThrowableInfo cause;
    public final String message;
    public final StackTraceElement[] stackTrace;

    public ThrowableInfo(String message, String className, StackTraceElement[] stackTrace, @Nullable ThrowableInfo cause) {
        this.message = message;
        this.className = className;
        this.stackTrace = stackTrace;
        this.cause = cause;
    }

    /**
     * For A caused by B caused by C, it pushes A, B, C and then pops C, B, A. C is built first
     * with no cause, and A's info is returned linking to B and then C. A null throwable yields
     * null.
     */
    public static ThrowableInfo fromThrowable(Throwable throwable, StackTraceTrimmer trimmer) {
        Stack stack = new Stack();
        while (throwable != null) {
            stack.push(throwable);
            throwable = throwable.getCause();
        }
        // Build the chain from the root cause outwards
        ThrowableInfo throwableInfo = null;
        while (!stack.isEmpty()) {
            Throwable current = (Throwable) stack.pop();
            throwableInfo = new ThrowableInfo(current.getLocalizedMessage(), current.getClass().getName(), trimmer.trim(current.getStackTrace()), throwableInfo);
        }
        return throwableInfo;
    }
}
