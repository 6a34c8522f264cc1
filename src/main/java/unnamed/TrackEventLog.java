package unnamed;

import java.util.List;
import androidx.annotation.NonNull;

/**
 * getNames is non-null: with no entries, it returns an empty list.
 */
public interface TrackEventLog {

    void add(long j, @NonNull String str);

    void clear();

    @NonNull
    List<String> getNames();
}
