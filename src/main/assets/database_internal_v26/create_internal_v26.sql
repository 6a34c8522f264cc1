-- Schema of the internal database at version 26, run by UtaPassDBOpenHelper.onCreate on a fresh install.
-- DatabaseUtil.readSQL: a line starting with two dashes is skipped, a statement ends with a line ending in a semicolon.
-- Foreign keys are on (onConfigure), so deleting a track, album, artist or playlist deletes the rows that hang off it.
--
-- Storages the app knows now: real storages (type 1), the internal storage and the stream storage (type 0, mount point "").
CREATE TABLE mounted_storage (
    storage_uid TEXT PRIMARY KEY NOT NULL,
    storage_name TEXT,
    mount_point TEXT,
    storage_type INTEGER NOT NULL DEFAULT 0
);
--
-- One row per track: a local file (reference = path under the mount point) or a stream track (reference = encrypted song id).
CREATE TABLE track_index (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    storage_uid TEXT NOT NULL,
    track_reference TEXT NOT NULL,
    mime_type INTEGER NOT NULL DEFAULT 0,
    content_authority INTEGER NOT NULL DEFAULT 0,
    track_name_sort_key TEXT,
    album_index_id INTEGER,
    artist_index_id INTEGER,
    added_date INTEGER,
    last_played_date INTEGER
);
CREATE INDEX track_index_reference ON track_index (storage_uid, track_reference);
CREATE INDEX track_index_album ON track_index (album_index_id);
CREATE INDEX track_index_artist ON track_index (artist_index_id);
--
-- Key/value metadata of a track (MetadataTable.MetadataKey); one value per key.
CREATE TABLE metadata (
    track_index_id INTEGER NOT NULL REFERENCES track_index (_id) ON DELETE CASCADE,
    key TEXT NOT NULL,
    value TEXT,
    UNIQUE (track_index_id, key)
);
CREATE INDEX metadata_key_value ON metadata (key, value);
--
CREATE TABLE album_index (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    album_uid TEXT NOT NULL UNIQUE,
    album_name_sort_key TEXT
);
CREATE TABLE album_metadata (
    album_index_id INTEGER NOT NULL REFERENCES album_index (_id) ON DELETE CASCADE,
    key TEXT NOT NULL,
    value TEXT,
    UNIQUE (album_index_id, key)
);
--
CREATE TABLE artist_index (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    artist_uid TEXT NOT NULL UNIQUE,
    artist_name_sort_key TEXT
);
CREATE TABLE artist_metadata (
    artist_index_id INTEGER NOT NULL REFERENCES artist_index (_id) ON DELETE CASCADE,
    key TEXT NOT NULL,
    value TEXT,
    UNIQUE (artist_index_id, key)
);
--
CREATE TABLE playlist (
    playlist_uid TEXT PRIMARY KEY NOT NULL,
    playlist_type INTEGER NOT NULL DEFAULT 0,
    title TEXT,
    description TEXT,
    create_date INTEGER,
    update_date INTEGER,
    last_played_date INTEGER,
    played_times INTEGER NOT NULL DEFAULT 0,
    like_count INTEGER NOT NULL DEFAULT 0,
    like_status INTEGER NOT NULL DEFAULT 0,
    cover TEXT
);
CREATE TABLE playlist_track_map (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    playlist_uid TEXT NOT NULL REFERENCES playlist (playlist_uid) ON DELETE CASCADE,
    track_index_id INTEGER NOT NULL REFERENCES track_index (_id) ON DELETE CASCADE,
    track_order INTEGER NOT NULL DEFAULT 0,
    create_date INTEGER
);
CREATE INDEX playlist_track_map_playlist ON playlist_track_map (playlist_uid, track_order);
CREATE INDEX playlist_track_map_track ON playlist_track_map (track_index_id);
--
CREATE TABLE metering (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    stream_audio_id INTEGER,
    stream_audio_encrypted_id TEXT,
    time_millis INTEGER,
    played_time INTEGER,
    play_status INTEGER,
    checksum TEXT,
    audio_length INTEGER,
    play_mode INTEGER
);
--
CREATE TABLE analysis_play_info (
    module TEXT,
    module_info TEXT,
    module_info2 TEXT,
    module_info3 TEXT,
    module_order TEXT,
    song_id TEXT,
    song_type TEXT,
    source_id TEXT,
    source_type TEXT,
    played_at TEXT,
    playlist_play_at TEXT,
    played_time TEXT,
    song_length TEXT,
    is_first INTEGER DEFAULT 0,
    payload TEXT,
    song_name TEXT,
    artist_name TEXT,
    album_name TEXT
);
CREATE TABLE analysis_favorite_song (
    action TEXT,
    song_type TEXT,
    song_id TEXT,
    song_name TEXT,
    artist_name TEXT,
    album_name TEXT,
    module TEXT DEFAULT '',
    module_info TEXT DEFAULT '',
    playlist_id TEXT DEFAULT '',
    payload TEXT
);
CREATE TABLE analysis_play_track_info (
    track_index_id INTEGER PRIMARY KEY NOT NULL,
    from_module_name TEXT
);
--
CREATE TABLE recently_play_info (
    content_uid TEXT,
    content_type INTEGER NOT NULL DEFAULT 0,
    title TEXT,
    album_artist TEXT,
    like_count INTEGER,
    like_status INTEGER,
    cover TEXT,
    auto_gen_playlist_data TEXT,
    last_played_date INTEGER,
    owner TEXT,
    from_module_name TEXT,
    UNIQUE (content_uid, content_type, owner)
);
CREATE TABLE recently_played_radio (
    radio_id TEXT PRIMARY KEY NOT NULL,
    name TEXT,
    bw_logo_url TEXT,
    color_logo_url TEXT,
    streaming_url TEXT,
    played_time INTEGER,
    adswizz_server TEXT,
    companion_zone_id TEXT,
    fallback_zone_id TEXT,
    category TEXT
);
--
CREATE TABLE last_login (
    msno TEXT PRIMARY KEY NOT NULL,
    login_date INTEGER NOT NULL,
    uid TEXT,
    package_type INTEGER NOT NULL DEFAULT 0,
    license_due_date INTEGER NOT NULL DEFAULT 0,
    in_grace_period INTEGER NOT NULL DEFAULT 0
);
CREATE TABLE first_shuffle_song (
    msno TEXT NOT NULL,
    playlist_id TEXT NOT NULL,
    song_id TEXT,
    PRIMARY KEY (msno, playlist_id)
);
--
CREATE TABLE lismo_downloaded_info (
    file_absolute_path TEXT PRIMARY KEY NOT NULL,
    downloaded_info TEXT
);
CREATE TABLE purchased_album_song (
    product_id TEXT NOT NULL,
    album_product_id TEXT NOT NULL,
    PRIMARY KEY (album_product_id, product_id)
);
--
-- Downloaded songs in the user's order: the rowid is the order, so track_index_id is not the row key.
CREATE TABLE order_downloaded_song (
    track_index_id INTEGER NOT NULL UNIQUE
);
CREATE TABLE redownload_my_uta_info (
    track_index_id INTEGER NOT NULL,
    stream_encrypted_id TEXT
);
CREATE TABLE track_download_remind (
    content_id TEXT,
    content_authority INTEGER,
    encrypted_song_id TEXT,
    mime_type INTEGER
);
--
-- Tracks on the storages in mounted_storage, with the stream ids from metadata.
-- A play is recorded in play history (the history_tracks playlist), so last_played_date is the newest of the track's rows there.
CREATE VIEW tracks AS
    SELECT A._id AS track_index_id,
        B.value AS stream_encrypted_id,
        C.value AS stream_content_id,
        A.storage_uid AS storage_uid,
        S.mount_point AS mount_point,
        S.storage_type AS storage_type,
        A.track_reference AS track_reference,
        A.mime_type AS mime_type,
        A.content_authority AS content_authority,
        A.track_name_sort_key AS track_name_sort_key,
        A.album_index_id AS album_index_id,
        A.artist_index_id AS artist_index_id,
        A.added_date AS added_date,
        (SELECT MAX(H.create_date) FROM playlist_track_map AS H
            WHERE H.track_index_id = A._id AND H.playlist_uid = 'history_tracks') AS last_played_date
    FROM track_index AS A
    INNER JOIN mounted_storage AS S ON S.storage_uid = A.storage_uid
    LEFT JOIN metadata AS B ON B.track_index_id = A._id AND B.key = 'stream_encrypted_id'
    LEFT JOIN metadata AS C ON C.track_index_id = A._id AND C.key = 'stream_content_id';
