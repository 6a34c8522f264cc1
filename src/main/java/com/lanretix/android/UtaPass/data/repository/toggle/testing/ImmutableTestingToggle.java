/*
 * Testing toggle fixed at construction, with cast support always on.
 */
package com.lanretix.android.UtaPass.data.repository.toggle.testing;

public final class ImmutableTestingToggle implements TestingToggle {

    private final boolean isCastEnable;

    public ImmutableTestingToggle() {
        isCastEnable = true;
    }

    @Override
    public boolean isCastEnable() {
        return isCastEnable;
    }
}
