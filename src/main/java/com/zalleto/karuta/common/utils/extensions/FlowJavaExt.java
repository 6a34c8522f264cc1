package com.zalleto.karuta.common.utils.extensions;

import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.Flow;

public class FlowJavaExt {

    public interface Function<T> {
        public void apply(T t);
    }

    /**
     * Lets Java code pass a plain single-method callback where FlowExtKt expects a two-argument
     * Kotlin lambda; each value from the flow is passed to action.
     */
    public static <T> void launchAndCollectRepeatOnLifecycle(
            Flow<T> flow,
            LifecycleOwner lifecycleOwner,
            Function<T> action
    ) {
        FlowExtKt.launchAndCollectRepeatOnLifecycle(
            flow,
            lifecycleOwner,
            (t, continuation) -> {
                    // The second lambda argument is ignored; the action runs directly and null is
                    // returned as the lambda's result.
                    action.apply(t);
                    return null;
                }
        );
    }
}
