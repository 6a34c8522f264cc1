/*
 * Combines the local metering store with a server store that is created lazily. New records go
 * only to the local table. forceUpdate, also reached through softUpdate, reads every stored
 * record, sends them in chunks and deletes the records the server store returns. Every send reuses
 * the kkid from the latest addMetering, so it is null until addMetering has run.
 */
package com.lanretix.android.UtaPass.data.repository.metering;

import com.lanretix.android.UtaPass.common.util.ListExtensionKt;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.Metering;

import dagger.Lazy;

import java.util.List;

public class MeteringRepositoryImpl implements MeteringRepository {

    /**
     * Upload chunk size: 250 stored records are sent as chunks of 100, 100 and 50.
     */
    private static final int MAX_REPORT_COUNT = 100;
    private String kkid;
    /**
     * The server store is first created when a non-empty chunk is sent.
     */
    private final Lazy<MeteringServerDataStore> meteringServerDataStoreLazy;
    private final MeteringLocalDataStore meteringLocalDataStore;

    public MeteringRepositoryImpl(Lazy<MeteringServerDataStore> meteringServerDataStoreLazy, MeteringLocalDataStore meteringLocalDataStore) {
        this.meteringServerDataStoreLazy = meteringServerDataStoreLazy;
        this.meteringLocalDataStore = meteringLocalDataStore;
    }

    /**
     * Only records in the returned list are deleted locally, so a chunk the server store returns
     * empty stays stored for the next update. An APIException is printed and swallowed, so later
     * chunks are still tried.
     */
    private void sendMetering(List<Metering> metering) {
        if (!metering.isEmpty()) {
            try {
                for (Metering data : meteringServerDataStoreLazy.get().addData(metering, kkid)) {
                    meteringLocalDataStore.removeMetering(data.id);
                }
            } catch (APIException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMetering(Metering metering, String kkid) {
        meteringLocalDataStore.setData(metering);
        this.kkid = kkid;
    }

    @Override
    public void clearMetering() {
        meteringLocalDataStore.clear();
    }

    @Override
    public void forceUpdate() {
        List<Metering> meterings = meteringLocalDataStore.getAllMetering();
        List<List<Metering>> chunkedList = ListExtensionKt.chunkedList(meterings, MAX_REPORT_COUNT);
        for (List<Metering> list : chunkedList) {
            sendMetering(list);
        }
    }

    @Override
    public List<Metering> getAll(Object... tags) {
        return meteringLocalDataStore.getAllMetering();
    }

    @Override
    public List<Metering> getAllMetering() {
        return meteringLocalDataStore.getAllMetering();
    }

    @Override
    public boolean isLastMetering(int audioId) {
        return meteringLocalDataStore.isLastMetering(audioId);
    }

    @Override
    public void removeLastMetering() {
        meteringLocalDataStore.removeLastMetering();
    }

    @Override
    public void softUpdate() {
        forceUpdate();
    }

    @Override
    public Metering get(Object... tags) {
        return meteringLocalDataStore.getData();
    }

    @Override
    public boolean contain(Object... tags) {
        return false;
    }

    @Override
    public boolean isDataReady() {
        return true;
    }

    @Override
    public boolean isLocalDataExpired() {
        return false;
    }
}
