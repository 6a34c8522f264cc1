/*
 * Fills the extras map of the current result holder with metadata for one track, looked up for the
 * logged-in user. Success or failure is reported through the holder's cancelled flag. setState
 * must be called before execute. A missing required field throws, which stops filling partway and
 * sets cancelled to false. Optional fields are added only when non-empty.
 */
package unnamed;

import java.util.Map;

public class TrackMetadataTask extends BaseUseCase {

    public LoginRepository session;

    public TrackRepository songRepository;

    public ResultHolder2 state;


    public TrackMetadataTask(LoginRepository session, TrackRepository songRepository) {
        this.session = session;
        this.songRepository = songRepository;

    }

    public void setState(ResultHolder2 state) {
        this.state = state;
    }

    @Override
    public void execute() {
        // Read outside the try, so a failure while getting the account reaches the caller instead
        // of setting the flag.
        String userId = session.getAccount().getUserId();

        try {
            ResultHolder2 current = state;
            TrackInfo           upToDeadline = current.result;
            Map<String, Object> metadataMap = current.extras;
            // The lookup key is the result's tag primaryMeta; a lookup failure or a null detail
            // ends up in the catch.
            PlaylistDetail2        trackDetail       = songRepository.findTrackDetail(userId, upToDeadline.tag.primaryMeta);

            // Set before any validation, so status stays 1 even when a later check fails.
            upToDeadline.status = 1;

            // Required field: an empty value throws and leaves in the map whatever was already
            // put.
            if (!StringUtils2.isNotEmpty(upToDeadline.tag.tag.status))
                throw new Exception("Missing the mime type string.");

            metadataMap.put("mime_type_string", upToDeadline.tag.tag.status);

            if (!StringUtils2.isNotEmpty(trackDetail.getTrack().key))
                throw new Exception("Missing the track name.");

            metadataMap.put("track_name", trackDetail.getTrack().key);

            // A zero skipCount counts as missing and is stored under duration; playCount, stored
            // as track_number, is optional.
            if (trackDetail.getTrack().skipCount == 0)
                throw new Exception("Missing the duration of the track.");

            metadataMap.put("duration", trackDetail.getTrack().skipCount);

            if(trackDetail.getTrack().playCount != 0)
                metadataMap.put("track_number", trackDetail.getTrack().playCount);

            if (!StringUtils2.isNotEmpty(trackDetail.getTrack().tag.secondaryMeta))
                throw new Exception("Missing the content id.");

            metadataMap.put("stream_content_id", trackDetail.getTrack().tag.secondaryMeta);

            if (!StringUtils2.isNotEmpty(trackDetail.getTrack().tag.primaryMeta))
                throw new Exception("Missing the encrypted song id.");

            metadataMap.put("stream_encrypted_id", trackDetail.getTrack().tag.primaryMeta);

            // From here on every field is optional, so absent values leave no key at all.
            if(StringUtils2.isNotEmpty(trackDetail.getTrack().displayName))
                metadataMap.put("track_kana_name", trackDetail.getTrack().displayName);

            if(StringUtils2.isNotEmpty(trackDetail.getTrack().primaryMeta.tag))
                metadataMap.put("stream_artist_id", trackDetail.getTrack().primaryMeta.tag);

            if(StringUtils2.isNotEmpty(trackDetail.getTrack().primaryMeta.status))
                metadataMap.put("artist_name", trackDetail.getTrack().primaryMeta.status);

            if(StringUtils2.isNotEmpty(trackDetail.getTrack().primaryMeta.key))
                metadataMap.put("artist_kana_name", trackDetail.getTrack().primaryMeta.key);

            if(StringUtils2.isNotEmpty(trackDetail.getTrack().secondaryMeta.tag))
                metadataMap.put("stream_album_id", trackDetail.getTrack().secondaryMeta.tag);

            if(StringUtils2.isNotEmpty(trackDetail.getTrack().secondaryMeta.status))
                metadataMap.put("album_name", trackDetail.getTrack().secondaryMeta.status);

            if(StringUtils2.isNotEmpty(trackDetail.getTrack().secondaryMeta.key))
                metadataMap.put("album_kana_name", trackDetail.getTrack().secondaryMeta.key);

            if(StringUtils2.isNotEmpty(trackDetail.getTrack().secondaryMeta.primaryMeta))
                metadataMap.put("cover_url", trackDetail.getTrack().secondaryMeta.primaryMeta);

            if(StringUtils2.isNotEmpty(trackDetail.getTrack().secondaryMeta.displayName.status))
                metadataMap.put("album_artist_name", trackDetail.getTrack().secondaryMeta.displayName.status);

            if(StringUtils2.isNotEmpty(trackDetail.getTrack().secondaryMeta.displayName.key))
                metadataMap.put("album_artist_kana_name", trackDetail.getTrack().secondaryMeta.displayName.key);

            if(StringUtils2.isNotEmpty(trackDetail.getTrack().isrc))
                metadataMap.put("isrc", trackDetail.getTrack().isrc);

            // Stored without any emptiness check.
            metadataMap.put("stream_is_various_artist", trackDetail.getTrack().primaryMeta.updatedDate);

            // Reached only when no check threw, so true here means every required field was
            // present.
            state.cancelled = true;
        } catch (Exception e) {
            // Every exception is swallowed here, including the missing-field ones thrown above;
            // callers learn the outcome only through this flag.
            state.cancelled = false;
        }
    }
}
