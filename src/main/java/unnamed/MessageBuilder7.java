/*
 * Builder over a ListMessage held in the inherited message field, which the parent-taking
 * constructor starts from the default instance. Getters cast and read that message. Setters call
 * ensureMutable first, write through static ListMessage methods and return this for chaining.
 */
package unnamed;

public final class MessageBuilder7 extends BaseTask3 implements
        MessageOrBuilder {

    public MessageBuilder7() {
        super(null);
        // Always throws.
        throw null;
    }

    public MessageBuilder7(BuilderParent parent) {
        super(ListMessage.getDefaultInstance());
    }

    public String getLabel() {
        return ((ListMessage) message).getLabel();
    }

    public int getCount() {
        return ((ListMessage) message).getCount();
    }

    public MessageBuilder7 setLabel(String label) {
        ensureMutable();
        ListMessage.setLabel((ListMessage) message, label);
        return this;
    }

    public MessageBuilder7 setItemAt(int idx, ListItem value) {
        ensureMutable();
        ListMessage.setItemAt((ListMessage) message, idx, value);
        return this;
    }

    public ListItem getItemAt(int idx) {
        return ((ListMessage) message).getItemAt(idx);
    }
}
