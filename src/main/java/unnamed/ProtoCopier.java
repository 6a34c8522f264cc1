/*
 * Mapper that casts its input to the protobuf type H and returns the result of its G7 call.
 */
package unnamed;

import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class ProtoCopier implements Mapper {
    @Override
    public Object apply(Object defaultInstance) {
        return ((androidx.datastore.preferences.protobuf.H) defaultInstance).G7();
    }
}
