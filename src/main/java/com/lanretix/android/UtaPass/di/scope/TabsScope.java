/*
 * Dagger scope annotation: a type or provider method marked with TabsScope gets one instance per
 * component declaring it, separate from the other scopes. Matching Java and Kotlin metadata limit
 * it to types and methods.
 */
package com.lanretix.android.UtaPass.di.scope;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Scope;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.FUNCTION, AnnotationTarget.CLASS})
public @interface TabsScope {
}
