/*
 * Converts rows of the metering table's cursor into Metering models, collapsing the stored play
 * mode to 0 or 1.
 */
package com.lanretix.android.UtaPass.data.mapper;

import com.lanretix.android.UtaPass.data.db.internal.model.MeteringTable;
import com.lanretix.android.UtaPass.data.model.Metering;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MeteringMapper {


    // Any stored mode other than 0 maps to play mode 1.
    private static int mappingPlayMode(int dbPlayMode) {
        if (dbPlayMode == 0) {
            return 0;
        }
        return 1;
    }

    /**
     * Reads only the row the cursor is on; it neither moves nor closes the cursor.
     */
    public static Metering toMetering(MeteringTable.Cursor cursor) {
        Metering metering = new Metering();
        metering.id = cursor.getId();
        metering.streamAudioId = cursor.getStreamAudioId();
        metering.streamAudioEncrpytedId = cursor.getStreamAudioEncryptedId();
        metering.playStatus = cursor.getPlayStatus();
        metering.timeMillis = cursor.getTimeMillis();
        metering.playedTime = cursor.getPlayedTime();
        metering.checksum = cursor.getChecksum();
        metering.audioLength = cursor.getAudioLength();
        metering.playMode = mappingPlayMode(cursor.getPlayMode());

        return metering;
    }

    public static List<Metering> toMeterings(MeteringTable.Cursor cursor) {
        // A null or zero-row cursor returns the immutable empty list; otherwise rows are read from
        // the first onward, and the cursor is left open for the caller to close.
        if (cursor == null || cursor.getCount() == 0) {
            return Collections.emptyList();
        }

        List<Metering> meterings = new ArrayList<>();

        if (cursor.moveToFirst()) {
            do {
                meterings.add(toMetering(cursor));
            } while (cursor.moveToNext());
        }

        return meterings;
    }
}
