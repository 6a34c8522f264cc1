/*
 * Immutable Gson-mapped artist record holding a non-null id, name and image info, with value
 * equality, hashing and copying. Two fields accept an alternate JSON key, so either spelling of
 * the payload parses into the same object.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class StreamArtistBean {
  @NonNull
  @Internal
  @SerializedName(value = "id", alternate = "artist_id")
  public final String artistId;

  @NonNull
  @Internal
  @SerializedName("name")
  public final String artistName;

  @NonNull
  @Internal
  @SerializedName(value = "avatar", alternate = "image")
  public final UrlInfo urlInfo;

  public StreamArtistBean(@NonNull String artistId, @NonNull String artistName,
      @NonNull UrlInfo urlInfo) {
    // The null-check labels are the JSON-style names "id" and "name", so error messages use those
    // rather than the parameter names.
    Intrinsics.checkNotNullParameter(artistId, "id");
    Intrinsics.checkNotNullParameter(artistName, "name");
    Intrinsics.checkNotNullParameter(urlInfo, "urlInfo");
    this.artistId = artistId;
    this.artistName = artistName;
    this.urlInfo = urlInfo;
  }

  // Each set bit in mask keeps the current value of that property.
  public static StreamArtistBean copy$default(StreamArtistBean bean, String artistId,
      String artistName, UrlInfo urlInfo, int mask, Object marker) {
    // Example: mask 5 (bits 1 and 4) keeps artistId and urlInfo and takes only the new artistName;
    // marker is ignored.
    return bean.copy((mask & 1) != 0 ? bean.artistId : artistId,
        (mask & 2) != 0 ? bean.artistName : artistName,
        (mask & 4) != 0 ? bean.urlInfo : urlInfo);
  }

  @NonNull
  public final String getArtistId() {
    return this.artistId;
  }

  @NonNull
  public final String getArtistName() {
    return this.artistName;
  }

  @NonNull
  public final UrlInfo getUrlInfo() {
    return this.urlInfo;
  }

  @NonNull
  public final StreamArtistBean copy(@NonNull String artistId, @NonNull String artistName,
      @NonNull UrlInfo urlInfo) {
    Intrinsics.checkNotNullParameter(artistId, "id");
    Intrinsics.checkNotNullParameter(artistName, "name");
    Intrinsics.checkNotNullParameter(urlInfo, "urlInfo");
    return new StreamArtistBean(artistId, artistName, urlInfo);
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof StreamArtistBean)) {
      return false;
    }
    StreamArtistBean streamArtistBean = (StreamArtistBean) obj;
    // Ids are compared first, and name and urlInfo are compared only when the ids match.
    if (Intrinsics.areEqual(this.artistId, streamArtistBean.artistId)) {
      return Intrinsics.areEqual(this.artistName, streamArtistBean.artistName)
          && Intrinsics.areEqual(this.urlInfo, streamArtistBean.urlInfo);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines the three hashes with multiplier 31; no null guard is needed because the
    // constructor rejects nulls.
    return (((this.artistId.hashCode() * 31) + this.artistName.hashCode()) * 31) + this.urlInfo.hashCode();
  }

  @Override
  @NonNull
  public String toString() {
    // Labels use id and name rather than the field names.
    return "StreamArtistBean(id=" + this.artistId + ", name=" + this.artistName + ", urlInfo=" + this.urlInfo + ')';
  }
}