--
-- Albums and artists that have at least one track in the tracks view.
CREATE VIEW albums AS
    SELECT A._id AS album_index_id,
        A.album_name_sort_key AS album_name_sort_key,
        COUNT(T.track_index_id) AS track_count,
        MAX(T.added_date) AS added_date,
        MAX(T.last_played_date) AS last_played_date
    FROM album_index AS A
    INNER JOIN tracks AS T ON T.album_index_id = A._id
    GROUP BY A._id;
CREATE VIEW artists AS
    SELECT A._id AS artist_index_id,
        A.artist_name_sort_key AS artist_name_sort_key,
        COUNT(T.track_index_id) AS track_count,
        MAX(T.added_date) AS added_date,
        MAX(T.last_played_date) AS last_played_date
    FROM artist_index AS A
    INNER JOIN tracks AS T ON T.artist_index_id = A._id
    GROUP BY A._id;
--
CREATE VIEW playlist_tracks AS
    SELECT M._id AS _id,
        M.playlist_uid AS playlist_uid,
        T.track_index_id AS track_index_id,
        T.stream_encrypted_id AS stream_encrypted_id,
        T.stream_content_id AS stream_content_id,
        T.storage_uid AS storage_uid,
        T.mount_point AS mount_point,
        T.storage_type AS storage_type,
        T.track_reference AS track_reference,
        T.mime_type AS mime_type,
        T.content_authority AS content_authority,
        M.track_order AS track_order,
        M.create_date AS create_date
    FROM playlist_track_map AS M
    INNER JOIN tracks AS T ON T.track_index_id = M.track_index_id;
