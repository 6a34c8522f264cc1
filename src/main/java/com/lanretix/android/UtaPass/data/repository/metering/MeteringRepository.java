/*
 * Declares repository operations on play metering records: adding one together with a kkid,
 * clearing, listing all, checking the most recent one and removing it.
 */
package com.lanretix.android.UtaPass.data.repository.metering;

import com.lanretix.android.UtaPass.data.model.Metering;
import com.lanretix.android.UtaPass.data.repository.base.Repository;

import java.util.List;

public interface MeteringRepository extends Repository<Metering> {

    void addMetering(Metering metering, String kkid);

    void clearMetering();

    List<Metering> getAllMetering();

    boolean isLastMetering(int audioId);

    void removeLastMetering();

}
