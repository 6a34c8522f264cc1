/*
 * Keeps known storages as rows of the mounted_storage table, alongside an in-memory last update
 * time. Reads map cursor rows to StorageInfo, and addStorage writes rows with insertOrReplace.
 * updateRealStorage runs a delete of the rows with storage_type 1 and a re-add inside one
 * transaction. Ids for real storages come from StorageUidGenerator, which keeps a .uid marker file
 * in the app folder on that storage so the id can be read back from the file name.
 */
package com.lanretix.android.UtaPass.data.repository.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import androidx.annotation.NonNull;

import com.lanretix.android.UtaPass.common.util.DatabaseUtil;
import com.lanretix.android.UtaPass.common.util.FileUtil;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.SQLStringBuilder;
import com.lanretix.android.UtaPass.common.util.StorageUtil;
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.db.DatabaseWrapper;
import com.lanretix.android.UtaPass.data.db.internal.model.MountedStorageTable;
import com.lanretix.android.UtaPass.data.mapper.StorageMapper;
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo;

import java.io.File;
import java.util.List;

public class StorageLocalDataStoreImpl implements StorageLocalDataStore {

    private static final String TAG = StorageLocalDataStoreImpl.class.getSimpleName();
    /**
     * Held only in memory, so it is 0 on each new instance; clear resets it to 0.
     */
    private long lastUpdateTime = 0;

    private DatabaseAdapter databaseAdapter;
    private StorageUidGenerator uidGenerator;
    private StorageMapper storageMapper;

    public StorageLocalDataStoreImpl(DatabaseAdapter databaseAdapter,
                                     StorageUidGenerator uidGenerator,
                                     StorageMapper storageMapper) {
        this.databaseAdapter = databaseAdapter;
        this.uidGenerator = uidGenerator;
        this.storageMapper = storageMapper;
    }

    @Override
    public List<StorageInfo> getAllStorage() {
        DatabaseWrapper database = databaseAdapter.getDatabase();
        Cursor sqlCursor = database.query(MountedStorageTable.SQL_GET_ALL_STORAGE, null);
        MountedStorageTable.Cursor cursor = new MountedStorageTable.Cursor(sqlCursor);
        List<StorageInfo> storageInfoList = storageMapper.toStorageInfos(cursor);
        DatabaseUtil.close(cursor);
        return storageInfoList;
    }

    @Override
    public StorageInfo getStorageByMountPoint(String mountPoint) {
        DatabaseWrapper database = databaseAdapter.getDatabase();
        Cursor sqlCursor = database.query(MountedStorageTable.SQL_GET_STORAGE_BY_MOUNT_POINT, new String[]{mountPoint});
        // A null cursor is tolerated here and leads to a null result.
        MountedStorageTable.Cursor cursor = sqlCursor == null ? null : new MountedStorageTable.Cursor(sqlCursor);
        StorageInfo storageInfo = null;
        // Only the first matching row is used; the name is not filled in, and the mount point is
        // copied from the argument.
        if (cursor != null && cursor.moveToFirst()) {
            storageInfo = new StorageInfo();
            storageInfo.id = cursor.getStorageUid();
            storageInfo.mountPoint = mountPoint;
            storageInfo.type = cursor.getStorageType();
        }
        DatabaseUtil.close(sqlCursor);
        return storageInfo;
    }

    @Override
    public void addStorage(List<StorageInfo> storageList) {
        // Rows are written one at a time; when called from updateRealStorage they share that
        // method's transaction.
        for (StorageInfo storageInfo : storageList) {
            // Only real storages get a generated id; others keep the id already on them. The id is
            // written back into the passed StorageInfo.
            if (storageInfo.isReal()) {
                final String id;
                try {
                    id = uidGenerator.generate(storageInfo.mountPoint);
                    storageInfo.id = id;
                } catch (Exception e) {
                    KKDebug.e("Failed to generate the id for " + storageInfo, e);
                    storageInfo.id = String.valueOf(storageInfo.mountPoint.hashCode());
                }
            }

            String table = "mounted_storage";
            ContentValues values = MountedStorageTable.Helper.createContentValue(
                    storageInfo.id,
                    storageInfo.name,
                    storageInfo.mountPoint,
                    storageInfo.type);

            databaseAdapter.getDatabase().insertOrReplace(table, values);
        }
    }

