/*
 * Holds one purchased album product and a list of purchased items, set and read through accessors
 * whose names differ from the fields.
 */
package com.lanretix.android.UtaPass.data.model.uidata;

import com.lanretix.android.UtaPass.data.model.PurchasedMusic;

import java.util.List;

public class PurchasedUIData {
    private PurchasedMusic purchasedAlbumProduct;
    private List<PurchasedMusic> purchasedMusicList;

    public PurchasedMusic getAlbumProduct() {
        return purchasedAlbumProduct;
    }

    public List<PurchasedMusic> getPurchasedMusicList() {
        return purchasedMusicList;
    }

    public void setPurchasedAlbumMusic(PurchasedMusic purchasedAlbumMusic) {
        this.purchasedAlbumProduct = purchasedAlbumMusic;
    }

    public void setPurchasedMusicList(List<PurchasedMusic> purchasedMusicList) {
        this.purchasedMusicList = purchasedMusicList;
    }

    /**
     * Calls toString on the list, so the list must be set first; the album product is left out.
     */
    public String toString() {
        return "PurchasedUIData{products=" + purchasedMusicList.toString() + "}";
    }
}
