/*
 * Final holder of two library values, a purchased track count starting at 0 and a high-tier flag
 * starting false, each with a getter and setter.
 */
package com.lanretix.android.UtaPass.data.model.uidata;

public final class LibraryUIData {

    private long purchasedTrackCount;
    private boolean isHighTierUser;

    public final long getPurchasedTrackCount() {
        return purchasedTrackCount;
    }

    public final boolean isHighTierUser() {
        return isHighTierUser;
    }

    public final void setHighTierUser(boolean highTierUser) {
        isHighTierUser = highTierUser;
    }

    public final void setPurchasedTrackCount(long purchasedTrackCount) {
        this.purchasedTrackCount = purchasedTrackCount;
    }


}
