/*
 * Public string constants used as keys; each value is its field name in snake_case, except
 * defaultKey whose value is "default". Java inlines such constants into the classes that use them,
 * so those classes must be recompiled after a change.
 */
package unnamed;

public class AnalyticsKeys {

  public static final String category = "category";
  public static final String defaultKey = "default";
  public static final String deviceModel = "device_model";
  public static final String deviceOsVersion = "device_os_version";
  public static final String eventName = "event_name";
  public static final String timeSpent = "time_spent";
  public static final String timeStart = "time_start";
  public static final String uniqueApplicationIdentifier = "unique_application_identifier";
  public static final String monitoringConfig = "monitoring_config";
  public static final String sampleRates = "sample_rates";
  public static final String fields = "fields";
}
