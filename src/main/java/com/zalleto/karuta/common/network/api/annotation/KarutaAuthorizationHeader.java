/*
 * Marker annotation with no elements for methods, kept at runtime so reflection can read it; the
 * Kotlin target mirrors the Java one.
 */
package com.zalleto.karuta.common.network.api.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.FUNCTION)
public @interface KarutaAuthorizationHeader {
}
