/*
 * Same routing as PackageTypeBehavior, except that the caller's param passes unchanged through the
 * constant to the chosen handler. When that handler is not overridden, param goes on to byDefault.
 */
package com.lanretix.android.UtaPass.data.model.login

abstract class PackageTypeBehaviorWithParam<T> {
    fun dispatch(packageType: PackageType, param: T) {
        packageType.dispatchBehavior(this, param)
    }

    open fun onNeverPaid(param: T) {
        byDefault(param)
    }

    open fun onExpired(param: T) {
        byDefault(param)
    }

    open fun onBasicPlan(param: T) {
        byDefault(param)
    }

    open fun onMyUtaPlusPlan(param: T) {
        byDefault(param)
    }

    open fun onSmartPass(param: T) {
        byDefault(param)
    }

    open fun onHighTier(param: T) {
        byDefault(param)
    }

    abstract fun byDefault(param: T)
}
