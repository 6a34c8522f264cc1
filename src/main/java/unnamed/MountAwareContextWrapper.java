/*
 * Redirects database files to a folder under an optional mount point. The constructor computes
 * {mountPoint}/Android/data/{packageName} once into basePath; with no mount point basePath is null
 * and every override defers to the wrapped Context. getDatabasePath builds the file under basePath
 * and tries to create its parent folder, and both openOrCreateDatabase overloads reach that
 * location through it, so it alone decides where custom databases live.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.Arrays;
import androidx.core.content.ContextCompat;
import com.lanretix.android.UtaPass.common.util.KKDebug;

/**
 * MountAwareContextWrapper は、カスタムマウントポイントを考慮してデータベースの保存場所を動的に変更するコンテキストラッパー。
 */
public class MountAwareContextWrapper extends ContextWrapper {
    public static final String TAG = MountAwareContextWrapper.class.getSimpleName();
    /**
     * The three overrides treat null or empty as a request to use the wrapped Context's default
     * locations.
     */
    public String basePath; // カスタムマウントポイントベースパス

    public MountAwareContextWrapper(Context base, String databaseMountPoint) {
        super(base);

        // マウントポイントが設定されていない場合は null（デフォルト動作）
        this.basePath = buildBasePath(base, databaseMountPoint);
    }

    /**
     * カスタムマウントポイントベースパスを構築。
     * @param context コンテキスト
     * @param databaseMountPoint マウントポイントパス
     * @return カスタムベースパス（例: /mnt/externalSD/Android/data/package）。マウントポイントが未設定の場合は null
     */
    public final String buildBasePath(Context context, String databaseMountPoint) {
        // マウントポイントが未設定の場合は null を返す
        if (databaseMountPoint == null || databaseMountPoint.isEmpty()) {
            KKDebug.w(TAG, "database_mount_point = empty");
            return null;
        }

        // マウントチェック（ログ出力）
        boolean isMounted = MountChecker.isMounted(databaseMountPoint);
        // The mount result is only logged; the path below is built even when the mount point is
        // not mounted.
        KKDebug.d(TAG, "database_mount_point = " + databaseMountPoint + ", is_mounted = " + isMounted);

        // カスタムパス構築: {mount_point}/Android/data/{package_name}
        String packageName = context.getPackageName();
        String path = "Android" + File.separator + "data" + File.separator + packageName;
        // Avoids a doubled separator: "/mnt/sd" and "/mnt/sd/" both give
        // "/mnt/sd/Android/data/<package>".
        if (!databaseMountPoint.endsWith(File.separator)) {
            return databaseMountPoint + File.separator + path;
        }
        return databaseMountPoint + path;
    }

    @Override
    public File getDatabasePath(String name) {
        // マウントポイントが未設定の場合、デフォルト動作
        if (basePath == null || basePath.isEmpty()) {
            return super.getDatabasePath(name);
        }

        // カスタムパスを使用
        File databasePath = new File(basePath + File.separator + name);
        // The external files folders are read here only to be logged.
        File[] externalFilesDir = ContextCompat.getExternalFilesDirs(this, null);
        KKDebug.d(TAG, "database_path = " + databasePath.getAbsolutePath());
        KKDebug.d(TAG, "package_folder = " + databasePath.getParentFile().getAbsolutePath() + ", exist = " + databasePath.getParentFile().exists());
        KKDebug.d(TAG, "storage_state_of_package_folder = " + StorageStateHelper.getStorageState(databasePath.getParentFile()));
        KKDebug.d(TAG, "external_file_folders = " + (externalFilesDir != null ? Arrays.toString(externalFilesDir) : "none"));

        getExternalFilesDirs(null);

        // 親ディレクトリが存在しない場合は作成する
        boolean isSuccess = false;
        // isSuccess ends true if the folder already exists or mkdirs creates it; on failure only
        // an error is logged and the path is still returned.
        if (databasePath.getParentFile().exists()) {
            isSuccess = true;
        } else {
             if (databasePath.getParentFile().mkdirs()) {
                 isSuccess = true;
             }
        }

        if (!isSuccess) {
            KKDebug.e(TAG, "Failed to create the package folder(" + databasePath.getParent() + ")");
        }
        // Logging the folder state again shows whether mkdirs took effect.
        KKDebug.d(TAG, "package_folder = " + databasePath.getParentFile().getAbsolutePath() + ", exist = " + databasePath.getParentFile().exists());
        return databasePath;
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
        // マウントポイントが未設定の場合、デフォルト動作
        if (basePath == null || basePath.isEmpty()) {
            return super.openOrCreateDatabase(name, mode, factory, errorHandler);
        }

        // カスタムパスからデータベースを開く（errorHandler無視）
        return openOrCreateDatabase(name, mode, factory);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        // マウントポイントが未設定の場合、デフォルト動作
        if (basePath == null || basePath.isEmpty()) {
            return super.openOrCreateDatabase(name, mode, factory);
        }

        // カスタムパスからデータベースを開く
        File databasePath = getDatabasePath(name);
        // getDatabasePath has already tried to create the parent folder, so SQLite can create the
        // file there if it is new.
        return SQLiteDatabase.openOrCreateDatabase(databasePath, null);
    }
}
