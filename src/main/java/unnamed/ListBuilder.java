/*
 * Builder for a list message. It starts from the default instance and appends values after a
 * copyOnWrite call.
 */
package unnamed;

public final class ListBuilder extends BaseViewModelHolder implements ListOrBuilder {
    // Unused constructor; always fails.
    public ListBuilder() {
        super(null);
        throw null;
    }

    public final ListBuilder addAll(Iterable iterable) {
        copyOnWrite();
        ListMessage.addAllValues((ListMessage) instance, iterable);
        return this;
    }

    public ListBuilder(BuilderMarker marker) {
        super(ListMessage.getDefaultInstance());
    }
}
