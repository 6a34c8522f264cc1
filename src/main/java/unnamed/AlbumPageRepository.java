/*
 * Fetches album pages and track details from the album API after checking the session id. Each
 * call validates the sid, builds a query map from urlQuery, creates a retrofit Call and runs it
 * through the inherited apiCaller. It returns the response body, or null when no response comes
 * back.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.base.ApiRequest;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumPageRepository extends ApiCallWrapper {
   @NonNull
   public final AlbumApi albumPageApi;
   @NonNull
   public final ApiParamsBuilder urlQuery;

   public AlbumPageRepository(@NonNull ApiRequest apiCaller, @NonNull AlbumApi albumPageAPI, @NonNull ApiParamsBuilder urlQuery) {
      Intrinsics.checkNotNullParameter(apiCaller, "apiCaller");
      Intrinsics.checkNotNullParameter(albumPageAPI, "albumPageAPI");
      Intrinsics.checkNotNullParameter(urlQuery, "urlQuery");
      super(apiCaller);
      this.albumPageApi = albumPageAPI;
      this.urlQuery = urlQuery;
   }

   /**
    * A null or empty sid, and one rejected by SessionIdValidator, both raise APIException with
    * code -103. rethrow lets that checked exception leave without a throws clause.
    */
   public final void validateSid(String sid) {
      try {
         if (sid != null && sid.length() != 0) {
            if (!SessionIdValidator.isValid(sid)) {
               throw new APIException("sid is invalid", -103);
            }
         } else {
            throw new APIException("sid is empty", -103);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Nullable
   public final StreamAlbumPageEntity getAlbumPage(@NonNull String sid, @NonNull String albumId) throws Exception {
      Intrinsics.checkNotNullParameter(sid, "sid");
      Intrinsics.checkNotNullParameter(albumId, "albumId");
      this.validateSid(sid);
      Map<String, String> query = this.urlQuery.getSidParams(sid);
      AlbumApi api = this.albumPageApi;
      // Throws if the params builder returned null, before any request is made.
      Intrinsics.checkNotNull(query);
      Call<StreamAlbumPageEntity> call = api.getAlbum(albumId, query);
      Response response = this.apiCaller.execute(call);
      // A null response gives null; otherwise the retrofit body is returned as is, and it can
      // itself be null.
      return response != null ? (StreamAlbumPageEntity)response.body() : null;
   }

   @Nullable
   public final StreamAlbumsInfo getTracksByIds(@NonNull String sid, @NonNull List<String> ids) throws Exception {
      Intrinsics.checkNotNullParameter(sid, "sid");
      Intrinsics.checkNotNullParameter(ids, "ids");
      this.validateSid(sid);
      // Same flow as getAlbumPage, except that the ids go into the query map alongside the sid.
      Map<String, String> query = this.urlQuery.getTracksParams(sid, ids);
      AlbumApi api = this.albumPageApi;
      Intrinsics.checkNotNull(query);
      Call<StreamAlbumsInfo> call = api.getAlbums(query);
      Response response = this.apiCaller.execute(call);
      return response != null ? (StreamAlbumsInfo)response.body() : null;
   }

   @NonNull
   public final ApiParamsBuilder getUrlQuery() {
      return this.urlQuery;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
      // return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
