/*
 * Builds a RecordMessage held in the base class's instance field. Every mutator first calls
 * ensureMutable, then hands the instance to a static RecordMessage method, and returns this for
 * chaining. The getters read the current instance directly without calling ensureMutable. The
 * marker constructor begins from RecordMessage's default instance.
 */
package unnamed;

public final class RecordBuilder extends BaseTask3 implements RecordMessageOrBuilder {
    public RecordBuilder() {
        super(null);
        throw null;
    }

    public final RecordBuilder clearName() {
        ensureMutable();
        RecordMessage.clearName((RecordMessage) this.instance);
        return this;
    }

    public final RecordBuilder clearCount() {
        ensureMutable();
        RecordMessage.clearCount((RecordMessage) this.instance);
        return this;
    }

    public final RecordBuilder clearEnabled() {
        ensureMutable();
        RecordMessage.clearEnabled((RecordMessage) this.instance);
        return this;
    }

    public final RecordBuilder setRatio(double d) {
        ensureMutable();
        RecordMessage.setRatio((RecordMessage) this.instance, d);
        return this;
    }

    public final RecordBuilder setCount(long j) {
        ensureMutable();
        RecordMessage.setCount((RecordMessage) this.instance, j);
        return this;
    }

    public final RecordBuilder setTitle(String str) {
        ensureMutable();
        RecordMessage.setTitle((RecordMessage) this.instance, str);
        return this;
    }

    public final RecordBuilder setUrl(String str) {
        ensureMutable();
        RecordMessage.setUrl((RecordMessage) this.instance, str);
        return this;
    }

    public final String getTitle() {
        // Reads the title from the message built so far.
        return ((RecordMessage) this.instance).getTitle();
    }

    public final String getUrl() {
        return ((RecordMessage) this.instance).getUrl();
    }

    public final int getSize() {
        // Returns the message's size as RecordMessage computes it.
        return ((RecordMessage) this.instance).getSize();
    }

    public final RecordBuilder addAllItems(Iterable iterable) {
        ensureMutable();
        // The iterable is raw, so its element types are not checked here.
        RecordMessage.addAllItems((RecordMessage) this.instance, iterable);
        return this;
    }

    public final RecordBuilder mergeFrom(RecordBuilder other) {
        ensureMutable();
        // Builds the other builder's message and merges its fields into this one; the other
        // builder itself is not changed here.
        RecordMessage.mergeFrom((RecordMessage) this.instance, (RecordMessage) other.build());
        return this;
    }

    public final RecordBuilder clearItems() {
        ensureMutable();
        RecordMessage.clearItems((RecordMessage) this.instance);
        return this;
    }

    public RecordBuilder(RecordBuilderMarker marker) {
        super(RecordMessage.getDefaultInstance());
    }
}
