/*
 * Builds MergedMediaSource instances in three ways: from a varargs array, from a list with
 * per-source track group lengths, or, for the empty case, from two results of I.Y().
 */
package unnamed;

import androidx.media3.exoplayer.source.z;

import java.util.List;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class MediaSourceListFactory implements MediaSourceMerger {

    @Override
    @Deprecated
    public z create(z... mediaSources) {
        return new MergedMediaSource(mediaSources);
    }

    @Override
    public z empty() {
        return new MergedMediaSource(com.google.common.collect.I.Y(), com.google.common.collect.I.Y());
    }

    @Override
    public z create(List<? extends z> mediaSources, List<List<Integer>> trackGroupLengths) {
        return new MergedMediaSource(mediaSources, trackGroupLengths);
    }

}
