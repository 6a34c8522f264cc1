/*
 * Describes an object that returns an array from getRenderers, reports a size and can be released,
 * plus a Factory that creates such objects.
 */
package unnamed;

import androidx.media3.common.util.UnstableApi;

@UnstableApi
public interface RendererSet {
    public androidx.media3.exoplayer.r[] getRenderers();

    int size();

    void release();

    public interface Factory {
        public RendererSet create();
    }
}
