/*
 * Classifies an APIError by its numeric HTTP status string and its error code string.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.model.stream.APIError;

public final class HttpErrorChecksKt {
    public static final boolean isNotFoundWithCode13(@NonNull APIError appContext) {
        Intrinsics.checkNotNullParameter(appContext, "<this>");
        // parseInt throws NumberFormatException when status is null or not a plain integer, so
        // only errors with a numeric status can be passed.
        return Integer.parseInt(appContext.status) == 404 && Intrinsics.areEqual(appContext.errorCode, "13");
    }

    public static final boolean isNotFoundWithCode7Or8(@NonNull APIError appContext) {
        Intrinsics.checkNotNullParameter(appContext, "<this>");
        // Matches 404 with error code "7" or "8"; areEqual treats a null code as no match.
        return Integer.parseInt(appContext.status) == 404 && (Intrinsics.areEqual(appContext.errorCode, "7") || Intrinsics.areEqual(appContext.errorCode, "8"));
    }

    public static final boolean isServiceUnavailable(@NonNull APIError appContext) {
        Intrinsics.checkNotNullParameter(appContext, "<this>");
        return Integer.parseInt(appContext.status) == 503;
    }
}
