/*
 * Turns analytics events into JSON breadcrumbs: onEvent serializes the origin name and bundle with
 * serializeEvent and hands the string to whatever sink registerSink last stored. With no sink the
 * event is dropped, and a serialization failure logs a warning and drops the event.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FirebaseBreadcrumbLogger implements BundleListener, BreadcrumbRegistrar {
   public static final String PARAMETERS_KEY = "parameters";
   public static final String NAME_KEY = "name";
   public static final String EMPTY_STRING = "";
   @Nullable
   public BreadcrumbSink breadcrumbSink;

   @NonNull
   public static String serializeEvent(@NonNull String name, @NonNull Bundle params) throws JSONException {
      JSONObject event = new JSONObject();
      JSONObject paramsJson = new JSONObject();

      // Each bundle entry becomes a JSON field of the same key, e.g. name "open" with count=2
      // yields {"name":"open","parameters":{"count":2}}; put throws JSONException for values it
      // rejects, such as a non-finite double.
      for (String key : params.keySet()) {
         paramsJson.put(key, params.get(key));
      }

      event.put("name", name);
      event.put("parameters", paramsJson);
      return event.toString();
   }

   @Override
   public void onEvent(@NonNull String origin, @NonNull Bundle params) {
      // Read once into a local so the null check and the call see the same sink even if
      // registerSink runs meanwhile.
      BreadcrumbSink sink = this.breadcrumbSink;
      if (sink != null) {
         try {
            sink.record("" + serializeEvent(origin, params));
         } catch (JSONException e) {
            CrashlyticsLogger2.getLogger().warn("Unable to serialize Firebase Analytics event to breadcrumb.");
         }
      }

   }

   @Override
   public void registerSink(@Nullable BreadcrumbSink sink) {
      // A null sink turns breadcrumb recording off until another sink is registered.
      this.breadcrumbSink = sink;
      CrashlyticsLogger2.getLogger().debug("Registered Firebase Analytics event receiver for breadcrumbs");
   }
}
