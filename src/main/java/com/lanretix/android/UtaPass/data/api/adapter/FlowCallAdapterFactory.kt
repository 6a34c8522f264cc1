package com.lanretix.android.UtaPass.data.api.adapter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import kotlinx.coroutines.flow.Flow

import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Written for ApiModule (missing in the tree): lets a Retrofit API declare Flow<T> return types,
 * as UploadDebugLogAPI does; each call is adapted by BodyCallAdapter into a flow of its body.
 * Return types other than Flow are left to the next factory.
 */
class FlowCallAdapterFactory private constructor() : CallAdapter.Factory() {

    companion object {
        @JvmStatic
        fun create(): FlowCallAdapterFactory = FlowCallAdapterFactory()
    }

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Flow::class.java) {
            return null
        }
        check(returnType is ParameterizedType) { "Flow return type must be parameterized as Flow<Foo> or Flow<out Foo>" }
        return BodyCallAdapter<Any>(getParameterUpperBound(0, returnType))
    }
}
