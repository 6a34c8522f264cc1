/*
 * Holds two optional consent statuses, one for ad storage and one for analytics storage, and turns
 * them into a map keyed by FirebaseAnalytics.ConsentType. The public fields, getters and setters
 * all read and write the same two values, and getConsentMap reads them when it is called.
 */
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.LinkedHashMap;
import java.util.Map;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@kotlin.Deprecated(message = "Migrate to use the KTX API from the main module: https://firebase.google.com/docs/android/kotlin-migration.")
public final class ConsentSettings {

  @Nullable
  public FirebaseAnalytics.ConsentStatus adStorage;

  @Nullable
  public FirebaseAnalytics.ConsentStatus analyticsStorage;

  /**
   * Builds a new LinkedHashMap on each call and adds an entry only for a non-null status, so an
   * unset type is left out rather than mapped to null. Insertion order puts AD_STORAGE before
   * ANALYTICS_STORAGE, and with both unset the map is empty.
   */
  public final @NonNull Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> getConsentMap() {
    LinkedHashMap linkedHashMap = new LinkedHashMap();
    FirebaseAnalytics.ConsentStatus adStatus = this.adStorage;
    if (adStatus != null) {
      linkedHashMap.put(FirebaseAnalytics.ConsentType.AD_STORAGE, adStatus);
    }
    FirebaseAnalytics.ConsentStatus analyticsStatus = this.analyticsStorage;
    if (analyticsStatus != null) {
      linkedHashMap.put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE, analyticsStatus);
    }
    return linkedHashMap;
  }

  @Nullable
  public final FirebaseAnalytics.ConsentStatus getAdStorage() {
    return this.adStorage;
  }

  @Nullable
  public final FirebaseAnalytics.ConsentStatus getAnalyticsStorage() {
    return this.analyticsStorage;
  }

  public final void setAdStorage(@Nullable FirebaseAnalytics.ConsentStatus status) {
    this.adStorage = status;
  }

  public final void setAnalyticsStorage(@Nullable FirebaseAnalytics.ConsentStatus status) {
    this.analyticsStorage = status;
  }
}
