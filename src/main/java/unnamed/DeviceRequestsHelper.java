/*
 * Advertises a service string on the local network through Android's NsdManager and withdraws it
 * again; it also renders a string as a QR bitmap and describes the device as JSON. register and
 * unregisterService share the static registrationListeners map, keyed by the service string, as
 * their only record of live registrations. A listener enters the map before the system
 * registration starts and leaves it on unregistering, so registration callbacks that unregister
 * can find it. registerIfEnabled adds a gate on isServiceEnabled in front of register.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Build;

import com.google.zxing.WriterException;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceRequestsHelper {
    public static final String ANDROID_OS = "android";
    public static final String DEVICE_INFO_KEY = "device_info";
    public static final String DEVICE_KEY = "device";
    public static final String EMPTY = "";
    public static HashMap<String, NsdManager.RegistrationListener> registrationListeners = new HashMap<>();
    public static final String SERVICE_TYPE = "_fb._tcp.";
    public static final String TAG = "";
    public static final String TARGET_USER_ID_KEY = "target_user_id";
    public static final String MODEL_KEY = "model";

    public static void unregister(String serviceToUnregister) {
        unregisterService(serviceToUnregister);
    }

    @TargetApi(value=16)
    public static void unregisterService(String serviceToUnregister) {
        // A key with no listener is a no-op. If the system rejects the listener with
        // IllegalArgumentException, the exception goes to lc4.f0 and the key is removed anyway.
        NsdManager.RegistrationListener registrationListener = registrationListeners.get(serviceToUnregister);
        if (registrationListener != null) {
            NsdManager nsdManager = (NsdManager)com.facebook.b.g().getSystemService("servicediscovery");

            try {
                nsdManager.unregisterService(registrationListener);
            }
            catch (IllegalArgumentException illegalArgumentException) {
                lc4.f0(TAG, illegalArgumentException);
            }
            registrationListeners.remove(serviceToUnregister);
        }
    }

    /**
     * Returns null if encoding throws WriterException. Pixels go row by row into one flat array at
     * i * width + j, so in a 200-wide matrix row 3, column 5 is index 605.
     */
    public static Bitmap createQrBitmap(String data) {
        Map hints = new EnumMap<>(cu0.class);
        hints.put(cu0.MARGIN, 2);
        kc2 writer = new kc2();
        Fy matrix;
        try {
            matrix = writer.a(data, bv.QR_CODE, 200, 200, hints);
        } catch (WriterException e) {
            return null;
        }
        int height = matrix.i();
        int width = matrix.n();
        int[] pixels = new int[height * width];
        for (int i = 0; i < height; ++i) {
            int rowOffset = i * width;
            for (int j = 0; j < width; ++j) {
                int index = rowOffset + j;
                // Black for set modules, white otherwise.
                int color = matrix.e(j, i) ? -16777216 : -1;
                pixels[index] = color;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Stride equals width because the rows are packed with no padding between them.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * If put throws, the keys added so far are still serialized, so an entry may be absent from
     * the result.
     */
    public static String getDeviceInfo() {
        JSONObject json = new JSONObject();
        try {
            json.put(DEVICE_KEY, Build.DEVICE);
            json.put(MODEL_KEY, Build.MODEL);
        }
        catch (JSONException e) {
            // ignored
        }
        return json.toString();
    }

    public static boolean isServiceEnabled() {
        bG0 settings = cG0.k(com.facebook.b.h());
        // False when the lookup yields null; otherwise true only if q() contains Bu3.Enabled.
        return settings != null && settings.q().contains(Bu3.Enabled);
    }

    /**
     * Returns false without registering when disabled.
     */
    public static boolean registerIfEnabled(String serviceToAdvertise) {
        if (DeviceRequestsHelper.isServiceEnabled()) {
            return DeviceRequestsHelper.register(serviceToAdvertise);
        }
        return false;
    }

    @TargetApi(value=16)
    public static boolean register(final String serviceToAdvertise) {
        // A repeat call for the same service returns true without registering again.
        if (registrationListeners.containsKey(serviceToAdvertise)) {
            return true;
        }
        final String serviceName = String.format("", "", String.format("", ANDROID_OS, com.facebook.b.z().replace('.', '|')), serviceToAdvertise);
        NsdServiceInfo nsdServiceInfo = new NsdServiceInfo();
        nsdServiceInfo.setServiceType(SERVICE_TYPE);
        nsdServiceInfo.setServiceName(serviceName);
        nsdServiceInfo.setPort(80);
        NsdManager nsdManager = (NsdManager)com.facebook.b.g().getSystemService("servicediscovery");
        NsdManager.RegistrationListener registrationListener = new NsdManager.RegistrationListener(){

            @Override
            public void onRegistrationFailed(NsdServiceInfo nsdServiceInfo, int errorCode) {
                DeviceRequestsHelper.unregister(serviceToAdvertise);
            }

            @Override
            public void onServiceRegistered(NsdServiceInfo nsdServiceInfo) {
                // Drop the registration if the system renamed the service.
                if (!serviceName.equals(nsdServiceInfo.getServiceName())) {
                    DeviceRequestsHelper.unregister(serviceToAdvertise);
                }
            }

            @Override
            public void onServiceUnregistered(NsdServiceInfo nsdServiceInfo) {
            }

            @Override
            public void onUnregistrationFailed(NsdServiceInfo nsdServiceInfo, int errorCode) {
            }
        };
        // Stored before registerService so the failure and rename callbacks can find this listener
        // through unregister.
        registrationListeners.put(serviceToAdvertise, registrationListener);
        // Protocol 1 is NsdManager.PROTOCOL_DNS_SD. true is returned at once; a later failure
        // reaches onRegistrationFailed, which unregisters and drops the map entry.
        nsdManager.registerService(nsdServiceInfo, 1, registrationListener);
        return true;
    }
}
