/*
 * Appends device and app information as query parameters to the URL of each outgoing OkHttp
 * request, then passes the request down the chain. Five parameters come from the ResourceStrings
 * provider every time. Two more are added only when RequestAnnotationsKt.hasSecondAnnotation
 * accepts the request.
 */
package unnamed;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;

@SourceDebugExtension("SMAP\nKarutaParametersInterceptor.kt\nKotlin\n*S Kotlin\n*F\n+ 1 KarutaParametersInterceptor.kt\ncom/zalleto/karuta/common/network/api/interceptor/implementation/KarutaParametersInterceptor\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,54:1\n1869#2,2:55\n*S KotlinDebug\n*F\n+ 1 KarutaParametersInterceptor.kt\ncom/zalleto/karuta/common/network/api/interceptor/implementation/KarutaParametersInterceptor\n*L\n24#1:55,2\n*E\n")
public final class SystemInfoParametersInterceptor implements ApiInterceptor {
    @NonNull
    public static final String APP_VERSION_KEY = "app_ver";
    @NonNull
    public static final Companion Companion = new Companion(null);
    @NonNull
    public static final String DEVICE_KEY = "device";
    @NonNull
    public static final String OS_KEY = "os";
    @NonNull
    public static final String OS_VERSION_KEY = "os_ver";
    @NonNull
    public static final String UI_LANG_KEY = "ui_lang";
    /**
     * Queried anew on each request, so whatever it returns at that moment is what the URL carries.
     */
    @NonNull
    public final ResourceStrings systemInfoProvider;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    public SystemInfoParametersInterceptor(@NonNull ResourceStrings systemInfoProvider) {
        Intrinsics.checkNotNullParameter(systemInfoProvider, "systemInfoProvider");
        this.systemInfoProvider = systemInfoProvider;
    }

    @Override
    @NonNull
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        // OkHttp requests are immutable, so the URL is rebuilt through a builder and a new request
        // is made with it.
        HttpUrl.Builder newBuilder = request.url().newBuilder();
        for (Map.Entry<String, String> entry : buildCommonParameters(request).entrySet()) {
            // addQueryParameter appends rather than replaces, so a parameter already present in
            // the original URL appears twice.
            newBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        Request build = request.newBuilder().url(newBuilder.build()).build();
        return chain.proceed(build);
    }

    private final Map<String, String> buildCommonParameters(Request request) {
        // LinkedHashMap keeps insertion order, so the parameters appear in the URL in the order
        // they are put here, with app_ver first.
        Map<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put(APP_VERSION_KEY, this.systemInfoProvider.getAppVersion());
        linkedHashMap.put(DEVICE_KEY, this.systemInfoProvider.getDevice());
        linkedHashMap.put(OS_KEY, this.systemInfoProvider.getOs());
        linkedHashMap.put(OS_VERSION_KEY, this.systemInfoProvider.getOsVersion());
        linkedHashMap.put(UI_LANG_KEY, this.systemInfoProvider.getUiLanguage());
        // Extra parameters only for requests that pass the annotation check
        if (RequestAnnotationsKt.hasSecondAnnotation(request)) {
            // These two keys are literals rather than constants like the others, so the class
            // fields cannot be used to refer to them.
            linkedHashMap.put("app_name", this.systemInfoProvider.getAppName());
            linkedHashMap.put("device_model", this.systemInfoProvider.getDeviceModel());
        }
        return linkedHashMap;
    }
}
