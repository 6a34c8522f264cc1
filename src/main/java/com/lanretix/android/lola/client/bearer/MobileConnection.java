/*
 * Base for switching to a mobile network: changeToMobileConnection stores the caller's callback
 * and gives subclass prepareEnv a wrapper that forwards the result and then clears the stored
 * callback. Subclasses implement prepareEnv, restore and getNetwork, with the protected manager
 * available to them.
 */
package com.lanretix.android.lola.client.bearer;

import android.net.ConnectivityManager;
import android.net.Network;

import com.lanretix.android.lola.client.util.LogUtil;

public abstract class MobileConnection {
    protected ConnectivityManager manager;
    private PrepareCallback prepareCallback;

    public final void changeToMobileConnection(PrepareCallback cb) {
        LogUtil.methodStart("");
        if (cb == null) {
            throw new IllegalArgumentException("PrepareCallback must not be null");
        }
        this.prepareCallback = cb;

        prepareEnv(new PrepareCallback() {
            @Override
            public void onFinish(boolean result) {
                LogUtil.methodStart("");
                // A repeated onFinish finds the field null and is dropped. A second
                // changeToMobileConnection before completion replaces the stored callback, so the
                // first caller is not notified.
                if (prepareCallback != null) {
                    prepareCallback.onFinish(result);
                }
                prepareCallback = null;
                LogUtil.methodEnd("");
            }
        });

        LogUtil.methodEnd("");
    }

    public abstract void prepareEnv(PrepareCallback cb);

    public abstract void restore();

    public abstract Network getNetwork();

    public interface PrepareCallback {
        void onFinish(boolean result);
    }
}
