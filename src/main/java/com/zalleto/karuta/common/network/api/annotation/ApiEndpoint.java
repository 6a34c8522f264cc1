/*
 * Class-level annotation kept at runtime that carries one string, domainUrlType; the Kotlin target
 * matches the Java type target.
 */
package com.zalleto.karuta.common.network.api.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.CLASS)
public @interface ApiEndpoint {

    /**
     * No default is declared, so every use of the annotation must supply this value.
     */
    String domainUrlType();
}
