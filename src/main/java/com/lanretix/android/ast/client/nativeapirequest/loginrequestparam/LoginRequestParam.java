package com.lanretix.android.ast.client.nativeapirequest.loginrequestparam;

/**
 * <p>
 * ネイティブ API(ログイン系 API 限定)のリクエストパラメータの抽象クラスです。
 * </p>
 * <pre>
 * 本クラスを継承し、クラスフィールド値として規定の
 * リクエストパラメータ値を保持します。
 * </pre>
 */
public abstract class LoginRequestParam {

}
