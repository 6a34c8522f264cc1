/*
 * A generated message holding a flag bit, a version and two repeated lists, one of rules and one
 * of groups. The static initializer builds one default instance and registers it. dispatch answers
 * the base class's numbered requests with message info, a new instance, a builder or that default.
 * The static setters copy a list that is not modifiable before writing, so a shared list is never
 * changed in place.
 */
package unnamed;

import java.util.List;

public final class ConfigMessage6 extends GeneratedMessageBase implements Ak5 {
    private static final ConfigMessage6 DEFAULT_INSTANCE = new ConfigMessage6();
    private int bitField0_;
    private boolean flag0_;
    private boolean flag1_;
    private Runnable1 groups_ = GeneratedMessageBase.emptyProtoList();
    private Runnable1 rules_ = GeneratedMessageBase.emptyProtoList();
    private int version_;

    static {
        GeneratedMessageBase.registerDefault(ConfigMessage6.class, DEFAULT_INSTANCE);
    }

    public static ConfigMessage6 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setGroup(ConfigMessage6 message, int idx, ButtonGroup group) {
        // getClass() serves as the null check: a null group throws NullPointerException before the
        // list is touched.
        group.getClass();
        Runnable1 groups = message.groups_;
        if (!groups.isModifiable()) {
            message.groups_ = GeneratedMessageBase.mutableCopy(groups);
        }
        message.groups_.set(idx, group);
    }

    public static void setRule(ConfigMessage6 message, int idx, ClickRule rule) {
        rule.getClass();
        Runnable1 rules = message.rules_;
        if (!rules.isModifiable()) {
            message.rules_ = GeneratedMessageBase.mutableCopy(rules);
        }
        message.rules_.set(idx, rule);
    }

    @Override // unnamed.GeneratedMessageBase
    public final Object dispatch(int method, Object arg0, Object arg1) {
        // Requests map as follows: 1 returns byte 1, 3 returns message info, 4 a new instance, 5 a
        // builder and 6 the default instance. Any other number, 2 included, reaches throw null and
        // raises NullPointerException; for example, method 4 gives index 3.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ConfigMessageBuilder6(null);
                }
                return new ConfigMessage6();
            }
            Object[] objects = {"", "", "", ClickRule.class, "", ButtonGroup.class, "", ""};
            return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }

    public boolean hasFlag() {
        // Only bit 0 of bitField0_ is tested.
        return (this.bitField0_ & 1) != 0;
    }

    public int getVersion() {
        return this.version_;
    }

    public List getRuleList() {
        // Returns the internal list itself, so it reflects later setRule writes.
        return this.rules_;
    }

    public int getRuleCount() {
        return this.rules_.size();
    }

    public ClickRule getRule(int idx) {
        return (ClickRule) this.rules_.get(idx);
    }

    public List getGroupList() {
        return this.groups_;
    }

    public int getGroupCount() {
        return this.groups_.size();
    }

    public ButtonGroup getGroup(int idx) {
        return (ButtonGroup) this.groups_.get(idx);
    }
}
