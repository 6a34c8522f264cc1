package com.lanretix.android.UtaPass.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the Boolean a module provides to release what it holds (clear and destroy its scoped
 * repositories), true when that succeeded. value is the module, so each module's release pass is
 * its own key; injecting it (usually as a Lazy) runs the release.
 */
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ModuleReleasePass {
	Class<?> value();
}
