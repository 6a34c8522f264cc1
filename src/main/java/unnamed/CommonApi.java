/*
 * Declares static descriptors for a client API named "Common.API": a client key, a client builder
 * that the API object pairs with that key, and a shared DefaultHelper instance.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.android.gms.common.annotation.KeepForSdk;

public final class CommonApi {

    @NonNull
    @KeepForSdk
    public static final com.google.android.gms.common.api.Api.ClientKey<CommonServiceClient> CLIENT_KEY = new com.google.android.gms.common.api.Api.ClientKey<>();

    /**
     * This field must stay above API, because static fields initialize in textual order and API
     * reads it.
     */
    public static final com.google.android.gms.common.api.Api.AbstractClientBuilder CLIENT_BUILDER = new WearableClientFactory();

    @NonNull
    @KeepForSdk
    public static final com.google.android.gms.common.api.Api<com.google.android.gms.common.api.Api.ApiOptions.d_2> API = new com.google.android.gms.common.api.Api<>("Common.API", CLIENT_BUILDER, CLIENT_KEY);
    public static final DefaultHelper DEFAULT_HELPER = new DefaultHelper();

}
