/*
 * Glide model loader that turns an integer resource id into an android.resource URI and hands
 * loading to a Uri loader for the same data type. Four nested factories build it for
 * AssetFileDescriptor, ParcelFileDescriptor, InputStream and Uri data. The first three ask the
 * MultiModelLoaderFactory for the matching Uri loader, while the Uri factory uses
 * UriLoader.getInstance(). An id the Resources cannot resolve yields no load data instead of an
 * exception.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.InputStream;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ResourceLoader<Data> implements ModelLoader<Integer, Data> {
    public static final String TAG = "ResourceLoader";
    public final Resources resources;
    public final ModelLoader<Uri, Data> uriLoader;

    public static final class ResourceAssetFileDescriptorLoaderFactory implements ModelLoaderFactory<Integer, AssetFileDescriptor> {
        public final Resources resources;

        public ResourceAssetFileDescriptorLoaderFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public ModelLoader<Integer, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            // Takes the Uri-to-AssetFileDescriptor loader from the multi-factory, so the actual
            // loading is left to whatever loader is registered for that pair.
            return new ResourceLoader<>(this.resources, multiFactory.build(Uri.class, AssetFileDescriptor.class));
        }

        /**
         * Nothing to release, since the factory holds only the Resources reference.
         */
        @Override
        public void teardown() {
        }
    }

    @Deprecated
    public static class ResourceParcelFileDescriptorLoaderFactory implements ModelLoaderFactory<Integer, ParcelFileDescriptor> {
        public final Resources resources;

        public ResourceParcelFileDescriptorLoaderFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        @NonNull
        public ModelLoader<Integer, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new ResourceLoader<>(this.resources, multiFactory.build(Uri.class, ParcelFileDescriptor.class));
        }

        @Override
        public void teardown() {
        }
    }

    public static class ResourceStreamLoaderFactory implements ModelLoaderFactory<Integer, InputStream> {
        public final Resources resources;

        public ResourceStreamLoaderFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        @NonNull
        public ModelLoader<Integer, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ResourceLoader<>(this.resources, multiFactory.build(Uri.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }

    public static class ResourceUriLoaderFactory implements ModelLoaderFactory<Integer, Uri> {
        public final Resources resources;

        public ResourceUriLoaderFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        @NonNull
        public ModelLoader<Integer, Uri> build(MultiModelLoaderFactory multiFactory) {
            return new ResourceLoader<>(this.resources, UriLoader.getInstance());
        }

        @Override
        public void teardown() {
        }
    }

    public ResourceLoader(Resources resources, ModelLoader<Uri, Data> uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    /**
     * Returns null for an id that getResourceUri cannot resolve; otherwise width, height and
     * options pass to the Uri loader unchanged.
     */
    @Override
    public ModelLoader.LoadData<Data> buildLoadData(@NonNull Integer model, int width, int height, @NonNull Options options) {
        Uri uri = this.getResourceUri(model);
        return uri == null ? null : this.uriLoader.buildLoadData(uri, width, height, options);
    }

    @Nullable
    public final Uri getResourceUri(Integer resourceId) {
        try {
            return Uri.parse("android.resource://" + this.resources.getResourcePackageName(resourceId) + '/' + this.resources.getResourceTypeName(resourceId) + '/' + this.resources.getResourceEntryName(resourceId));
        } catch (Resources.NotFoundException e) {
            // 5 is Log.WARN, so the warning is written only when that level is enabled for the
            // tag.
            if (Log.isLoggable(TAG, 5)) {
                Log.w(TAG, "Received invalid resource id: " + resourceId, e);
            }
            return null;
        }
    }

    @Override
    public boolean handles(@NonNull Integer model) {
        // Accepts every Integer; bad ids are filtered out later, when buildLoadData gets a null
        // URI.
        return true;
    }
}
