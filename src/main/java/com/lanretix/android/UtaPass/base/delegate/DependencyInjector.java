/*
 * Paired hooks that inject dependencies at setup and release them at teardown.
 */
package com.lanretix.android.UtaPass.base.delegate;

public interface DependencyInjector {
    void injectDependencies();
    void releaseDependencies();
}
