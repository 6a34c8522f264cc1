package unnamed;

/**
 * Clears the session store when it holds a session for the given key.
 */
public final class ClearSessionRunnable implements Runnable {
  public ClearSessionRunnable(SettingsStore host, String key) {
    this.host = host;
    this.key = key;
  }

  @Override
  public final void run() {
    AppRuntime receiver;
    receiver = host.appRuntime;
    if (receiver.getSessionStore().hasSession(key)) {
      receiver.getSessionStore().clear();
    }
  }

  public final SettingsStore host;

  public final String key;
}
