/*
 * Looks up class-level annotations on the Retrofit interface behind a request, above all
 * ApiEndpoint's domainUrlType; each step yields null when absent.
 */
package com.zalleto.karuta.common.network.extensions

import com.zalleto.karuta.common.network.api.annotation.ApiEndpoint
import okhttp3.Request
import retrofit2.Invocation

fun <T : Annotation> Request.getAnnotation(annotationClass: Class<T>): T? =
    tag(Invocation::class.java)?.method()?.declaringClass?.getAnnotation(annotationClass)

fun Request.getDomainUrlType() = getAnnotation(ApiEndpoint::class.java)?.domainUrlType
