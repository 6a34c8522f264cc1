package unnamed;

import android.content.ContentValues;

public final class TempStorage {
    @Gm2
    public final String oldId;
    public String newId;
    @Gm2
    public final String storageName;
    @Gm2
    public final String mountPoint;
    public final int storageType;

    public TempStorage(@Gm2 String oldId, @Gm2 String storageName, @Gm2 String mountPoint, int storageType) {
        Eg1.p(oldId, "oldId");
        Eg1.p(storageName, "storageName");
        Eg1.p(mountPoint, "mountPoint");
        this.oldId = oldId;
        this.storageName = storageName;
        this.mountPoint = mountPoint;
        this.storageType = storageType;
    }

    // Each set bit of mask takes that argument from tempStorage instead of the given value.
    public static TempStorage copy(TempStorage tempStorage, String oldId, String storageName, String mountPoint, int storageType, int mask, Object unused) {
        // Example: mask 5 (bits 1 and 4) keeps oldId and mountPoint from tempStorage and takes
        // storageName and storageType from the arguments; the last parameter is never read.
        return tempStorage.copy((mask & 1) != 0 ? tempStorage.oldId : oldId, (mask & 2) != 0 ? tempStorage.storageName : storageName, (mask & 4) != 0 ? tempStorage.mountPoint : mountPoint, (mask & 8) != 0 ? tempStorage.storageType : storageType);
    }

    @Gm2
    public final String component1() {
        return this.oldId;
    }

    @Gm2
    public final String component2() {
        return this.storageName;
    }

    @Gm2
    public final String component3() {
        return this.mountPoint;
    }

    public final int component4() {
        return this.storageType;
    }

    @Gm2
    public final TempStorage copy(@Gm2 String oldId, @Gm2 String storageName, @Gm2 String mountPoint, int storageType) {
        Eg1.p(oldId, "oldId");
        Eg1.p(storageName, "storageName");
        Eg1.p(mountPoint, "mountPoint");
        return new TempStorage(oldId, storageName, mountPoint, storageType);
    }

    @Override
    public boolean equals(@Nullable4 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TempStorage)) {
            return false;
        }
        TempStorage tempStorage = (TempStorage) obj;
        // newId is left out, so entries that differ only in newId compare equal.
        return Eg1.g(this.oldId, tempStorage.oldId) && Eg1.g(this.storageName, tempStorage.storageName) && Eg1.g(this.mountPoint, tempStorage.mountPoint) && this.storageType == tempStorage.storageType;
    }

    @Gm2
    public final String getMountPointAlias() {
        return this.mountPoint;
    }

    /**
     * newId stays null until setNewId runs; only then does this return the stored value, otherwise
     * it passes "newId" to Eg1.S and returns null.
     */
    @Gm2
    public final String getNewId() {
        String value = this.newId;
        if (value != null) {
            return value;
        }
        Eg1.S("newId");
        return null;
    }

    /**
     * Uses the same four fields as equals, folded with 31, so calling setNewId does not change the
     * hash of an entry already stored in a hash-based collection.
     */
    @Override
    public int hashCode() {
        return (((((this.oldId.hashCode() * 31) + this.storageName.hashCode()) * 31) + this.mountPoint.hashCode()) * 31) + this.storageType;
    }

    @Gm2
    public final String getOldIdAlias() {
        return this.oldId;
    }

    @Gm2
    public final String getStorageNameAlias() {
        return this.storageName;
    }

    public final int getStorageTypeAlias() {
        return this.storageType;
    }

    public final void setNewId(@Gm2 String newId) {
        Eg1.p(newId, "<set-?>");
        this.newId = newId;
    }

    /**
     * Reads newId through getNewId, so setNewId must be called before building the row.
     */
    @Gm2
    public final ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("old_id", this.oldId);
        contentValues.put("new_Id", getNewId());
        contentValues.put("storage_name", this.storageName);
        contentValues.put("mount_point", this.mountPoint);
        contentValues.put("storage_type", Integer.valueOf(this.storageType));
        return contentValues;
    }

    @Override
    @Gm2
    public String toString() {
        return "TempStorage(oldId=" + this.oldId + ", storageName=" + this.storageName + ", mountPoint=" + this.mountPoint + ", storageType=" + this.storageType + ")";
    }
}
