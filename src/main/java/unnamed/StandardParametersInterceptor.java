/*
 * OkHttp interceptor that adds query parameters to requests that RequestAnnotationsKt marks as
 * needing standard parameters: app version, OS, OS version, two dist values, the UI language under
 * two names, an enc flag and, for some cipher types, an oenc flag. Parameters already in the URL
 * keep their values, and any other request passes through untouched. The values are read fresh
 * from the managers and the repository for every request.
 */
package unnamed;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.SourceDebugExtension;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.manager.AppManager;

@SourceDebugExtension({"SMAP\nStandardParametersInterceptor.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StandardParametersInterceptor.kt\ncom/kddi/android/UtaPass/common/network/StandardParametersInterceptor\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,69:1\n1869#2,2:70\n*S KotlinDebug\n*F\n+ 1 StandardParametersInterceptor.kt\ncom/kddi/android/UtaPass/common/network/StandardParametersInterceptor\n*L\n42#1:70,2\n*E\n"})
public final class StandardParametersInterceptor implements AppInterceptor {

    @NonNull
    public final AppManager appManager;

    @NonNull
    public final DeviceInfo deviceManager;

    @NonNull
    public final LoginRepository loginRepository;

    public StandardParametersInterceptor(@NonNull AppManager appManager, @NonNull DeviceInfo deviceManager, @NonNull LoginRepository loginRepository) {
        Intrinsics.checkNotNullParameter(appManager, "appManager");
        Intrinsics.checkNotNullParameter(deviceManager, "deviceManager");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        this.appManager = appManager;
        this.deviceManager = deviceManager;
        this.loginRepository = loginRepository;
    }

    // Builds the parameter set for one request; LinkedHashMap keeps insertion order, so parameters
    // are appended to the URL in the order they are put here.
    public final Map<String, String> buildQueryParameters(Request request) {
        Map<String, String> mutableMapOf = new LinkedHashMap<>();
        String version = this.appManager.getVersion();
        // checkNotNullExpressionValue throws NullPointerException when the getter returns null;
        // dist and dist2 below are put without this check.
        Intrinsics.checkNotNullExpressionValue(version, "getVersion(...)");
        mutableMapOf.put("ver", version);
        String OS = this.deviceManager.getOS();
        Intrinsics.checkNotNullExpressionValue(OS, "getOS(...)");
        mutableMapOf.put("os", OS);
        String OSVer = this.deviceManager.getOSVer();
        Intrinsics.checkNotNullExpressionValue(OSVer, "getOSVer(...)");
        mutableMapOf.put("osver", OSVer);
        String dist = this.loginRepository.getDist();
        mutableMapOf.put("dist", dist);
        String dist2 = this.loginRepository.getDist2();
        mutableMapOf.put("dist2", dist2);
        String UILang = this.deviceManager.getUILang();
        Intrinsics.checkNotNullExpressionValue(UILang, "getUILang(...)");
        mutableMapOf.put("lang", UILang);
        // The same UI language is read again and sent as ui_lang alongside lang.
        String UILang2 = this.deviceManager.getUILang();
        Intrinsics.checkNotNullExpressionValue(UILang2, "getUILang(...)");
        mutableMapOf.put("ui_lang", UILang2);
        mutableMapOf.put("enc", "u");
        int cipherType = RequestAnnotationsKt.getCipherType(request);
        // oenc is added only for cipher types 0 and 1, as read from the request.
        if (cipherType == 0 || cipherType == 1) {
            mutableMapOf.put("oenc", "kc1");
        }
        return mutableMapOf;
    }

    @Override
    @NonNull
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        HttpUrl url = request.url();
        HttpUrl.Builder urlBuilder = url.newBuilder();
        // Unmarked requests go on exactly as received.
        if (!RequestAnnotationsKt.needsStandardParameters(request)) {
            return chain.proceed(request);
        }
        // Add only the parameters the request does not already carry
        for (Map.Entry<String, String> entry : buildQueryParameters(request).entrySet()) {
            // queryParameter returns the first value for the key, so a URL already holding ver=9
            // keeps it and gets only the keys it lacks.
            if (url.queryParameter(entry.getKey()) == null) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        // newBuilder keeps the method, headers and body, swapping only the URL.
        return chain.proceed(request.newBuilder().url(urlBuilder.build()).build());
    }
}
