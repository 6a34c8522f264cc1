/*
 * App-scoped injectable object whose log() writes its identity hash code, so the logs show whether
 * the same instance is being reused.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.di.scope.AppScope;

import javax.inject.Inject;

@AppScope
public class AppScopeUtil {
    @Inject
    public AppScopeUtil() {
    }

    public void log() {
        KKDebug.i("AppScopeUtil: " + hashCode());
    }
}
