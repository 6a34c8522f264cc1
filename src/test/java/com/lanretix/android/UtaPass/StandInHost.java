package com.lanretix.android.UtaPass;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.lanretix.standin.backend.BackendStandIn;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The app on a host whose network reaches the backend stand-in (stubs/): the stand-in runs on loopback (a free port,
 * or -Dstart.port=N), the app's stored entry point (the setting its own fallback reads when the entry point server
 * can't be reached) names it, and the host's proxy setting carries every HTTP request there, since the app keeps only
 * the scheme and host of a domain. The device's network is up: Android tells a default-network callback of it at once.
 */
public class StandInHost extends HostedApplication {
  static BackendStandIn backend;
  /** The port of the stand-in that runs now, for the whole JVM (each Robolectric sandbox has its own statics). */
  private static final String PORT = "standin.backend.proxy.port";

  @Override
  public void onCreate() {
    try {
      backend = BackendStandIn.start(Integer.getInteger("start.port", 0));
      // the host trusts the certificates the stand-in answers https with, as a test device trusts its network's CA
      backend.hostTrust().forEach(System::setProperty);
    } catch (IOException e) {
      throw new IllegalStateException("backend stand-in", e);
    }
    System.setProperty(PORT, String.valueOf(URI.create(backend.baseUrl()).getPort()));
    if (!ProxySelector.getDefault().getClass().getName().equals(ToStandIn.class.getName())) {
      // once for the JVM: HTTP clients the app keeps across tests took the setting when they were built
      ProxySelector.setDefault(new ToStandIn(ProxySelector.getDefault()));
    }
    getSharedPreferences("pref_system", Context.MODE_PRIVATE).edit()
        .putString("key_entry_point", backend.entryPointPreference()).commit();
    super.onCreate();
    ConnectivityManager connectivity = getSystemService(ConnectivityManager.class);
    Network network = connectivity.getActiveNetwork();
    NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
    Shadows.shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
    for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
      callback.onAvailable(network);
      callback.onCapabilitiesChanged(network, wifi);
    }
  }

  /** The stand-in that runs now (a test reads what it received). */
  public static BackendStandIn backend() {
    return backend;
  }

  @Override
  public void onTerminate() {
    backend.stop();
    backend = null;
    System.clearProperty(PORT);
    super.onTerminate();
  }

  /** The host's proxy setting: to the stand-in that runs now, else the host's own. */
  private static final class ToStandIn extends ProxySelector {
    private final ProxySelector host;

    ToStandIn(ProxySelector host) {
      this.host = host;
    }

    @Override
    public List<Proxy> select(URI uri) {
      String port = System.getProperty(PORT);
      if (port == null) return host.select(uri);
      return List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(port))));
    }

    @Override
    public void connectFailed(URI uri, SocketAddress address, IOException e) {
    }
  }
}
