-- Schema of the metadata database kept on a storage, run by MetadataDBOpenHelper.onCreate.
-- It holds the storage's own uid (StorageDetailTable), written right after this script runs.
CREATE TABLE storage_detail (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    uid TEXT NOT NULL,
    name TEXT,
    mount_point TEXT
);
