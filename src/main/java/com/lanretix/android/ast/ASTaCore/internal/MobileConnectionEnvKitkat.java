/*
 * Routes HTTPS traffic over mobile data on older Android by calling ConnectivityManager's legacy
 * feature and routing methods through reflection. prepareEnv first enables the high-priority
 * mobile feature on the caller's thread, polling for about three seconds. It then resolves the
 * target host and asks for a route to it on a new thread. onReady fires only when that route is
 * granted, and every failure is only logged. releaseEnv stops the feature and drops the manager,
 * so prepareEnv must not be called again on that instance.
 */
package com.lanretix.android.ast.ASTaCore.internal;

import com.lanretix.android.ast.ASTaCore.aLog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;

class MobileConnectionEnvKitkat extends URLConnectionEnv {
    private static final String FEATURE_ENABLE_HIPRI = "enableHIPRI";
    private ConnectivityManager manager;
    private String connectHostName;

    public MobileConnectionEnvKitkat(ConnectivityManager aManager, String userAgent, String aConnectHostName,
            int readTimeout, int connectionTimeout) {
        super(userAgent, readTimeout, connectionTimeout);
        manager = aManager;
        connectHostName = aConnectHostName;
    }

    /**
     * The method is looked up by name at run time, so a platform without it throws
     * NoSuchMethodException, which each caller catches. The cast unboxes the Integer result.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private int startUsingNetworkFeature(int networkType, String feature) throws Exception {
        Class cmClass = manager.getClass();
        Class[] argClasses = new Class[2];
        argClasses[0] = int.class;
        argClasses[1] = String.class;

        Method method = cmClass.getMethod("startUsingNetworkFeature", argClasses);
        int result = (Integer) method.invoke(manager, networkType, feature);
        return result;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private int stopUsingNetworkFeature(int networkType, String feature) throws Exception {
        Class cmClass = manager.getClass();
        Class[] argClasses = new Class[2];
        argClasses[0] = int.class;
        argClasses[1] = String.class;

        Method method = cmClass.getMethod("stopUsingNetworkFeature", argClasses);
        int result = (Integer) method.invoke(manager, networkType, feature);
        return result;
    }

    /**
     * Takes the IPv4 address packed into an int by lookupHost.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private boolean requestRouteToHost(int networkType, int inetAddr) throws Exception {
        Class cmClass = manager.getClass();
        Class[] argClasses = new Class[2];
        argClasses[0] = int.class;
        argClasses[1] = int.class;

        Method method = cmClass.getMethod("requestRouteToHost", argClasses);
        boolean result = (Boolean) method.invoke(manager, networkType, inetAddr);
        return result;
    }

    /**
     * Returns true at once when the high-priority mobile link is already connected or still
     * connecting. Otherwise a negative start result means failure and zero means the feature is
     * already enabled. A positive result starts a poll of 30 checks 100 ms apart, about three
     * seconds, which blocks the calling thread. Reflection errors and an interrupted sleep end in
     * false.
     */
    private boolean forceMobileNetwork() {

        NetworkInfo hipriInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE_HIPRI);
        NetworkInfo.State state = hipriInfo != null ? hipriInfo.getState() : null;
        if (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING) {
            return true;
        }

        try {
            int resultStatus = startUsingNetworkFeature(ConnectivityManager.TYPE_MOBILE, FEATURE_ENABLE_HIPRI);
            if (resultStatus < 0) {
                aLog.e("Network", "startUsingNetworkFeature return error");
                return false;
            } else if (resultStatus == 0) {
                aLog.d("NetworkEnv", "mobile network already enabled");
                return true;
            }

            aLog.d("NetworkEnv", "mobile network enabling");

            for (int i = 0; i < 30; i++) {
                state = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE_HIPRI).getState();
                if (state == NetworkInfo.State.CONNECTED) {
                    return true;
                }

                Thread.sleep(100);
            }

            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    private static int lookupHost(String host) {
        InetAddress inetAddress = null;
        try {
            inetAddress = InetAddress.getByName(host);
        } catch (UnknownHostException e) {
            return -1;
        }

        byte[] bytes = inetAddress.getAddress();
        int result = (bytes[3] & 0xff) << 24 | (bytes[2] & 0xff) << 16 |
                (bytes[1] & 0xff) << 8 | bytes[0] & 0xff;

        return result;
    }

    @Override
    public void prepareEnv(final PrepareCallback prepareCallback) {
        final boolean mobileNetworkIsReady = forceMobileNetwork();

        if (mobileNetworkIsReady) {
            // The DNS lookup and route request run off the calling thread, and onReady is invoked
            // from this new thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        aLog.d("NetworkEnv", "lookup " + connectHostName);
                        int hostAddr = lookupHost(connectHostName);
                        if (hostAddr == -1) {
                            aLog.e("NetworkEnv", "failed lookup " + connectHostName);
                            return;
                        }

                        if (requestRouteToHost(ConnectivityManager.TYPE_MOBILE, hostAddr)) {
                            aLog.d("NetworkEnv", "success route to host");
                            prepareCallback.onReady(MobileConnectionEnvKitkat.this);
                        } else {
                            aLog.e("NetworkEnv", "failed route to host");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
        else {
            aLog.e("NetworkEnv", "Can't using mobile network");
        }
    }

    @Override
    public void releaseEnv() {
        try {
            stopUsingNetworkFeature(ConnectivityManager.TYPE_MOBILE, "enableHIPRI");
            aLog.d("NetworkEnv", "stopUsingNetworkFeature");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            manager = null;
        }
    }

    /**
     * Returns a plain client, because traffic to the host follows the route requested in
     * prepareEnv rather than a bound network.
     */
    @Override
    public aSTHttpsClient getHttpsClientOnEnv(String userAgent) {
        return new aSTHttpsClient(userAgent);
    }
}
