/*
 * Qualifier annotation, kept at runtime, that tells bindings of the same type apart by a class
 * value.
 */
package com.lanretix.android.UtaPass.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ImplClass {
	/**
	 * Injection points match only bindings annotated with an equal class value.
	 */
	Class value();
}
