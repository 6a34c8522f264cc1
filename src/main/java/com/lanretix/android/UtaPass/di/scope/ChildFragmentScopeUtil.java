/*
 * Child-fragment-scoped helper that logs its own hash code, so equal values in the log show that
 * the injections share one instance.
 */
package com.lanretix.android.UtaPass.di.scope;

import com.lanretix.android.UtaPass.common.util.KKDebug;

import javax.inject.Inject;

@ChildFragmentScope
public class ChildFragmentScopeUtil {

	@Inject
	public ChildFragmentScopeUtil() {

	}

	public void log() {
		KKDebug.i("ChildFragmentScopeUtil: " + hashCode());
	}
}
