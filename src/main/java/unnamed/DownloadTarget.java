/*
 * Immutable AutoValue holding a download source, a name and a destination file.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import java.io.File;
import androidx.annotation.NonNull;

@AutoValue
public abstract class DownloadTarget {

    @NonNull
    public static DownloadTarget create(
        EZ source,
        String name,
        File file
    ) {
        // The generated constructor takes the file before the name, so the arguments are reordered
        // here.
        return new AutoValue_DownloadTarget(source, file, name);
    }

    public abstract EZ getSource();

    public abstract File getFile();

    public abstract String getName();
    
}
