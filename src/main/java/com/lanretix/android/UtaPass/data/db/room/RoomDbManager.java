/*
 * Injectable entry point that picks the current user's Room database through the login repository
 * and returns its DAOs. The user key is hashed with MD5, and in testing builds "_testing" is
 * added. That string is the key that RoomDb.Companion turns into a database name.
 */
package com.lanretix.android.UtaPass.data.db.room;

import android.content.Context;

import unnamed.BuildFlags;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import unnamed.Md5Hasher;
import unnamed.MeteringDao;
import androidx.annotation.NonNull;
import unnamed.PlayedRecordDao;

public final class RoomDbManager {
    public static final class Companion {
        public Companion() {}

    }

    @NonNull
    public static final Companion Companion = new Companion();

    @NonNull
    public static final String TAG = "RoomDbManager";
    @NonNull
    public final Context context;
    @NonNull
    public final LoginRepository loginRepository;

    @Inject
    public RoomDbManager(@NonNull Context context, @NonNull LoginRepository loginRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        this.context = context;
        this.loginRepository = loginRepository;
    }

    @NonNull
    public final MeteringDao getMeteringDao() {
        return RoomDb.Companion.getMeteringDao(context, getUserDatabaseName());
    }

    @NonNull
    public final PlayedRecordDao getPlayedRecordDao() {
        return RoomDb.Companion.getPlayedRecordDao(context, getUserDatabaseName());
    }

    /**
     * Runs on every DAO request, so a changed user key in the repository makes RoomDb switch
     * databases on the next call. Outside testing, a null hash becomes the empty string.
     */
    public final String getUserDatabaseName() {
        String md5 = Md5Hasher.instance.md5Hex(loginRepository.getUserKey());
        if (BuildFlags.isTesting) {
            return md5 + "_testing";
        }
        return md5 == null ? "" : md5;
    }
}
