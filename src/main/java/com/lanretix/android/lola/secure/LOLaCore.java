/*
 * Process-wide singleton that loads the native libraries, prepares an on-disk store per
 * environment and hands out LOLaApi instances. initialize must run first; until it completes,
 * buildApi, clearAllCache, getEnv, getHostName and getVersion throw NotInitializedException. After
 * a successful initialize, further calls are ignored, so the environment and path chosen first
 * stay in force.
 */
package com.lanretix.android.lola.secure;

import android.content.Context;

import com.lanretix.android.lola.secure.exception.NotInitializedException;
import com.lanretix.android.lola.secure.exception.SecureStorageException;
import com.lanretix.android.lola.secure.exception.UnexpectedException;

import java.io.File;

import androidx.annotation.NonNull;

public class LOLaCore {
    private static final String DEFAULT_PATH = "com_lanretix_android_lola_n";
    private static final String HOSTNAME_RELEASE = "connect.example";
    private static final String HOSTNAME_TEST = "test.connect.example";
    private static LOLaCore sInstance;
    private Env env;
    private boolean isInitialized;
    private File storeDir;

    public enum Env {
        Release,
        K1,
        K3
    }

    private LOLaCore() {
    }

    /**
     * synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized LOLaCore getInstance() {
        if (sInstance == null) {
            sInstance = new LOLaCore();
        }
        return sInstance;
    }

    public void initialize(Context context) {
        initialize(context, Env.Release);
    }

    public void initialize(Context context, Env env) {
        initialize(context, env, DEFAULT_PATH);
    }

    public void initialize(Context context, Env env, String path) {
        // isInitialized is set only after the libraries, directory and native init all succeed. An
        // exception from any of them leaves the core uninitialized, and a later call retries the
        // whole sequence.
        if (!isInitialized) {
            this.env = env;
            try {
                System.loadLibrary("LOLaKSL1");
                System.loadLibrary("LOLaKSL2");
                System.loadLibrary("lola");
            } catch (UnsatisfiedLinkError e) {
                // A missing or unloadable library becomes an UnexpectedException with code 1
                // rather than an Error.
                throw new UnexpectedException(1, e);
            }
            // Storage path is filesDir/path/<env ordinal>, e.g. files/com_lanretix_android_lola_n/0
            // for Release.
            storeDir = new File(context.getFilesDir(), path);
            File dir = buildEnvDir();
            setupDir(dir);
            initializeNative(context, env.ordinal(), dir.getPath());
            isInitialized = true;
        }
    }

    @NonNull
    public LOLaApi buildApi(@NonNull String clientId, @NonNull String userAgent) {
        if (isInitialized) {
            return new NativeApi(clientId, userAgent);
        }
        throw new NotInitializedException("LOLa is not initialized");
    }

    /**
     * Deletes every entry under storeDir, including other environments' directories, then
     * recreates only the current environment's directory so the store path given to native code
     * exists again. This happens only when listFiles returns non-null.
     */
    public void clearAllCache() {
        if (isInitialized) {
            clearAllCacheNative();
            File[] files = storeDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    FileUtil.delete(file);
                }
                setupDir(buildEnvDir());
            }
            return;
        }
        throw new NotInitializedException("LOLa is not initialized");
    }

    public Env getEnv() {
        if (isInitialized) {
            return env;
        }
        throw new NotInitializedException("LOLa is not initialized");
    }

    @NonNull
    public String getHostName() {
        if (isInitialized) {
            // K1 and K3 both map to the test host; Release falls through to the release host.
            switch (env) {
                case K1:
                case K3:
                    return HOSTNAME_TEST;
                default:
                    return HOSTNAME_RELEASE;
            }
        }
        throw new NotInitializedException("LOLa is not initialized");
    }

    public String getVersion() {
        if (isInitialized) {
            return getVersionNative();
        }
        throw new NotInitializedException("LOLa is not initialized");
    }

    /**
     * Needs storeDir and env from initialize. For example, env K3 (ordinal 2) gives storeDir/2.
     */
    public File buildEnvDir() {
        return new File(storeDir, Integer.toString(env.ordinal()));
    }

    /**
     * Accepts an existing directory and creates a missing one with its parents. It throws
     * SecureStorageException(1) when the path is a regular file or creation fails.
     */
    private void setupDir(File dir) {
        if (dir.exists()) {
            if (!dir.isDirectory()) {
                throw new SecureStorageException(1);
            }
        } else if (!dir.mkdirs()) {
            throw new SecureStorageException(1);
        }
    }

    private native void clearAllCacheNative();

    private native String getVersionNative();

    private native void initializeNative(Object context, int env, String storePath);
}
