package com.lanretix.android.UtaPass.data.model.stream;

/**
 * The user's My Uta quota: how many songs are saved as My Uta and how many more can be. Both are
 * 0 when the API gives no data.
 */
public class MyUtaQuotasInfo {
    public int availableCount;
    public int usedCount;

    @Override
    public String toString() {
        return "MyUtaQuotasInfo{" +
                "availableCount=" + availableCount +
                ", usedCount=" + usedCount +
                '}';
    }
}