    @Override
    public void removeStorage(StorageInfo storage) {
        String table = "mounted_storage";
        // Matches on storage_uid against storage.id alone; other fields of the argument are
        // ignored.
        String whereClause = SQLStringBuilder.Condition.IsEqual("storage_uid").toString();
        String[] whereArgs = {storage.id};

        DatabaseWrapper database = databaseAdapter.getDatabase();
        database.delete(table, whereClause, whereArgs);
    }

    @Override
    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    @Override
    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    @Override
    public StorageInfo getStreamStorage() {
        // Built fresh on each call; nothing is read from the table.
        return StorageInfo.createStreamStorage();
    }

    @Override
    public void updateRealStorage(List<StorageInfo> storageList) {
        DatabaseWrapper database = databaseAdapter.getDatabase();
        database.beginTransaction();

        try {
            removeRealStorage();
            addStorage(storageList);
            // Reached only if the delete and the re-add both finish without throwing. On failure
            // the success mark is skipped and the exception is logged, not rethrown, while
            // endTransaction still runs in finally.
            database.setTransactionSuccessful();

        } catch (Exception e) {
            KKDebug.w(TAG, "Failed to addOrUpdateStorage");

        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void clear() {
        DatabaseWrapper database = databaseAdapter.getDatabase();
        database.clearTable("mounted_storage");
        // The time is reset along with the table; StorageRepositoryImpl compares this value with
        // the system store's time to decide when to refresh.
        lastUpdateTime = 0;
    }

    private void removeRealStorage() {
        String table = "mounted_storage";
        // Rows with storage_type other than 1 are left in place.
        String whereClause = SQLStringBuilder.Condition.IsEqual("storage_type", 1).toString();

        DatabaseWrapper database = databaseAdapter.getDatabase();
        database.delete(table, whereClause, null);
    }

    public static class StorageUidGenerator {

        private static final String TAG = StorageUidGenerator.class.getSimpleName();
        private static final String UID_FILE_EXTENSION = "uid";

        private Context context;

        public StorageUidGenerator(Context context) {
            this.context = context;
        }

        /**
         * Throws StorageIdentifyException if the folder is not mounted, if no app folder can be
         * obtained there, or if a new uid file cannot be created.
         */
        public String generate(@NonNull String mountFolder) throws StorageIdentifyException {
            if (!StorageUtil.isStorageMounted(mountFolder)) {
                throw new StorageIdentifyException(mountFolder, "Storage is unmounted");
            }

            File appFolder = FileUtil.getAppFolder(context, mountFolder);
            if (appFolder == null) {
                throw new StorageIdentifyException(mountFolder, "Cannot create app folder at " + mountFolder);
            }

            List<String> fileNames = FileUtil.getFileNamesUnderDirectory(appFolder.getAbsolutePath(), UID_FILE_EXTENSION);
            String uidFileName;
            // The first run on a storage creates the file. Later runs reuse the first uid name in
            // the listing, so the id stays stable while that file survives.
            if (fileNames.isEmpty()) {
                File uidFile = createUidFile(mountFolder, appFolder.getAbsolutePath());
                uidFileName = uidFile.getName();
                KKDebug.i(TAG, "Create storage uid file at " + uidFile.getAbsolutePath());

            } else {
                uidFileName = fileNames.get(0);
                KKDebug.i(TAG, "Restore storage uid from " + appFolder + File.separator + uidFileName);
            }

            return retrieveUidFromFileName(uidFileName);
        }

        private File createUidFile(String mountFolder, String folderToSaveUidFile) throws StorageIdentifyException {
            // Neither the hash nor the millisecond time contains a dot, so the id read back is the
            // whole base name.
            String fileName = mountFolder.hashCode() + "_" + System.currentTimeMillis();
            File uidFile = new File(folderToSaveUidFile, fileName + "." + UID_FILE_EXTENSION);
            try {
                uidFile.createNewFile();

            } catch (Exception e) {
                throw new StorageIdentifyException(mountFolder, e.getMessage());
            }
            return uidFile;
        }

        private String retrieveUidFromFileName(@NonNull String fileName) {
            // The escape matters, because a bare dot regex would match every character. Keeps the
            // text before the first dot, e.g. 123_456.uid gives 123_456.
            return fileName.split("\\.")[0];
        }

    }
}
