/*
 * Message type with a presence bit mask: setName sets bit 1 of bitField0, and hasPriority,
 * hasLabel and hasColor test bits 2, 4 and 8. One DEFAULT_INSTANCE is built and registered in the
 * static initializer and returned by getDefaultInstance, and dynamicMethod dispatches on type
 * minus one.
 */
package unnamed;

public final class TrackSetting extends GeneratedMessageBase implements MessageOrBuilder {
	private int bitField0;
	private int priority;
	private String name;
	private boolean active;
	private boolean hidden;

	private static final TrackSetting DEFAULT_INSTANCE;

	public static TrackSetting getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public TrackSetting() {
		this.name = "";
	}

	public static void setName(TrackSetting builder, String value) {
		// Dereferences value, so a null name throws NullPointerException before the bit or the
		// field changes.
		value.getClass();

		builder.bitField0 |= 1;
		builder.name = value;
	}

	@Override
	public final Object dynamicMethod(int type, Object instance, Object target) {
		// Cases are offset by one: type 4 reaches case 3 and returns a new TrackSetting, and type
		// 6 reaches case 5 and returns DEFAULT_INSTANCE.
		switch (type - 1) {
			case 0:
				return (byte) 1;
			case 2:
				Object[] objects = new Object[]{"", "", "", "", ""};
				return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
			case 3:
				return new TrackSetting();
			case 4:
				return new PlaybackSettingsBuilder(null);
			case 5:
				return DEFAULT_INSTANCE;
			default:
		}
		throw null;
	}

	public final int getPriority() {
		return priority;
	}

	public final String getName() {
		return name;
	}

	public final boolean isActive() {
		return active;
	}

	public final boolean isHidden() {
		return hidden;
	}

	public final boolean hasPriority() {
		return (bitField0 & 2) != 0;
	}

	public final boolean hasLabel() {
		return (bitField0 & 4) != 0;
	}

	public final boolean hasColor() {
		return (bitField0 & 8) != 0;
	}

	static {
		DEFAULT_INSTANCE = new TrackSetting();

		GeneratedMessageBase.registerDefaultInstance(TrackSetting.class, DEFAULT_INSTANCE);
	}
}
