package com.zalleto.karuta.data.debuglog.database;

import unnamed.DatabaseSpec;
import unnamed.DebugLogEntity;
import unnamed.DebugLogStore;
import unnamed.NonNull;
import unnamed.RoomDatabaseBase;

@DatabaseSpec(entities = {DebugLogEntity.class} , version = 1)
public abstract class DebugLogDatabase extends RoomDatabaseBase {
    @NonNull
    public abstract DebugLogStore getDebugLogDao();

}
