/*
 * Redirects where database files live: given a directory, databases resolve to its
 * Android/data/<package> subfolder, which is created on demand, and are opened there directly.
 * Without a directory, every override falls back to the wrapped Context. The folder path is fixed
 * once in the constructor, and getDatabasePath and both openOrCreateDatabase overloads branch on
 * it.
 */
package com.lanretix.android.UtaPass.data.db.base;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import androidx.core.content.ContextCompat;
import androidx.core.os.EnvironmentCompat;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.StorageUtil;

import java.io.File;
import java.util.Arrays;

/**
 * This class places databases in the package folder under a given mount point.
 */
public class DatabaseContext extends ContextWrapper {
    private static final String TAG = DatabaseContext.class.getSimpleName();

    /**
     * Full package folder path, or null when no directory was given; null selects the default
     * Context behaviour everywhere.
     */
    private String databaseDirectoryPath;

    public DatabaseContext(Context context, String databaseDirectoryPath) {
        super(context);
        this.databaseDirectoryPath = createPackageFolderPath(context, databaseDirectoryPath);
    }

    /**
     * Example: "/mnt/usb" and "/mnt/usb/" both give "/mnt/usb/Android/data/" followed by the
     * package name. The mount check is only logged, so an unmounted directory still yields a path.
     */
    private String createPackageFolderPath(final Context context,
            final String databaseDirectoryPath) {
        if (databaseDirectoryPath == null || databaseDirectoryPath.isEmpty()) {
            KKDebug.w(TAG, "database_mount_point = empty");
            return null;
        }

        KKDebug.i(TAG, "database_mount_point = " + databaseDirectoryPath + ", is_mounted = " +
                StorageUtil.isStorageMounted(databaseDirectoryPath));
        String packageFolderPath = null;
        String slash = File.separator;
        String relativePath = "Android" + slash + "data" + slash + context.getPackageName();
        if (!databaseDirectoryPath.endsWith(slash)) {
            packageFolderPath = databaseDirectoryPath + slash + relativePath;
        } else {
            packageFolderPath = databaseDirectoryPath + relativePath;
        }
        return packageFolderPath;
    }

    @Override
    public File getDatabasePath(String name) {
        if (databaseDirectoryPath == null || databaseDirectoryPath.isEmpty()) {
            return super.getDatabasePath(name);
        }

        // Example: folder ".../Android/data/<pkg>" and name "utapass_v3.db" give
        // ".../Android/data/<pkg>/utapass_v3.db".
        File databasePath = new File(databaseDirectoryPath + File.separator + name);
        File[] usbDevicePaths = ContextCompat.getExternalFilesDirs(this, null);
        KKDebug.i(TAG, "database_path = " + databasePath.getAbsolutePath());
        KKDebug.i(TAG, "package_folder = " + databasePath.getParentFile().getAbsolutePath() +
                ", exist = " + databasePath.getParentFile().exists());
        KKDebug.i(TAG, "storage_state_of_package_folder = " +
                EnvironmentCompat.getStorageState(databasePath.getParentFile()));
        KKDebug.i(TAG, "external_file_folders = " + (usbDevicePaths != null ?
                Arrays.toString(usbDevicePaths) : "none"));
        getExternalFilesDirs(null);
        // Missing parent folders are created here. If mkdirs fails, the error is only logged and
        // the path is still returned, so opening the file may then fail.
        if (!databasePath.getParentFile().exists() && !databasePath.getParentFile().mkdirs()) {
            KKDebug.e(TAG, "Failed to create the package folder(" +
                    databasePath.getParent() + ")");
        }
        KKDebug.i(TAG, "package_folder = " + databasePath.getParentFile().getAbsolutePath() +
                ", exist = " + databasePath.getParentFile().exists());
        return databasePath;
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode,
            SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
        // The error handler is used only on the fallback path; with a folder set, the call goes to
        // the three-argument overload.
        if (databaseDirectoryPath == null || databaseDirectoryPath.isEmpty()) {
            return super.openOrCreateDatabase(name, mode, factory, errorHandler);
        }
        return openOrCreateDatabase(name, mode, factory);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode,
            SQLiteDatabase.CursorFactory factory) {
        if (databaseDirectoryPath == null || databaseDirectoryPath.isEmpty()) {
            return super.openOrCreateDatabase(name, mode, factory);
        }
        // Opens the file from getDatabasePath directly, so mode and factory take no part here and
        // the parent folder is created first.
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), null);
    }
}
