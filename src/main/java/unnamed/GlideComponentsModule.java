/*
 * Abstract GlideComponentRegistrar whose registerComponents leaves the Glide registry unchanged by
 * default.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Registry;

public abstract class GlideComponentsModule implements GlideComponentRegistrar {
    @Override
    public void registerComponents(@NonNullParam Context context, @NonNullParam com.bumptech.glide.Glide glide, @NonNullParam Registry registry) {
    }
}
