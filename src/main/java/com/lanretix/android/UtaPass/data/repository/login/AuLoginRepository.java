/*
 * Contract for login state exposed as a StateFlow. login, isLogin and logout are suspend-style
 * methods that take a Continuation, and login also needs an Activity and yields a Result of
 * AuToken. syncIsLogin is a blocking check that can be interrupted.
 */
package com.lanretix.android.UtaPass.data.repository.login;

import android.app.Activity;

import com.lanretix.android.UtaPass.data.model.login.AuToken;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AuLoginRepository {

	@NotNull
	StateFlow<AuLoginState> getLoginState();

	@NotNull
	Object login(@NotNull Activity activity, @NotNull Continuation<? super Result<AuToken>> continuation);

	@Nullable
	Object isLogin(@NotNull Continuation<? super Boolean> continuation);

	boolean syncIsLogin() throws InterruptedException;

	@Nullable
	Object logout(@NotNull Continuation<? super Unit> continuation);
}
