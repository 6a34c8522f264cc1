/*
 * Loads typefaces for font requests and keeps the results in a shared 16-entry LRU cache keyed by
 * request identifiers plus style. getFontSync does the actual work: it checks the cache, queries
 * the provider, maps result codes to a status, builds the typeface and caches it on success.
 * getFontAsync merges concurrent requests for the same key through pendingRequests under LOCK. The
 * first caller schedules one load and later callers only append callbacks, and every waiting
 * callback gets the same result. requestFont either loads on the calling thread when the timeout
 * is -1 or runs the load on the default executor and waits up to the timeout.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import androidx.annotation.GuardedBy;

public class FontRequestWorker {

    /**
     * Shared by every caller and keyed by buildCacheKey strings; a put happens only after a
     * typeface is built successfully.
     */
    public static final LruCache<String, Typeface> typefaceCache = new LruCache<>(16);

    /**
     * Used when getFontAsync receives no executor, and always used for timed loads in requestFont.
     */
    public static final ExecutorService DEFAULT_EXECUTOR_SERVICE =
            ConcurrentUtils.createExecutor("fonts-androidx", 10, 10000);

    public static final Object LOCK = new Object();

    /**
     * Maps a cache key to the callbacks waiting on the single in-flight load for that key; an
     * entry exists only between the first async call for that key and the delivery of its result.
     */
    @GuardedBy("LOCK")
    public static final ArrayMap<String, ArrayList<Acceptor<TypefaceResult>>> pendingRequests =
            new ArrayMap<>();

    /**
     * Holds either a typeface with code 0 or a null typeface with a nonzero code; isSuccess checks
     * only the code.
     */
    public static final class TypefaceResult {
        public final Typeface typeface;
        public final int resultCode;

        @SuppressLint("WrongConstant")
        public TypefaceResult(Typeface typeface) {
            this.typeface = typeface;
            this.resultCode = 0;
        }

        public TypefaceResult(int resultCode) {
            this.typeface = null;
            this.resultCode = resultCode;
        }

        @SuppressLint("WrongConstant")
        public boolean isSuccess() {
            return resultCode == 0;
        }
    }

    /**
     * Joins identifier-style pairs with ';'; for example, identifiers a and b with style 1 give
     * "a-1;b-1", so the same fonts with a different style get a different key.
     */
    public static String buildCacheKey(List<FontRequest> request, int style) {
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < request.size(); i++) {
            final FontRequest frq = request.get(i);
            sb.append(frq.getIdentifier());
            sb.append("-");
            sb.append(style);
            if (i < request.size() - 1) {
                sb.append(";");
            }
        }
        return sb.toString();
    }

    /**
     * Returns 0 for success. A family code of 1 gives -2, and any other nonzero family code gives
     * -3. No font files gives 1. Otherwise the first file with a nonzero code decides: a negative
     * code becomes -3 and a positive code is returned unchanged.
     */
    @SuppressLint("WrongConstant")
    public static int getStatusCode(final FontContract.FontFamilyResult familyResult) {
        if (familyResult.getResultCode() != 0) {
            if (familyResult.getResultCode() != 1) {
                return -3;
            }
            return -2;
        }
        int statusCode = 0;
        final FontContract.FontFile[] families = familyResult.getFontFiles();
        if (families == null || families.length == 0) {
            statusCode = 1;
        } else {
            for (final FontContract.FontFile file: families) {
                final int resultCode = file.getResultCode();
                if (resultCode != 0) {
                    if (resultCode < 0) {
                        statusCode = -3;
                    } else {
                        statusCode = resultCode;
                    }
                    break;
                }
            }
        }
        return statusCode;
    }

    public static TypefaceResult getFontSync(final String cacheKey,
            final Context context, final List<FontRequest> request, final int style) {
        Trace2.beginSection("getFontSync");
        try {
            // First Check if we have the result in the cache. If it's there, return immediately.
            final Typeface cachedTypeface = typefaceCache.get(cacheKey);
            if (cachedTypeface != null) {
                return new TypefaceResult(cachedTypeface);
            }
            final FontContract.FontFamilyResult familyResult;
            try {
                familyResult = FontProvider.getFontFamilyResult(context, request, null);
            } catch (PackageManager.NameNotFoundException e) {
                // A provider package that cannot be found is reported as -1 without being cached.
                return new TypefaceResult(-1);
            }

            int statusCode = getStatusCode(familyResult);
            if (statusCode != 0) {
                return new TypefaceResult(statusCode);
            }

            final Typeface typeface;
            // The variable-font path is taken only on API 29 and later; older devices build from
            // the plain font files even for a variable family.
            if (familyResult.isVariableFontFamily() && Build.VERSION.SDK_INT >= 29) {
                typeface = TypefaceCompat.createFromFontFamilyVariable(
                        context,
                        null,
                        familyResult.getVariableFontFiles(),
                        style);
            } else {
                typeface = TypefaceCompat.createFromFontFamily(
                        context,
                        null,
                        familyResult.getFontFiles(),
                        style);
            }
            if (typeface != null) {
                typefaceCache.put(cacheKey, typeface);
                return new TypefaceResult(typeface);
            }
            // A failed build is not cached, so the next request for this key tries the load again.
            return new TypefaceResult(-3);
        } finally {
            Trace2.endSection();
        }
    }

    public static Typeface getFontAsync(
            final Context context, final List<FontRequest> request,
            final int style, final Executor executor,
            final FontRequestCallback callback) {
        final String id = buildCacheKey(request, style);
        final Typeface cached = typefaceCache.get(id);
        // On a cache hit, the callback runs on the calling thread and the typeface is returned;
        // otherwise null is returned and the result arrives only through the callback.
        if (cached != null) {
            // Cached, lets do the callback immediately.
            callback.onTypefaceResult(new TypefaceResult(cached));
            return cached;
        }
        // Wrapping the callback so that we can also add the request to pendingRequests
        final Acceptor<TypefaceResult> reply = new Acceptor<TypefaceResult>() {
            @Override
            public void accept(TypefaceResult typefaceResult) {
                // A null load result reaches the caller as -3, so the callback never receives
                // null.
                if (typefaceResult == null) {
                    typefaceResult = new TypefaceResult(-3);
                }
                callback.onTypefaceResult(typefaceResult);
            }
        };

        // The check and the insert happen under one lock, so only the first caller for a key goes
        // on to schedule a load.
        synchronized (LOCK) {
            // Check pending request just in case.
            final ArrayList<Acceptor<TypefaceResult>> pendingReplies = pendingRequests.get(id);
            if (pendingReplies != null) {
                // There is a request for this already, lets add this to it.
                pendingReplies.add(reply);
                return null;
            }
            // Create the pending request holder.
            final ArrayList<Acceptor<TypefaceResult>> list = new ArrayList<>();
            list.add(reply);
            pendingRequests.put(id, list);
        }

        final Callable<TypefaceResult> loadCallable = new Callable<TypefaceResult>() {
            @Override
            public TypefaceResult call() {
                // Any throwable becomes -3, so the waiting callbacks still run and the pending
                // entry is still removed.
                try {
                    return getFontSync(id, context, request, style);
                } catch (Throwable t) {
                    return new TypefaceResult(-3);
                }
            }
        };

        final Executor finalExecutor = executor == null ? DEFAULT_EXECUTOR_SERVICE : executor;
        ConcurrentUtils.executeAsync(finalExecutor, loadCallable, new Acceptor<TypefaceResult>() {
            @Override
            public void accept(TypefaceResult result) {
                final ArrayList<Acceptor<TypefaceResult>> replies;
                // The entry is removed under the lock before the callbacks run, so a request that
                // arrives after this point starts a fresh load; the callbacks themselves run
                // outside the lock.
                synchronized (LOCK) {
                    replies = pendingRequests.get(id);
                    if (replies == null) {
                        return;
                    }
                    pendingRequests.remove(id);
                }
                // Run the waiting callbacks.
                for (int i = 0; i < replies.size(); ++i) {
                    Acceptor<TypefaceResult> cb = replies.get(i);
                    cb.accept(result);
                }
            }
        });
        return null;
    }

    public static Typeface requestFont(
            final Context context,
            final FontRequest request,
            final FontRequestCallback callback,
            final int style,
            final int timeout) {
        final List<FontRequest> expectedRequest = FontRequestHashing.toRequestList(request);
        // This key, built from the hashing list, is the one getFontSync looks up and caches under,
        // although the loads below pass lists built in other ways.
        final String id = buildCacheKey(expectedRequest, style);
        Typeface cached = typefaceCache.get(id);
        if (cached != null) {
            // Cached, lets do the callback immediately.
            callback.onTypefaceResult(new TypefaceResult(cached));
            return cached;
        }
        if (timeout == -1) {
            // No timeout: load synchronously on the calling thread.
            final List<FontRequest> requestList = FontRequestSignatures.toRequestList(request);
            final TypefaceResult typeface = getFontSync(id, context, requestList, style);
            callback.onTypefaceResult(typeface);
            return typeface.typeface;
        }

        // This is timeout case where we always start the fetch on thread pool.
        final Callable<TypefaceResult> loadCallable = new Callable<TypefaceResult>() {
            @Override
            public TypefaceResult call() {
                // This load always runs on the default executor, whatever executor other paths
                // use.
                return getFontSync(id, context, SingletonLists.<FontRequest>listOf(request), style);
            }
        };

        try {
            final TypefaceResult typeface = ConcurrentUtils.callWithTimeout(
                    DEFAULT_EXECUTOR_SERVICE, loadCallable, timeout);
            callback.onTypefaceResult(typeface);
            return typeface.typeface;
        } catch (InterruptedException e) {
            callback.onTypefaceResult(
                    new TypefaceResult(-3));
            return null;
        }
    }

    /**
     * Only the typeface cache is emptied; entries in pendingRequests are left in place.
     */
    public static void clearCache() {
        typefaceCache.evictAll();
    }
}
