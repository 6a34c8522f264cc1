/*
 * Adds stored download metadata to a track request. setRequest must be called before execute.
 * execute looks up downloaded info by the track's key id, then writes a status and flag onto the
 * track's tag. It then copies bundle fields and product fields into the request's extras under
 * fixed string keys. Both the lookup-miss path and the normal path end with cancelled set to true.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.model.DownloadedTrackInfo;
import com.lanretix.android.UtaPass.data.model.library.Product;
import javax.inject.Inject;
import com.sybedor.synapse.kddi.android.library.util.StringUtils;

public class DownloadedTrackMetadataFiller extends BaseUseCase {

  public final TrackRepository trackRepository;

  /**
   * Serves as input and output for execute: result and extras are read, while extras, the tag and
   * cancelled are written.
   */
  public ResultHolder request;

  @Inject
  public DownloadedTrackMetadataFiller(TrackRepository trackRepository) {
    this.trackRepository = trackRepository;
  }

  @Override
  public void execute() {
    // With no request, result or extras set, nothing is written and cancelled keeps its previous
    // value.
    if (request == null || request.result == null || request.extras == null) {
      return;
    }

    TrackInfo track = request.result;
    // Get downloaded track info
    DownloadedTrackInfo downloadedTrackInfo =
        trackRepository.getDownloadedTrackInfo(track.tag.key.id);
    // When no downloaded info exists for this id, the request is marked cancelled and neither the
    // status nor any extras are written.
    if (downloadedTrackInfo == null) {
      request.cancelled = true;
      return;
    }

    request.result.tag.status = 256;

    DownloadedTrackInfo.DownloadedBundle downloadedBundle = downloadedTrackInfo.downloadedBundle;
    if (downloadedBundle != null) {
      if (StringUtils.isNotEmpty(downloadedBundle.nonDrmMmid)) {
        request.extras.put("nondrm_mmid", downloadedBundle.nonDrmMmid);
      }

      if (downloadedBundle.isNonDrm) {
        // OR sets this bit and leaves the other bits already in details.flags unchanged.
        request.result.tag.details.flags |= 0x1000;
      }

      // A kana name is stored only when it is non-empty and differs from the shown name; for
      // example, a kana name equal to displayName adds nothing.
      if (StringUtils.isNotEmpty(downloadedBundle.trackKanaName)
          && !downloadedBundle.trackKanaName
          .equals(request.result.displayName)) {
        request.extras.put("track_kana_name", downloadedBundle.trackKanaName);
      }

      if (StringUtils.isNotEmpty(downloadedBundle.artistKanaName)
          && !downloadedBundle.artistKanaName.equals(request.result.primaryMeta.key)) {
        request.extras.put("artist_kana_name", downloadedBundle.artistKanaName);
      }

      if (StringUtils.isNotEmpty(downloadedBundle.albumKanaName)
          && !downloadedBundle.albumKanaName.equals(request.result.secondaryMeta.key)) {
        request.extras.put("album_kana_name", downloadedBundle.albumKanaName);
      }

      if (StringUtils.isNotEmpty(downloadedBundle.albumArtistKanaName)
          && !downloadedBundle.albumArtistKanaName
          .equals(request.result.secondaryMeta.displayName.key)) {
        request.extras.put("album_artist_kana_name", downloadedBundle.albumArtistKanaName);
      }

      if (StringUtils.isNotEmpty(downloadedBundle.albumLismoId)) {
        request.extras.put("album_lismo_id", downloadedBundle.albumLismoId);
      }

      // Only -1 is treated as no track number, so 0 and any other value are stored.
      if (downloadedBundle.trackNumber != -1) {
        request.extras.put("track_number", downloadedBundle.trackNumber);
      }
    }

    Product product = downloadedTrackInfo.product;
    if (product != null) {
      if (StringUtils.isNotEmpty(product.productId)) {
        request.extras.put("mmid", product.productId);
      }

      // These keys match two of the bundle keys, and product values are put after the bundle
      // values, so each product value comes last for its key.
      if (StringUtils.isNotEmpty(product.productKana)
          && !product.productKana
          .equals(request.result.displayName)) {
        request.extras.put("track_kana_name", product.productKana);
      }

      if (StringUtils.isNotEmpty(product.artistKana)
          && !product.artistKana.equals(request.result.primaryMeta.key)) {
        request.extras.put("artist_kana_name", product.artistKana);
      }

      if (StringUtils.isNotEmpty(product.artistId)) {
        request.extras.put("artist_lismo_id", product.artistId);
      }
    }
    // This path also sets cancelled, so a track that was found and filled still ends with
    // cancelled true.
    request.cancelled = true;
  }

  public void setRequest(ResultHolder request) {
    this.request = request;
  }
}
