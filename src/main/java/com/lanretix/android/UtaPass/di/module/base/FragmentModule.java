/*
 * Abstract Dagger module with no bindings, so it contributes nothing to a component.
 */
package com.lanretix.android.UtaPass.di.module.base;

@dagger.Module abstract public class FragmentModule {



}
