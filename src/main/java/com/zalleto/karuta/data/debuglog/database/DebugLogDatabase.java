/*
 * Declares the Room database holding DebugLogEntity rows at schema version 1, exposing one DAO for
 * access.
 */
package com.zalleto.karuta.data.debuglog.database;

import androidx.room.Database;
import com.zalleto.karuta.data.debuglog.dataSource.entity.DebugLogEntity;
import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

@Database(entities = {DebugLogEntity.class} , version = 1)
public abstract class DebugLogDatabase extends RoomDatabase {
    @NonNull
    public abstract DebugLogDao debugLogDao();

}
