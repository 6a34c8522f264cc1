package unnamed;

public final class FilePathEntity {
    @Gm2
    public static final FilePathEntity.Companion Companion = new FilePathEntity.Companion(null);
    @Lk3("storage")
    @jp2
    private final StorageEntity storage;
    @Lk3("relativeFilePath")
    @jp2
    private final String relativeFilePath;
    @Lk3("absoluteFilePath")
    @jp2
    private final String absoluteFilePath;
    @Lk3("localAdRawId")
    @jp2
    private final Integer localAdRawId;

    public FilePathEntity(@jp2 StorageEntity storage, @jp2 String relativeFilePath, @jp2 String absoluteFilePath, @jp2 Integer localAdRawId) {
        this.storage = storage;
        this.relativeFilePath = relativeFilePath;
        this.absoluteFilePath = absoluteFilePath;
        this.localAdRawId = localAdRawId;
    }

    public FilePathEntity() {
        // Mask 15 sets all four default bits. The result has null storage and paths, but
        // localAdRawId is 0, not null.
        this((StorageEntity) null, (String) null, (String) null, (Integer) null, 15, (Qb0) null);
    }

    // Uses the default value for each parameter whose bit is set in mask.
    public FilePathEntity(StorageEntity storage, String relativeFilePath, String absoluteFilePath, Integer localAdRawId, int mask, Qb0 marker) {
        // Bit 1 is storage, 2 is relativeFilePath, 4 is absoluteFilePath and 8 is localAdRawId.
        // Only localAdRawId has a non-null default, 0.
        this((mask & 1) != 0 ? null : storage, (mask & 2) != 0 ? null : relativeFilePath,
                (mask & 4) != 0 ? null : absoluteFilePath, (mask & 8) != 0 ? Integer.valueOf(0) : localAdRawId);
    }

    @jp2
    public final StorageEntity getStorageInfo() {
        return this.storage;
    }

    @jp2
    public final String getRelativePath() {
        return this.relativeFilePath;
    }

    @jp2
    public final String getAbsolutePath() {
        return this.absoluteFilePath;
    }

    @jp2
    public final Integer getAdRawId() {
        return this.localAdRawId;
    }

    @Gm2
    public final AudioFile toAudioFile() {
        StorageEntity storage = this.storage;
        // A null storage gives the AudioFile a null mount point rather than failing.
        AudioFile audioFile = new AudioFile(this.absoluteFilePath, storage != null ? storage.toMountPointInfo() : null, this.relativeFilePath);
        Number adRawId = this.localAdRawId;
        // A null localAdRawId leaves the AudioFile's own value untouched instead of writing 0.
        if (adRawId != null) {
            audioFile.localAdRawId = adRawId.intValue();
        }

        return audioFile;
    }

    @jp2
    public final StorageEntity component1() {
        return this.storage;
    }

    @jp2
    public final String component2() {
        return this.relativeFilePath;
    }

    @jp2
    public final String component3() {
        return this.absoluteFilePath;
    }

    @jp2
    public final Integer component4() {
        return this.localAdRawId;
    }

    @Gm2
    public final FilePathEntity copy(@jp2 StorageEntity storage, @jp2 String relativeFilePath, @jp2 String absoluteFilePath, @jp2 Integer localAdRawId) {
        return new FilePathEntity(storage, relativeFilePath, absoluteFilePath, localAdRawId);
    }

    // Takes the original's values for the parameters whose bits are set in mask.
    public static FilePathEntity copy$default(FilePathEntity original, StorageEntity storage, String relativeFilePath, String absoluteFilePath, Integer localAdRawId, int mask, Object marker) {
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
    @Gm2
    public String toString() {
        return "FilePathEntity(storage=" + this.storage + ", relativeFilePath=" + this.relativeFilePath + ", absoluteFilePath=" + this.absoluteFilePath + ", localAdRawId=" + this.localAdRawId + ")";
    }

    @Override
    public int hashCode() {
        // Null fields hash to 0. Fields are combined with multiplier 31 in the same order that
        // equals compares them.
        int result = (this.storage == null ? 0 : this.storage.hashCode()) * 31;
        String path = this.relativeFilePath;
        int hash = (result + (path == null ? 0 : path.hashCode())) * 31;
        path = this.absoluteFilePath;
        hash = (hash + (path == null ? 0 : path.hashCode())) * 31;
        Integer adRawId = this.localAdRawId;
        return hash + (adRawId != null ? adRawId.hashCode() : 0);
    }

    @Override
    public boolean equals(@jp2 Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FilePathEntity)) {
            return false;
        } else {
            FilePathEntity that = (FilePathEntity)other;
            if (!Eg1.g(this.storage, that.storage)) {
                return false;
            } else if (!Eg1.g(this.relativeFilePath, that.relativeFilePath)) {
                return false;
            } else if (!Eg1.g(this.absoluteFilePath, that.absoluteFilePath)) {
                return false;
            } else {
                return Eg1.g(this.localAdRawId, that.localAdRawId);
            }
        }
    }

    public static final class Companion {
        public Companion(Qb0 marker) {
            this();
        }

        public Companion() {
        }

        @Gm2
        public final FilePathEntity fromAudioFile(@Gm2 AudioFile filePath) {
            Eg1.p(filePath, "filePath");
            StorageEntity.Companion storageCompanion = StorageEntity.Companion;
            MountPointInfo mountPoint = filePath.storage;
            Eg1.o(mountPoint, "storage");
            StorageEntity storage = storageCompanion.fromMountPointInfo(mountPoint);
            String relativeFilePath = filePath.relativePath;
            String absoluteFilePath = filePath.absolutePath;
            Integer localAdRawId = filePath.localAdRawId;

            return new FilePathEntity(storage, relativeFilePath, absoluteFilePath, localAdRawId);
        }
    }
}
