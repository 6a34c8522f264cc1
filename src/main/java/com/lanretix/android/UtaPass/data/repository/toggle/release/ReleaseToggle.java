/*
 * Read-only view of the release feature flags, shared by the immutable and mutable toggles.
 */
package com.lanretix.android.UtaPass.data.repository.toggle.release;

public interface ReleaseToggle {

    boolean getHasBest50MyUtaInStreamList();

}
