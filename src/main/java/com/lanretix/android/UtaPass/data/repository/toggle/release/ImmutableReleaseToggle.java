/*
 * Read-only release toggle whose flag is never assigned, so its getter returns Java's default,
 * false.
 */
package com.lanretix.android.UtaPass.data.repository.toggle.release;

public final class ImmutableReleaseToggle implements ReleaseToggle {

    private boolean hasBest50MyUtaInStreamList;

    @Override
    public boolean getHasBest50MyUtaInStreamList() {
        return hasBest50MyUtaInStreamList;
    }

}
