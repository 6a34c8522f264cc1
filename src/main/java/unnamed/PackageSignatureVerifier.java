/*
 * Verifies a package's signature and caches the most recent successful result in one shared slot.
 * The key combines the package name with the debuggable flag. getCache lazily creates a shared
 * ContextInitializer under the class lock before verification begins. Failed results are never
 * cached, so each call for a failing package runs the full check again. verifySignatureSafely
 * wraps verifySignature and returns a result even when the first attempt throws a
 * SecurityException.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.zzad;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
@Experimental3
public class PackageSignatureVerifier {
    /**
     * Holds one entry only: a success for another key replaces it.
     */
    @GuardedBy
    @Nullable
    public static volatile TaggedValue cachedResult;
    @Nullable
    public static ContextInitializer cache;

    /**
     * The first caller's context is kept, and later contexts are ignored once cache is set.
     */
    public static ContextInitializer getCache(Context context) {
        synchronized (PackageSignatureVerifier.class) {
            if (cache == null) {
                cache = new ContextInitializer(context);
            }
            return cache;
        }
    }

    @KeepForSdk
    @NonNull
    @Experimental3
    public SignatureResult verifySignature(@NonNull Context context, @NonNull String packageName) {
        boolean isOkHttp = ConnectivityUtil.isDebuggable(context);
        getCache(context);
        // Throws zzad when SignatureChecker is not initialized, before any cache lookup.
        if (!SignatureChecker.isInitialized()) {
            throw new zzad();
        }
        // Example: package "pkg" on a debuggable build gives the key "pkg-1", otherwise "pkg-0".
        // Results for the two modes never share a cache entry.
        String cacheKey = packageName + (isOkHttp ? "-1" : "-0");
        // The volatile field is read once into a local, so the tag check and the returned value
        // come from the same entry.
        TaggedValue cached = cachedResult;
        if (cached != null && TaggedValue.getTag(cached).equals(cacheKey)) {
            return TaggedValue.getValue(cached);
        }
        getCache(context);
        VerificationResult verification = SignatureChecker.checkPackage(packageName, isOkHttp, false, false);
        if (verification.verified) {
            TaggedValue fresh = new TaggedValue(cacheKey, SignatureResult.success(packageName, verification.statusCode));
            cachedResult = fresh;
            return TaggedValue.getValue(fresh);
        }
        // A failed verification is expected to carry a message, and this check runs before the
        // failure result is built.
        ActionDispatcher.checkNotNull(verification.message);
        return SignatureResult.failure(packageName, verification.message, verification.cause);
    }

    @KeepForSdk
    @NonNull
    @Experimental3
    public SignatureResult verifySignatureSafely(@NonNull Context context, @NonNull String packageName) {
        try {
            SignatureResult result = verifySignature(context, packageName);
            // Any SecurityException, whether it comes from this call or from verifySignature,
            // leads to a second verification below.
            result.throwIfFailed();
            return result;
        } catch (SecurityException e) {
            // This second result is returned even if it failed. It is logged only when reported as
            // flaky.
            SignatureResult result = verifySignature(context, packageName);
            if (result.isFlaky()) {
                Log.e("PkgSignatureVerifier", "Got flaky result during package signature verification", e);
            }
            return result;
        }
    }
}
