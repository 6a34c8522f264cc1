package com.lanretix.android.UtaPass.data.repository.login.lola

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import com.lanretix.android.UtaPass.data.api.util.parser.GsonParser
import com.lanretix.android.lola.auIdLoginLOLa

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Wraps the au ID LOLa client. The last token it got is kept as JSON in its own preferences, so
 * the repository can read it synchronously at start; deleteData removes it with the client's data.
 * Client failures come back as failed Results holding a LolaException.
 */
class LolaDataStore(
    private val context: Context,
    private val lola: auIdLoginLOLa,
    private val gsonParser: GsonParser
) {

    companion object {
        private const val PREFERENCE_NAME = "lola_data_store"
        private const val KEY_TOKEN = "token"
    }

    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    }

    data class Token(val idToken: String, val auOneToken: String)

    /**
     * Carries the client's result, whose message is shown to the user.
     */
    class LolaException(val result: auIdLoginLOLa.Result) : Exception(result.message)

    suspend fun isLogin(): Boolean = withContext(Dispatchers.IO) {
        lola.isLogin(context)
    }

    /**
     * Null when no token was stored or the stored JSON cannot be read.
     */
    fun getCachedToken(): Token? {
        val json = preferences.getString(KEY_TOKEN, null) ?: return null
        return runCatching { gsonParser.fromJson<Token>(json, Token::class.java) }.getOrNull()
    }

    suspend fun requestAuthentication(activity: Activity): Result<Unit> =
        suspendCancellableCoroutine { continuation ->
            lola.login(activity, object : auIdLoginLOLa.LoginCallback {
                override fun onSuccess() {
                    continuation.resume(Result.success(Unit))
                }

                override fun onError(result: auIdLoginLOLa.Result) {
                    continuation.resume(Result.failure(LolaException(result)))
                }
            })
        }

    /**
     * A token got here replaces the cached one.
     */
    suspend fun getToken(): Result<Token> =
        suspendCancellableCoroutine { continuation ->
            lola.getToken(context, object : auIdLoginLOLa.TokenCallback {
                override fun onSuccess(idToken: String, auOneToken: String) {
                    val token = Token(idToken, auOneToken)
                    preferences.edit().putString(KEY_TOKEN, gsonParser.toJson(token, Token::class.java)).apply()
                    continuation.resume(Result.success(token))
                }

                override fun onError(result: auIdLoginLOLa.Result) {
                    continuation.resume(Result.failure(LolaException(result)))
                }
            })
        }

    suspend fun deleteData() = withContext(Dispatchers.IO) {
        lola.deleteData(context)
        preferences.edit().remove(KEY_TOKEN).apply()
    }
}
