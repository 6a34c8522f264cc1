/*
 * Retrofit API declaring a single form-encoded POST that requests a ticket for a song ID, sending
 * the authorization entries as URL query parameters and expecting JSON.
 */
package unnamed;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

@ApiDomain(domainUrlType = "ticket_url")
public interface TicketService {
  @FormUrlEncoded
  @Headers("Accept: application/json")
  @POST("/v1/songs/tickets")
  Call<TicketResponse> requestTicket(
          @QueryMap Map<String, String> authorizationHeaderParams, @Field("song_id") String songId);
}
