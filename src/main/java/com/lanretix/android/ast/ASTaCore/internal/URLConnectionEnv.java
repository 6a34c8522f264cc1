package com.lanretix.android.ast.ASTaCore.internal;

/**
 * Base for connection environments that must be prepared asynchronously before HTTPS clients can
 * be made. prepare wraps the caller's callback. The first onReady from a subclass marks the
 * environment prepared, forwards the signal once and then forgets the caller, so later ready
 * signals only keep isPrepared true. getHttpsClient throws IllegalStateException until then.
 * release delegates to releaseEnv without clearing isPrepared.
 */
abstract class URLConnectionEnv {
    private boolean isPrepared;
    private final String userAgent;
    private PrepareCallback prepareCallback;
    private final int connectionTimeoutMs;
    private final int readTimeoutMs;

    public URLConnectionEnv(String userAgent, int readTimeoutMs, int connectionTimeoutMs) {
        this.userAgent = userAgent;
        this.readTimeoutMs = readTimeoutMs;
        this.connectionTimeoutMs = connectionTimeoutMs;
    }

    public final aSTHttpsClient getHttpsClient() {
        if(!isPrepared)
            throw new IllegalStateException("Not prepared");

        return getHttpsClientOnEnv(userAgent);
    }

    public abstract void prepareEnv(PrepareCallback prepareCallback);

    public abstract aSTHttpsClient getHttpsClientOnEnv(String userAgent);

    public final void prepare(PrepareCallback prepareCallback) {
        if (prepareCallback == null) {
            throw new IllegalArgumentException("PrepareCallback must not be null");
        }

        // A second prepare made before the first one is ready replaces the pending callback, so
        // only the latest caller is notified.
        this.prepareCallback = prepareCallback;
        prepareEnv(new PrepareCallback() {
            @Override
            public void onReady(URLConnectionEnv env) {
                isPrepared = true;
                if(URLConnectionEnv.this.prepareCallback != null)
                    URLConnectionEnv.this.prepareCallback.onReady(env);

                URLConnectionEnv.this.prepareCallback = null;
            }
        });
    }

    public final void release() {
        releaseEnv();
    }

    public abstract void releaseEnv();

    public interface PrepareCallback {
        void onReady(URLConnectionEnv env);
    }
}
