/*
 * Converts an EnvironmentResponse into an EnvironmentInfo, parsing the endpoint JSON into a string
 * map with Gson and copying the name and environment values.
 */
package unnamed;

import java.util.Map;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseMapperKt {
   @NonNull
   public static final EnvironmentInfo toFwModel(@NonNull EnvironmentResponse response) {
      Intrinsics.checkNotNullParameter(response, "<this>");
      // The anonymous subclass keeps the generic Map type so Gson builds a typed map.
      TypeToken typeToken = new TypeToken<Map<String, ? extends String>>() {
      };
      Map endpointInfo = (Map) new Gson().fromJson(response.getEndpointInfoJson(), typeToken.getType());
      String name = response.getNameValue();
      String env = response.getEnvValue();
      // Gson returns null for null or empty JSON; this check then throws instead of passing a null
      // map on.
      Intrinsics.checkNotNull(endpointInfo);
      return new EnvironmentInfo(name, env, endpointInfo);
   }
}
