/*
 * Value holder for a storage record keyed by its old id, name, mount point and type, with a new id
 * filled in later. copy builds a fresh instance; the static copy chooses each field from the
 * source or from the arguments by a bit mask. toContentValues turns a record into a five-column
 * row.
 */
package unnamed;

import android.content.ContentValues;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class TempStorage {
    @NotNull
    public final String oldId;
    /**
     * Mutable, and left out of equals, hashCode and toString, so two records differing only in
     * newId compare equal.
     */
    public String newId;
    @NotNull
    public final String storageName;
    @NotNull
    public final String mountPoint;
    public final int storageType;

    public TempStorage(@NotNull String oldId, @NotNull String storageName, @NotNull String mountPoint, int storageType) {
        // Null strings throw here; storageType has no range check.
        Intrinsics.checkNotNullParameter(oldId, "oldId");
        Intrinsics.checkNotNullParameter(storageName, "storageName");
        Intrinsics.checkNotNullParameter(mountPoint, "mountPoint");
        this.oldId = oldId;
        this.storageName = storageName;
        this.mountPoint = mountPoint;
        this.storageType = storageType;
    }

    // Each set bit of mask takes that argument from tempStorage instead of the given value.
    public static TempStorage copy(TempStorage tempStorage, String oldId, String storageName, String mountPoint, int storageType, int mask, Object unused) {
        // For example, mask 5 (bits 1 and 4) keeps oldId and mountPoint from tempStorage and takes
        // storageName and storageType from the arguments. The last parameter is ignored.
        return tempStorage.copy((mask & 1) != 0 ? tempStorage.oldId : oldId, (mask & 2) != 0 ? tempStorage.storageName : storageName, (mask & 4) != 0 ? tempStorage.mountPoint : mountPoint, (mask & 8) != 0 ? tempStorage.storageType : storageType);
    }

    @NotNull
    public final String component1() {
        return this.oldId;
    }

    @NotNull
    public final String component2() {
        return this.storageName;
    }

    @NotNull
    public final String component3() {
        return this.mountPoint;
    }

    public final int component4() {
        return this.storageType;
    }

    @NotNull
    public final TempStorage copy(@NotNull String oldId, @NotNull String storageName, @NotNull String mountPoint, int storageType) {
        // Repeats the null checks and returns a new record; the receiver is left unchanged, and
        // the copy's newId starts unset.
        Intrinsics.checkNotNullParameter(oldId, "oldId");
        Intrinsics.checkNotNullParameter(storageName, "storageName");
        Intrinsics.checkNotNullParameter(mountPoint, "mountPoint");
        return new TempStorage(oldId, storageName, mountPoint, storageType);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TempStorage)) {
            return false;
        }
        TempStorage tempStorage = (TempStorage) obj;
        // Field-by-field comparison in constructor order; areEqual compares the strings with
        // equals.
        return Intrinsics.areEqual(this.oldId, tempStorage.oldId) && Intrinsics.areEqual(this.storageName, tempStorage.storageName) && Intrinsics.areEqual(this.mountPoint, tempStorage.mountPoint) && this.storageType == tempStorage.storageType;
    }

    @NotNull
    public final String getMountPointAlias() {
        return this.mountPoint;
    }

    /**
     * newId stays null until setNewId runs; only then does this return the stored value, otherwise
     * it passes "newId" to Intrinsics.throwUninitializedPropertyAccessException, which throws.
     */
    @NotNull
    public final String getNewId() {
        String value = this.newId;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("newId");
        return null;
    }

    @Override
    public int hashCode() {
        // Folds the same four fields as equals with multiplier 31, so equal records always hash
        // alike. storageType is added last without being multiplied.
        return (((((this.oldId.hashCode() * 31) + this.storageName.hashCode()) * 31) + this.mountPoint.hashCode()) * 31) + this.storageType;
    }

    @NotNull
    public final String getOldIdAlias() {
        return this.oldId;
    }

    @NotNull
    public final String getStorageNameAlias() {
        return this.storageName;
    }

    public final int getStorageTypeAlias() {
        return this.storageType;
    }

    public final void setNewId(@NotNull String newId) {
        Intrinsics.checkNotNullParameter(newId, "<set-?>");
        this.newId = newId;
    }

    @NotNull
    public final ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("old_id", this.oldId);
        // getNewId throws while newId is unset, so setNewId must run before a record is converted.
        contentValues.put("new_Id", getNewId());
        contentValues.put("storage_name", this.storageName);
        contentValues.put("mount_point", this.mountPoint);
        // Boxing to Integer selects the ContentValues put overload for Integer values.
        contentValues.put("storage_type", Integer.valueOf(this.storageType));
        return contentValues;
    }

    @Override
    @NotNull
    public String toString() {
        return "TempStorage(oldId=" + this.oldId + ", storageName=" + this.storageName + ", mountPoint=" + this.mountPoint + ", storageType=" + this.storageType + ")";
    }
}
