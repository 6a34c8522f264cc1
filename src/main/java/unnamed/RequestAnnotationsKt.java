package unnamed;

import java.lang.reflect.Method;

import okhttp3.Request;

import retrofit2.Invocation;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers for reading annotations of the service method behind a request.
 */
public final class RequestAnnotationsKt {

    /**
     * Get the Java Method from the Request's Invocation tag
     */
    public static final Method getInvocationMethod(Request request) {
        // Only requests carrying an Invocation tag, as Retrofit attaches, yield a method; any
        // other request gives null.
        Invocation invocation = request.tag(Invocation.class);
        if (invocation != null) {
            return invocation.method();
        }
        return null;
    }

    /**
     * Get cipher type from the {@link Encrypted} annotation
     * @return cipher type or -1 by default
     */
    public static final int getCipherType(@NonNull Request request) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        Method method = getInvocationMethod(request);
        if (method != null) {
            // Only the service method's own annotations are read; getAnnotation does not consult
            // the declaring interface.
            Encrypted annotation = method.getAnnotation(Encrypted.class);
            if (annotation != null) {
                return annotation.cipherType();
            }
        }
        return -1;
    }

    /**
     * Check if request has the {@link LoginRequired} annotation
     */
    public static final boolean isLoginRequired(@NonNull Request request) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        Method method = getInvocationMethod(request);
        // False both when the request has no Invocation tag and when the method lacks the
        // annotation.
        return (method != null ? method.getAnnotation(LoginRequired.class) : null) != null;
    }

    /**
     * Check if request has the {@link AuthHeaderRequired} annotation
     */
    public static final boolean isAuthHeaderRequired(@NonNull Request request) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        Method method = getInvocationMethod(request);
        // Same lookup as isLoginRequired; an untagged request counts as not requiring the header.
        return (method != null ? method.getAnnotation(AuthHeaderRequired.class) : null) != null;
    }

    /**
     * Check if request has the {@link SignatureRequired} annotation
     */
    public static final boolean isSignatureRequired(@NonNull Request request) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        Method method = getInvocationMethod(request);
        return (method != null ? method.getAnnotation(SignatureRequired.class) : null) != null;
    }
}
