/*
 * Gson-mapped holder for one nullable data field, read from the JSON key "data", with value
 * equality and copying.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TranscriptDataEntity {
    @SerializedName("data")
    @Nullable
    private TranscriptData data;

    public TranscriptDataEntity(@Nullable TranscriptData data) {
        this.data = data;
    }

    /**
     * When bit 0 of the mask is set, the passed data is replaced by the current one, so
     * copy$default(e, x, 1, null) copies e unchanged; with mask 0 the copy holds x.
     */
    public static TranscriptDataEntity copy$default(TranscriptDataEntity transcriptDataEntity, TranscriptData data, int i, Object obj) {
        if ((i & 1) != 0) {
            data = transcriptDataEntity.data;
        }
        return transcriptDataEntity.copy(data);
    }

    @Nullable
    public final TranscriptData component1() {
        return this.data;
    }

    @NonNull
    public final TranscriptDataEntity copy(@Nullable TranscriptData data) {
        return new TranscriptDataEntity(data);
    }

    @Nullable
    public final TranscriptData getData() {
        return this.data;
    }

    public final void setData(@Nullable TranscriptData data) {
        this.data = data;
    }

    @Override
    @NonNull
    public String toString() {
        return "TranscriptDataEntity(data=" + this.data + ")";
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranscriptDataEntity)) {
            return false;
        }
        // Intrinsics.areEqual compares the two fields with equals and treats two nulls as equal.
        return Intrinsics.areEqual(this.data, ((TranscriptDataEntity) obj).data);
    }

    @Override
    public int hashCode() {
        TranscriptData data = this.data;
        // A null field hashes to 0, which stays consistent with equals treating two null fields as
        // equal.
        if (data == null) {
            return 0;
        }
        return data.hashCode();
    }
}
