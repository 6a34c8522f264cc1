/*
 * A Runnable that writes the timeout it was built with into the session settings' timeout
 * preference, then logs the same value.
 */
package unnamed;

/**
 * Stores a new session timeout duration and logs it.
 */
public final class SessionTimeoutTask implements Runnable {
  public SessionTimeoutTask(SettingsStore settings, long timeout) {
    this.timeout = timeout;
    this.settings = settings;
  }

  @Override
  public final void run() {
    AppRuntime context;
    context = settings.appRuntime;
    SessionSettings sessionSettings = context.getSessionSettings();
    PreferenceValue receiver;
    receiver = sessionSettings.timeoutPreference;
    long value;
    value = timeout;
    // The value is stored before the log call, so an exception from setValue means nothing is
    // logged.
    receiver.setValue(value);
    context.getLogger().getInfo().engine("Session timeout duration set", value);
  }

  public final long timeout;

  public final SettingsStore settings;
}
