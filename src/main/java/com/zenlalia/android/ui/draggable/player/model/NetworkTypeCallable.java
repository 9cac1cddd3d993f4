/*
 * Classifies the active network as a short label for the player model: "wifi", "vpn", the operator
 * name for cellular, "other" for any other transport, or "" when no usable network is active. It
 * reads the connectivity manager and the operator name through the model given to the constructor,
 * so that model must be able to supply both whenever call runs.
 */
package com.zenlalia.android.ui.draggable.player.model;

import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import java.util.concurrent.Callable;

final class NetworkTypeCallable<V> implements Callable<String> {
  final PlayerModelImpl model;

  // Transport 1 / type 1 is Wi-Fi, transport 4 / type 17 is VPN, transport 0 / type 0 is cellular.
  @Override public final String call() {
    String networkType;
    // From API 23 the active Network and its capabilities are queried; older releases fall back to
    // the NetworkInfo type codes.
    if (Build.VERSION.SDK_INT >= 23) {
      Network network = model.getConnectivityManager$app_productionRelease().getActiveNetwork();
      if (network != null) {
        NetworkCapabilities networkCapabilities = model.getConnectivityManager$app_productionRelease().getNetworkCapabilities(network);
        // Wi-Fi is tested before VPN, so a network reporting both transports is labelled "wifi".
        networkType = networkCapabilities == null ? ""
                : networkCapabilities.hasTransport(1) ? "wifi"
                : (networkCapabilities.hasTransport(4) ? "vpn"
                : (networkCapabilities.hasTransport(0) ? model.getOperatorName$app_productionRelease()
                : "other"));
      } else {
        networkType = "";
      }
    } else {
      NetworkInfo networkInfo = model.getConnectivityManager$app_productionRelease().getActiveNetworkInfo();
      // A network that exists but is not connected yields "" just like having no network.
      if (networkInfo != null && networkInfo.isConnected()) {
        if (networkInfo.getType() == 1) {
          networkType = "wifi";
        } else if (networkInfo.getType() == 17) {
          networkType = "vpn";
        } else if (networkInfo.getType() == 0) {
          networkType = model.getOperatorName$app_productionRelease();
        } else {
          networkType = "other";
        }
      } else {
        networkType = "";
      }
    }
    return networkType;
  }

  NetworkTypeCallable(PlayerModelImpl model) {
    this.model = model;
  }
}
