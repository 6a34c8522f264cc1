/*
 * Extractor sink that ignores seek setup and resets, and gives each requested track a discarding
 * sink.
 */
package unnamed;

@ExtractorApi
public final class EmptyPolicy implements ExtractorSink {

    @Override
    public void configure(SeekIndex seekIndex) {

    }

    @Override
    public TrackSink create(int id, int type) {
        return new DiscardingTrackSink();
    }

    @Override
    public void reset() {

    }

}
