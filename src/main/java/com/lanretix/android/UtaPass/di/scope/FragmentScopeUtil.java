/*
 * Fragment-scoped helper that logs its own hash code, so equal values in the log show that the
 * injections share one instance.
 */
package com.lanretix.android.UtaPass.di.scope;

import com.lanretix.android.UtaPass.common.util.KKDebug;

import javax.inject.Inject;

@FragmentScope
public class FragmentScopeUtil {

	@Inject
	public FragmentScopeUtil() {

	}

	public void log() {
		KKDebug.i("FragmentScopeUtil: " + hashCode());
	}
}
