package unnamed;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

@k53(k53.a.LIBRARY_GROUP)
public final class PreferencesProtoParser {
    @Gm2
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(Qb0 defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        @Gm2
        public final pM2.b parseFrom(@Gm2 InputStream input) throws IOException {
            try {
                pM2.b preferencesMessage = pM2.b.u8(input);
                return preferencesMessage;
            } catch (InvalidProtocolBufferException e) {
                throw new CorruptionException("Unable to parse preferences proto.", e);
            }
        }
    }
}
