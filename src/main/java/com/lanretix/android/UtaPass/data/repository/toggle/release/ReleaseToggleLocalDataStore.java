/*
 * Local store that reads and writes the release flag for the Best 50 list.
 */
package com.lanretix.android.UtaPass.data.repository.toggle.release;

public interface ReleaseToggleLocalDataStore {

    boolean getHasBest50MyUtaInStreamList();

    void setHasBest50MyUtaInStreamList(boolean hasBest50MyUtaInStreamList);

}
