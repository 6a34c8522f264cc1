package com.lanretix.android.UtaPass;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.lanretix.standin.backend.BackendStandIn;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ProxySelector;
import java.net.URI;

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
  private ProxySelector hostProxy;

  @Override
  public void onCreate() {
    try {
      backend = BackendStandIn.start(Integer.getInteger("start.port", 0));
    } catch (IOException e) {
      throw new IllegalStateException("backend stand-in", e);
    }
    hostProxy = ProxySelector.getDefault();
    ProxySelector.setDefault(ProxySelector.of(
        new InetSocketAddress(InetAddress.getLoopbackAddress(), URI.create(backend.baseUrl()).getPort())));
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

  @Override
  public void onTerminate() {
    backend.stop();
    ProxySelector.setDefault(hostProxy);
    super.onTerminate();
  }
}
