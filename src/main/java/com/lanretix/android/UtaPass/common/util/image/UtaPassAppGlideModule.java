/*
 * Configures Glide for the app. applyOptions sets a 50 MB disk cache in internal storage, a
 * TrimmingLruCache memory cache sized for two screens, default request options and error-only
 * logging. registerComponents routes GlideUrl loads through an OkHttp client from
 * OkHttpClientFactory. isManifestParsingEnabled returns false, so Glide reads no modules from the
 * manifest.
 */
package com.lanretix.android.UtaPass.common.util.image;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import androidx.annotation.NonNull;
import com.lanretix.android.UtaPass.common.util.network.OkHttpClientFactory;
import com.bumptech.glide.request.RequestOptions;
import unnamed.TrimmingLruCache;

@GlideModule
public final class UtaPassAppGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // Glide sizes the memory cache from the device screen; 2.0f asks for room for about two
        // screens of bitmaps, and only getMemoryCacheSize is used below.
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context)
                .setMemoryCacheScreens(2.0f).build();

        // 50 MB disk cache
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, 52428800));

        builder.setMemoryCache(new TrimmingLruCache(calculator.getMemoryCacheSize()));

        // These defaults apply to every request unless the request overrides them.
        builder.setDefaultRequestOptions(getRequestOptions());

        builder.setLogLevel(Log.ERROR);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // all four timeouts take their defaults
        OkHttpClient client = OkHttpClientFactory.createOkHttpClient();

        // replace swaps out any loaders already registered for GlideUrl to
        // InputStream.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }

    public final RequestOptions getRequestOptions() {
        // A preference, not a rule: Glide decodes to four bytes per pixel where it can, so cached
        // bitmaps use more memory than a two-byte format.
        RequestOptions requestBuilder = new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888);

        return requestBuilder;
    }

}
