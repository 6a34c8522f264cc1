/*
 * Contract for a type that takes a PackageTypeBehavior to dispatch, with no argument and no
 * result.
 */
package com.lanretix.android.UtaPass.data.model.login;

import org.jetbrains.annotations.NotNull;

public interface PackageTypeRef {
    void dispatchBehavior(@NotNull PackageTypeBehavior behavior);
}
