/*
 * Carries a storage entity, a relative and an absolute path and a local ad raw id as four
 * nullable, Gson-named fields, and converts them to and from the FilePath model. toAudioFile
 * builds a FilePath from these fields and turns the storage entity into mount-point info.
 * Companion.fromAudioFile does the reverse through StorageEntity.Companion. The remaining members
 * give value semantics over all four fields in declaration order: component accessors, copy with
 * per-field fallbacks to the original, toString, hashCode and equals.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.lanretix.android.UtaPass.data.model.scanner.FilePath;
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo;

public final class FilePathEntity {
    @NotNull
    public static final FilePathEntity.Companion Companion = new FilePathEntity.Companion(null);
    @SerializedName("storage")
    @Nullable
    private final StorageEntity storage;
    @SerializedName("relativeFilePath")
    @Nullable
    private final String relativeFilePath;
    @SerializedName("absoluteFilePath")
    @Nullable
    private final String absoluteFilePath;
    /**
     * The no-arg constructor sets this to 0, not null, while the other three fields default to
     * null.
     */
    @SerializedName("localAdRawId")
    @Nullable
    private final Integer localAdRawId;

    public FilePathEntity(@Nullable StorageEntity storage, @Nullable String relativeFilePath, @Nullable String absoluteFilePath, @Nullable Integer localAdRawId) {
        this.storage = storage;
        this.relativeFilePath = relativeFilePath;
        this.absoluteFilePath = absoluteFilePath;
        this.localAdRawId = localAdRawId;
    }

    public FilePathEntity() {
        // Mask 15 is 1|2|4|8, so every field takes its default: storage and both paths become null
        // and localAdRawId becomes 0.
        this((StorageEntity) null, (String) null, (String) null, (Integer) null, 15, (DefaultConstructorMarker) null);
    }

    // Uses the default value for each parameter whose bit is set in mask.
    public FilePathEntity(StorageEntity storage, String relativeFilePath, String absoluteFilePath, Integer localAdRawId, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 select storage, relativeFilePath, absoluteFilePath and localAdRawId
        // in that order. For example, mask 9 nulls storage and sets the ad id to 0, while both
        // paths keep the values passed.
        this((mask & 1) != 0 ? null : storage, (mask & 2) != 0 ? null : relativeFilePath,
                (mask & 4) != 0 ? null : absoluteFilePath, (mask & 8) != 0 ? Integer.valueOf(0) : localAdRawId);
    }

    @Nullable
    public final StorageEntity getStorageInfo() {
        return this.storage;
    }

    @Nullable
    public final String getRelativePath() {
        return this.relativeFilePath;
    }

    @Nullable
    public final String getAbsolutePath() {
        return this.absoluteFilePath;
    }

    @Nullable
    public final Integer getAdRawId() {
        return this.localAdRawId;
    }

    @NotNull
    public final FilePath toAudioFile() {
        StorageEntity storage = this.storage;
        // A null storage becomes a null mount point rather than an error, unlike fromAudioFile,
        // which requires one.
        FilePath audioFile = new FilePath(this.absoluteFilePath, storage != null ? storage.toMountPointInfo() : null, this.relativeFilePath);
        Number adRawId = this.localAdRawId;
        // With a null ad id the FilePath keeps whatever localAdRawId its constructor gave it.
        if (adRawId != null) {
            audioFile.localAdRawId = adRawId.intValue();
        }

        return audioFile;
    }

    @Nullable
    public final StorageEntity component1() {
        return this.storage;
    }

    @Nullable
    public final String component2() {
        return this.relativeFilePath;
    }

    @Nullable
    public final String component3() {
        return this.absoluteFilePath;
    }

    @Nullable
    public final Integer component4() {
        return this.localAdRawId;
    }

    @NotNull
    public final FilePathEntity copy(@Nullable StorageEntity storage, @Nullable String relativeFilePath, @Nullable String absoluteFilePath, @Nullable Integer localAdRawId) {
        return new FilePathEntity(storage, relativeFilePath, absoluteFilePath, localAdRawId);
    }

    // Takes the original's values for the parameters whose bits are set in mask.
    public static FilePathEntity copy$default(FilePathEntity original, StorageEntity storage, String relativeFilePath, String absoluteFilePath, Integer localAdRawId, int mask, Object marker) {
        // For example, mask 5 (1|4) keeps the original storage and absolute path and uses the
        // passed relative path and ad id.
        if ((mask & 1) != 0) {
            storage = original.storage;
        }

        if ((mask & 2) != 0) {
            relativeFilePath = original.relativeFilePath;
        }

        if ((mask & 4) != 0) {
            absoluteFilePath = original.absoluteFilePath;
        }

        if ((mask & 8) != 0) {
            localAdRawId = original.localAdRawId;
        }

        return original.copy(storage, relativeFilePath, absoluteFilePath, localAdRawId);
    }

    @Override
    @NotNull
    public String toString() {
        return "FilePathEntity(storage=" + this.storage + ", relativeFilePath=" + this.relativeFilePath + ", absoluteFilePath=" + this.absoluteFilePath + ", localAdRawId=" + this.localAdRawId + ")";
    }

    @Override
    public int hashCode() {
        // Each null field adds 0 before the next multiply by 31, so an entity whose four fields
        // are all null hashes to 0.
        int result = (this.storage == null ? 0 : this.storage.hashCode()) * 31;
        String path = this.relativeFilePath;
        int hash = (result + (path == null ? 0 : path.hashCode())) * 31;
        path = this.absoluteFilePath;
        hash = (hash + (path == null ? 0 : path.hashCode())) * 31;
        Integer adRawId = this.localAdRawId;
        return hash + (adRawId != null ? adRawId.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FilePathEntity)) {
            return false;
        } else {
            FilePathEntity that = (FilePathEntity)other;
            // Fields are compared in declaration order with null-aware equality, stopping at the
            // first difference, so two all-null entities are equal.
            if (!Intrinsics.areEqual(this.storage, that.storage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.relativeFilePath, that.relativeFilePath)) {
                return false;
            } else if (!Intrinsics.areEqual(this.absoluteFilePath, that.absoluteFilePath)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.localAdRawId, that.localAdRawId);
            }
        }
    }

    /**
     * Holds the factory for the reverse conversion; its marker constructor just delegates to the
     * no-arg one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        @NotNull
        public final FilePathEntity fromAudioFile(@NotNull FilePath filePath) {
            // Unlike toAudioFile, this path rejects nulls: the argument and its storage field are
            // both checked, and a null in either throws before any entity is built.
            Intrinsics.checkNotNullParameter(filePath, "filePath");
            StorageEntity.Companion storageCompanion = StorageEntity.Companion;
            StorageInfo mountPoint = filePath.storage;
            Intrinsics.checkNotNullExpressionValue(mountPoint, "storage");
            StorageEntity storage = storageCompanion.fromMountPointInfo(mountPoint);
            String relativeFilePath = filePath.relativeFilePath;
            String absoluteFilePath = filePath.absoluteFilePath;
            Integer localAdRawId = filePath.localAdRawId;

            return new FilePathEntity(storage, relativeFilePath, absoluteFilePath, localAdRawId);
        }
    }
}
