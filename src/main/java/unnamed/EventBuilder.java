/*
 * Fluent builder contract for events: each method returns an EventBuilder, so calls chain. NO_OP
 * is a shared instance that ignores every argument, so code can always chain calls without a null
 * check.
 */
package unnamed;

public interface EventBuilder {

    /**
     * Single shared instance; comparing against it with == identifies the do-nothing builder.
     */
    EventBuilder NO_OP = new EventBuilder.NoOpEventBuilder();

    EventBuilder addItem(ResultCallback5 item);

    EventBuilder addItems(String items, String position, String listId, Iterable<? extends ResultCallback5> callbacks);

    EventBuilder withName(String name);

    EventBuilder withValue(Object value);

    <T> EventBuilder addVarargs(String playlistId, String playlistName, String exclusiveStartKey, T... items);

    <T> EventBuilder addIterable(String items, String position, String listId, Iterable<T> callbacks);

    /**
     * Every method discards its arguments and returns this same object, so a chain started on
     * NO_OP stays on NO_OP.
     */
    final class NoOpEventBuilder implements EventBuilder {

        @Override
        public EventBuilder addItem(final ResultCallback5 item) {
            return this;
        }

        @Override
        public EventBuilder addItems(final String items, final String position, final String listId, final Iterable<? extends ResultCallback5> callbacks) {
            return this;
        }

        @Override
        public EventBuilder withName(final String name) {
            return this;
        }

        @Override
        public EventBuilder withValue(final Object value) {
            return this;
        }

        @Override
        public <T> EventBuilder addVarargs(final String playlistId, final String playlistName, final String exclusiveStartKey, final T... items) {
            return this;
        }

        @Override
        public <T> EventBuilder addIterable(final String items, final String position, final String listId, final Iterable<T> callbacks) {
            return this;
        }

        @Override
        public String toString() {
            // Renders as an empty string so logging a no-op builder prints nothing.
            return "";
        }
    }

}
