/*
 * Like PackageTypeRef, but the behavior is generic in T and receives a caller-supplied argument of
 * that type.
 */
package com.lanretix.android.UtaPass.data.model.login;

import org.jetbrains.annotations.NotNull;

public interface PackageTypeRefWithParam {
    <T> void dispatchBehavior(
            @NotNull PackageTypeBehaviorWithParam<T> behavior,
            T argument
    );
}
