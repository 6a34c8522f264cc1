/*
 * Interface exposing one ResultItem, an AutoValue type with a required name and an optional
 * description and URL.
 */
package unnamed;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ResultWrapper {

    @AutoValue
    abstract class ResultItem {
        /**
         * Takes the description and URL from the ItemSource. createSimple leaves both null, so
         * callers must handle null for those getters.
         */
        public static ResultItem create(String name, ItemSource item) {
            return new AutoValue_ResultWrapper_ResultItem(name, item.getDescription(), item.getUrl());
        }

        public static ResultItem createSimple(String name) {
            return new AutoValue_ResultWrapper_ResultItem(name, null, null);
        }

        @NonNull
        public abstract String getName();

        @Nullable
        public abstract String getDescription();

        @Nullable
        public abstract String getUrl();
    }

    ResultItem getItem();
}
