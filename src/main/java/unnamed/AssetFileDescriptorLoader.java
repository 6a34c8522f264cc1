/*
 * Gives the asset-path loader a way to open an asset as an AssetFileDescriptor through
 * AssetManager.openFd, and to release it by closing the descriptor.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;
import androidx.annotation.NonNull;

public class AssetFileDescriptorLoader extends AssetPathLoader<AssetFileDescriptor> {
    public AssetFileDescriptorLoader(AssetManager assets, String assetPath) {
        super(assets, assetPath);
    }

    @NonNull
    @Override
    public Class<AssetFileDescriptor> getResultClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    public void release(AssetFileDescriptor resource) throws IOException {
        resource.close();
    }

    @Override
    public AssetFileDescriptor open(AssetManager assets, String path) throws IOException {
        // openFd works only on assets stored uncompressed in the package; compressed ones make it
        // throw an IOException here.
        return assets.openFd(path);
    }
}
