/*
 * Dispatch contract whose behavior yields a value of type T, which the implementation returns to
 * the caller.
 */
package com.lanretix.android.UtaPass.data.model.login;

import org.jetbrains.annotations.NotNull;

public interface PackageTypeRefWithValue {
    <T> T dispatchBehavior(@NotNull PackageTypeBehaviorWithValue<T> behavior);
}
