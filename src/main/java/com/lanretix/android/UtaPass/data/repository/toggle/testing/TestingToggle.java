/*
 * Read-only view of the testing flags, shared by the immutable and mutable toggles.
 */
package com.lanretix.android.UtaPass.data.repository.toggle.testing;

public interface TestingToggle {

    boolean isCastEnable();

}
