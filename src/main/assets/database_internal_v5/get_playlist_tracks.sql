-- Tracks of one playlist in a version 5 backup database, in playlist order (V5PlaylistLocalDataStoreImpl).
-- Binds the playlist id; returns mount_point and relative_path of each local track.
SELECT S.mount_point AS mount_point, L.relative_file_path AS relative_path
    FROM playlist_track AS P
    INNER JOIN local_track AS L ON L.id = P.track_id
    INNER JOIN storage AS S ON S.id = L.storage_id
    WHERE P.playlist_id = ?
    ORDER BY P.track_order ASC;
