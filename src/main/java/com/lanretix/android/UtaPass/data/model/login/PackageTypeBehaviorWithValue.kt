/*
 * Same routing as PackageTypeBehavior, but each handler returns a T. dispatch hands back whatever
 * the chosen handler returns, or what byDefault returns for handlers not overridden, so a subclass
 * works as a mapping from constant to value.
 */
package com.lanretix.android.UtaPass.data.model.login

abstract class PackageTypeBehaviorWithValue<T> {
    fun dispatch(packageType: PackageType): T {
        return packageType.dispatchBehavior(this)
    }

    open fun onNeverPaid(): T {
        return byDefault()
    }

    open fun onExpired(): T {
        return byDefault()
    }

    open fun onBasicPlan(): T {
        return byDefault()
    }

    open fun onMyUtaPlusPlan(): T {
        return byDefault()
    }

    open fun onSmartPass(): T {
        return byDefault()
    }

    open fun onHighTier(): T {
        return byDefault()
    }

    abstract fun byDefault(): T
}
