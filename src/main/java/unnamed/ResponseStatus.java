/*
 * Mutable result status carrying a message, an integer code and two flags, plus integer constants
 * for success, pending states and negative error codes. The mask-taking constructor substitutes
 * defaults for selected arguments before delegating to the four-argument constructor, which
 * rejects a null message. The no-argument and two-argument constructors go through that path with
 * fixed masks.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseStatus {
    // ========================== COMPANION OBJECT ==========================

    public static final int ERROR_GENERIC = -1;
    public static final int ERROR_NETWORK = -2;
    public static final int ERROR_TIMEOUT = -8;
    public static final int ERROR_AUTH = -9;
    public static final int ERROR_SERVER = -10;
    public static final int ERROR_NOT_FOUND = -11;
    public static final int ERROR_FORBIDDEN = -12;
    public static final int ERROR_CONFLICT = -13;
    public static final int ERROR_INVALID_INPUT = -14;
    public static final int ERROR_RATE_LIMITED = -15;
    public static final int ERROR_CANCELLED = -17;
    public static final int ERROR_UNAVAILABLE = -18;
    public static final int ERROR_PARSE = -19;
    public static final int ERROR_STORAGE = -20;
    public static final int ERROR_PERMISSION = -21;
    public static final int ERROR_STATE = -22;
    public static final int ERROR_UNSUPPORTED = -23;
    public static final int ERROR_UNKNOWN_ITEM = -100;
    public static final int ERROR_LIMIT = -333;
    public static final int ERROR_FATAL = -9999;
    /**
     * Every ERROR_ constant is negative while SUCCESS and the state codes are zero or positive, so
     * the sign of code separates failures from the rest.
     */
    public static final int STATE_PENDING_RETRY = 6;
    public static final int STATE_RESUMED = 7;
    @NonNull
    public static final ResponseStatus.Companion companion;
    public static final int SUCCESS = 0;
    public static final int STATE_PENDING = 1;

    static {
        // Companion has no members; its single shared instance is created once here.
        companion = new ResponseStatus.Companion((DefaultConstructorMarker) null);
    }

    @NonNull
    public String message;
    public int code;
    public boolean fromCache;
    public boolean retryable;

    public ResponseStatus() {
        // Mask 15 sets all four bits, giving message "", code 0 and both flags false; the null
        // message is replaced before the null check runs.
        this(null, 0, false, false, 15, null);
    }

    public ResponseStatus(String message, int code, boolean fromCache, boolean retryable, int mask, DefaultConstructorMarker marker) {
        // Bit 1 sets message to "", bit 2 code to 0, bit 4 fromCache and bit 8 retryable to false;
        // without bit 1 a null message reaches the check below and throws.
        this((mask & 1) != 0 ? "" : message, (mask & 2) != 0 ? 0 : code, (mask & 4) != 0 ? false : fromCache, (mask & 8) != 0 ? false : retryable);
    }

    public ResponseStatus(@NonNull String message, int code, boolean fromCache, boolean retryable) {
        super();
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.code = code;
        this.fromCache = fromCache;
        this.retryable = retryable;
    }

    public ResponseStatus(int code, boolean fromCache) {
        // Mask 8 defaults only retryable, so ResponseStatus(-2, true) holds message "", code -2,
        // fromCache true and retryable false.
        this("", code, fromCache, false, 8, (DefaultConstructorMarker) null);
    }

    public final int getCode() {
        return this.code;
    }

    @NonNull
    public final String getMessage() {
        return this.message;
    }

    public final boolean isFromCache() {
        return this.fromCache;
    }

    public final boolean isRetryable() {
        return this.retryable;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }

    public final void setMessage(@NonNull String message) {
        // Rejects null so message keeps its non-null rule after construction.
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }

    public final void setRetryable(boolean retryable) {
        this.retryable = retryable;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
