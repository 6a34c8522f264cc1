/*
 * Maps a package code to one of six constants and lets callers run per-constant logic without a
 * when. A caller subclasses one of the three behavior classes and passes it a constant. The
 * constant then calls back the handler named after itself. The three flavors differ only in
 * whether an argument goes in or a result comes out. fromInt turns a stored integer back into a
 * constant.
 */
package com.lanretix.android.UtaPass.data.model.login

enum class PackageType(val value: Int) : PackageTypeRef, PackageTypeRefWithParam, PackageTypeRefWithValue {

    /**
     * Every constant overrides all three dispatchBehavior overloads with its own handler, so a new
     * constant needs a matching on* method in each behavior class and three overrides here.
     */
    NEVER_PAID(0) {
        override fun dispatchBehavior(packageTypeBehavior: PackageTypeBehavior) {
            packageTypeBehavior.onNeverPaid()
        }

        override fun <T> dispatchBehavior(packageTypeBehavior: PackageTypeBehaviorWithParam<T>, param: T) {
            packageTypeBehavior.onNeverPaid(param)
        }

        override fun <T> dispatchBehavior(packageTypeBehavior: PackageTypeBehaviorWithValue<T>): T {
            return packageTypeBehavior.onNeverPaid()
        }
    },
    EXPIRED(1) {
        override fun dispatchBehavior(packageTypeBehavior: PackageTypeBehavior) {
            packageTypeBehavior.onExpired()
        }

        override fun <T> dispatchBehavior(packageTypeBehavior: PackageTypeBehaviorWithParam<T>, param: T) {
            packageTypeBehavior.onExpired(param)
        }

        override fun <T> dispatchBehavior(packageTypeBehavior: PackageTypeBehaviorWithValue<T>): T {
            return packageTypeBehavior.onExpired()
        }
    },
    BASIC_PLAN(2) {
        override fun dispatchBehavior(packageTypeBehavior: PackageTypeBehavior) {
            packageTypeBehavior.onBasicPlan()
        }

        override fun <T> dispatchBehavior(packageTypeBehavior: PackageTypeBehaviorWithParam<T>, param: T) {
            packageTypeBehavior.onBasicPlan(param)
        }

        override fun <T> dispatchBehavior(packageTypeBehavior: PackageTypeBehaviorWithValue<T>): T {
            return packageTypeBehavior.onBasicPlan()
        }
    },
    MY_UTA_PLUS_PLAN(3) {
        override fun dispatchBehavior(packageTypeBehavior: PackageTypeBehavior) {
            packageTypeBehavior.onMyUtaPlusPlan()
        }

        override fun <T> dispatchBehavior(packageTypeBehavior: PackageTypeBehaviorWithParam<T>, param: T) {
            packageTypeBehavior.onMyUtaPlusPlan(param)
        }

        override fun <T> dispatchBehavior(packageTypeBehavior: PackageTypeBehaviorWithValue<T>): T {
            return packageTypeBehavior.onMyUtaPlusPlan()
        }
    },
    SMART_PASS(4) {
        override fun dispatchBehavior(packageTypeBehavior: PackageTypeBehavior) {
            packageTypeBehavior.onSmartPass()
        }

        override fun <T> dispatchBehavior(packageTypeBehavior: PackageTypeBehaviorWithParam<T>, param: T) {
            packageTypeBehavior.onSmartPass(param)
        }

        override fun <T> dispatchBehavior(packageTypeBehavior: PackageTypeBehaviorWithValue<T>): T {
            return packageTypeBehavior.onSmartPass();
        }
    },
    HIGH_TIER(5) {
        override fun dispatchBehavior(packageTypeBehavior: PackageTypeBehavior) {
            packageTypeBehavior.onHighTier()
        }

        override fun <T> dispatchBehavior(packageTypeBehavior: PackageTypeBehaviorWithParam<T>, param: T) {
            packageTypeBehavior.onHighTier(param)
        }

        override fun <T> dispatchBehavior(packageTypeBehavior: PackageTypeBehaviorWithValue<T>): T {
            return packageTypeBehavior.onHighTier()
        }
    };

    companion object {

        /**
         * Keyed by ordinal, not by value. The two agree only because the constants are declared in
         * value order 0 to 5, so reordering or inserting a constant changes what fromInt returns.
         * With six constants the initial capacity is maxOf(6, 16) = 16.
         */
        private val map: Map<Int, PackageType> = run {
            val values = values()
            values
                .associateByTo(
                    LinkedHashMap<Int, PackageType>(
                        maxOf(values.size, 16)
                    )
                ) { it.ordinal }
        }

        /**
         * Returns the package type whose ordinal is [idx].
         */
        fun fromInt(idx: Int): PackageType {
            // Ordinals run from 0 to size minus 1 without gaps, so this is the full validity test:
            // fromInt(5) gives HIGH_TIER, while fromInt(6) or fromInt(-1) throws.
            if (idx < 0 || idx >= map.size) {
                throw IllegalArgumentException(
                    "number out of bounds (must be positive or zero & inferior to map.size)."
                )
            }
            // getValue cannot miss here, because the bounds check leaves only keys present in map.
            return map.getValue(idx)
        }
    }

}
