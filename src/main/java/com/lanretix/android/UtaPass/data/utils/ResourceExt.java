package com.lanretix.android.UtaPass.data.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import androidx.annotation.DrawableRes;

import org.jetbrains.annotations.NotNull;

/**
 * Resource helpers of the data layer.
 */
public final class ResourceExt {

    /**
     * The android.resource:// URI of a drawable of the app, for places that take an image URL
     * (the ad playlist and ad track covers), e.g. android.resource://package/drawable/name.
     *
     * @throws Resources.NotFoundException when the id is no resource
     */
    @NotNull
    public static Uri getDrawableResourceUri(@NotNull Context context, @DrawableRes int drawableId) {
        Resources resources = context.getResources();
        return new Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(resources.getResourcePackageName(drawableId))
                .appendPath(resources.getResourceTypeName(drawableId))
                .appendPath(resources.getResourceEntryName(drawableId))
                .build();
    }
}
