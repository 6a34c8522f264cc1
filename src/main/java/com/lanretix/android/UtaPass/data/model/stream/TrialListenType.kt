/*
 * Maps each trial-listen state to one call on a TrialListenUIBehavior: HIDE calls byDefault and
 * DISPLAY calls onDisplayStyle, so callers need no branching.
 */
package com.lanretix.android.UtaPass.data.model.stream

enum class TrialListenType {

    HIDE {
        override fun dispatchBehavior(behavior: TrialListenUIBehavior) {
            behavior.byDefault()
        }
    },

    DISPLAY {
        override fun dispatchBehavior(behavior: TrialListenUIBehavior) {
            behavior.onDisplayStyle()
        }
    };

    abstract fun dispatchBehavior(behavior: TrialListenUIBehavior)
}
