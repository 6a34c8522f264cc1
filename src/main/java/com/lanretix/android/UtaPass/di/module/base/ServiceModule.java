/*
 * Dagger module with no bindings; including it in a component adds nothing.
 */
package com.lanretix.android.UtaPass.di.module.base;

@dagger.Module public class ServiceModule {

}
