/*
 * Retrofit interface with one POST to the metering report path. The body is a TransferPayload, the
 * headers come from the caller's map, and the reply maps to KotlinUnit.
 */
package unnamed;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import org.jetbrains.annotations.NotNull;

@DomainUrl(domainUrlType = "podcast_metering_url")
public interface MeteringApi {
    @Signed
    @Encryption(cipherType = 1)
    @POST("/v1/metering/report")
    @NotNull
    Call<KotlinUnit> reportMetering(@Body @NotNull TransferPayload data, @HeaderMap @NotNull Map<String, String> headerMap);
}
