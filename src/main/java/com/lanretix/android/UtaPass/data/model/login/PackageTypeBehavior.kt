/*
 * Callback for PackageType with no argument and no result. dispatch routes to the handler for the
 * given constant, and any handler a subclass leaves alone falls through to byDefault, which every
 * subclass must write.
 */
package com.lanretix.android.UtaPass.data.model.login

abstract class PackageTypeBehavior {
    fun dispatch(packageType: PackageType) {
        packageType.dispatchBehavior(this)
    }

    open fun onNeverPaid() {
        byDefault()
    }

    open fun onExpired() {
        byDefault()
    }

    open fun onBasicPlan() {
        byDefault()
    }

    open fun onMyUtaPlusPlan() {
        byDefault()
    }

    open fun onSmartPass() {
        byDefault()
    }

    open fun onHighTier() {
        byDefault()
    }

    abstract fun byDefault()
}
