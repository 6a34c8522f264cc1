/*
 * Release toggle whose flag can be changed at runtime; it starts at false until the setter runs.
 */
package com.lanretix.android.UtaPass.data.repository.toggle.release;

public class MutableReleaseToggle implements ReleaseToggle {

    private boolean hasBest50MyUtaInStreamList;

    @Override
    public boolean getHasBest50MyUtaInStreamList() {
        return hasBest50MyUtaInStreamList;
    }

    /**
     * Later reads through the ReleaseToggle interface see the new value right away.
     */
    public void setHasBest50MyUtaInStreamList(boolean hasBest50MyUtaInStreamList) {
        this.hasBest50MyUtaInStreamList = hasBest50MyUtaInStreamList;
    }

}
