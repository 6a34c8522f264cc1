/*
 * Scope annotation for application-wide bindings that also carries @Singleton. Unlike the other
 * scope annotations shown, it may also be placed on fields and parameters, and its Kotlin targets
 * add property getters, setters, value parameters and fields to match.
 */
package com.lanretix.android.UtaPass.di.scope;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Scope;
import javax.inject.Singleton;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Singleton
@Scope
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.FUNCTION, AnnotationTarget.CLASS,
		AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.VALUE_PARAMETER,
		AnnotationTarget.FIELD})
public @interface AppScope {
}
