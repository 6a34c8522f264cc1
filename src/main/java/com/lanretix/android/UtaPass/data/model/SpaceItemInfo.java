/*
 * Carries a single height value for a spacer item.
 */
package com.lanretix.android.UtaPass.data.model;

public class SpaceItemInfo {
    public int height;

    public SpaceItemInfo(int height) {
        this.height = height;
    }
}
