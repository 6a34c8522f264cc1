/*
 * Maps each of the three experiment groups to the matching callback on an Experiment6792Behavior,
 * so callers need no when over the group.
 */
package com.lanretix.android.UtaPass.data.model.abtesting

enum class Experiment6792 {
    A {
        override fun dispatchBehavior(behavior: Experiment6792Behavior) = behavior.onGroupA()
    },
    B {
        override fun dispatchBehavior(behavior: Experiment6792Behavior) = behavior.onGroupB()
    },
    C {
        override fun dispatchBehavior(behavior: Experiment6792Behavior) = behavior.onGroupC()
    };

    /**
     * Each constant overrides this to call exactly one group method on the given behavior.
     */
    abstract fun dispatchBehavior(behavior: Experiment6792Behavior)
}
