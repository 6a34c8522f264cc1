/*
 * Testing toggle that starts with cast enabled and can be switched at runtime.
 */
package com.lanretix.android.UtaPass.data.repository.toggle.testing;

public class MutableTestingToggle implements TestingToggle {

    private boolean isCastEnable = true;

    @Override
    public boolean isCastEnable() {
        return isCastEnable;
    }

    public void setCastEnable(boolean castEnable) {
        isCastEnable = castEnable;
    }
}
