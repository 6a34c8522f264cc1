package com.zalleto.karuta.common.network.api.interceptor;

import okhttp3.Interceptor;

/**
 * OkHttp 3에서 사용되는 Interceptor를 각 프로젝트에서 구현하여 사용할 수 있는 빈 인터페이스입니다.
 */
public interface HttpClientInterceptor extends Interceptor {
}
