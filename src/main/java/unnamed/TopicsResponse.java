/*
 * Value holding two lists, topics and encrypted topics. It is built from JSON through the
 * @Json.Creator constructor, or from topics alone with an empty encrypted list. equals compares
 * the lists without regard to order, requiring equal sizes and equal element sets.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TopicsResponse {

    @NonNull
    public final List<Topic> topics;
    @NonNull
    public final List<EncryptedTopic> encryptedTopics;

    @Json.Creator
    public TopicsResponse(@NonNull List<Topic> topics,
                          @NonNull List<EncryptedTopic> encryptedTopics) {
        // Intrinsics rejects null before assignment, so neither final field can be null after
        // construction.
        Intrinsics.checkNotNullParameter(topics, "topics");
        Intrinsics.checkNotNullParameter(encryptedTopics, "encryptedTopics");
        this.topics = topics;
        this.encryptedTopics = encryptedTopics;
    }

    public TopicsResponse(@NonNull List<Topic> topics) {
        // emptyList supplies the encrypted list when only topics are given.
        this(topics, CollectionsKt.emptyList());
    }

    @NonNull
    public List<EncryptedTopic> getEncryptedTopics() {
        return encryptedTopics;
    }

    @NonNull
    public List<Topic> getTopics() {
        return topics;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof TopicsResponse)) {
            return false;
        }

        TopicsResponse sy = (TopicsResponse) o;
        // Sizes are checked first, then sets. [a, b] and [b, a] compare equal, and so do [a, a, b]
        // and [a, b, b], since sizes and sets both match.
        return this.topics.size() == sy.topics.size() &&
                this.encryptedTopics.size() == sy.encryptedTopics.size() &&
                new HashSet<>(this.topics).equals(new HashSet<>(sy.topics)) &&
                new HashSet<>(this.encryptedTopics).equals(new HashSet<>(sy.encryptedTopics));
    }

    @Override
    public int hashCode() {
        return Objects.hash(topics, encryptedTopics);
    }

    @NonNull
    @Override
    public String toString() {
        // Prints each list in its own order and element format.
        return "GetTopicsResponse: Topics=" + this.topics + ", EncryptedTopics=" + this.encryptedTopics;
    }
}
