package unnamed;

import java.util.List;
import com.lanretix.android.UtaPass.data.model.StreamAudio;

/**
 * Paged result: a cursor for the next page plus the audios in this page. Equality and hash cover
 * both fields and accept nulls in either.
 */
public class StreamAudioPage implements Cloneable {

    public String nextCursor;

    public List<StreamAudio> streamAudios;

    public StreamAudioPage() {
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone() copies fields shallowly, so the clone shares the same streamAudios list.
        return super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StreamAudioPage that = (StreamAudioPage) o;

        if (nextCursor != null ? !nextCursor.equals(that.nextCursor) : that.nextCursor != null) return false;
        return streamAudios != null ? streamAudios.equals(that.streamAudios) : that.streamAudios == null;
    }

    @Override
    public int hashCode() {
        int result = nextCursor != null ? nextCursor.hashCode() : 0;
        result = 31 * result + (streamAudios != null ? streamAudios.hashCode() : 0);
        return result;
    }

    /**
     * Creates a copy of another page.
     *
     * @param other the page to copy.
     */
    public StreamAudioPage(StreamAudioPage other) {
        // Shares the other page's list reference, so changes to the list show through both pages.
        this.nextCursor = other.nextCursor;
        this.streamAudios = other.streamAudios;
    }

    /**
     * Creates a new instance with the given properties.
     *
     * @param nextCursor   the cursor of the next page
     * @param streamAudios the streamAudios in this page of results.
     */
    public StreamAudioPage(String nextCursor, List<StreamAudio> streamAudios) {
        this.nextCursor = nextCursor;
        this.streamAudios = streamAudios;
    }

}
