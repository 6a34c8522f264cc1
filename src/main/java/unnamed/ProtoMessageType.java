/*
 * Protocol buffer message class whose dynamicMethod switches on methodId minus one to return an
 * initialized flag, the message info, a new instance, a new builder or the shared default
 * instance, and throws for any other id. The static block creates that default instance and
 * registers it with GeneratedMessageBase. getFieldOrDefault returns the root TrackListMessage when
 * the field is unset, and getItemsList returns the items list, which starts as the empty list.
 */
package unnamed;

import java.util.List;

	public final class ProtoMessageType extends GeneratedMessageBase implements MessageOrBuilder {
		private static final ProtoMessageType DEFAULT_INSTANCE;
		private int bitField;
		private TrackListMessage field;
		private StableIdSource items = GeneratedMessageBase.emptyProtobufList();

		@Override
		public final Object dynamicMethod(int methodId, Object method, Object request) {
			return switch (methodId - 1) {
				case 0 -> (byte) 1;
				case 2 -> GeneratedMessageBase.newMessageInfo(
						DEFAULT_INSTANCE,
						"",
						new Object[]{"", "", ProtoEnumType.class, ""}
				);
				case 3 -> new ProtoMessageType();
				case 4 -> new ProtoMessageTypeBuilder(null);
				case 5 -> DEFAULT_INSTANCE;
				default -> throw null;
			};
		}

		public final TrackListMessage getFieldOrDefault() {
			TrackListMessage messageType = this.field;
			return messageType == null
					? TrackListMessage.getRootInstance()
					: messageType;
		}

		public final List getItemsList() {
			return this.items;
		}

		public static ProtoMessageType getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		static {
			ProtoMessageType protoMessageType = new ProtoMessageType();
			DEFAULT_INSTANCE = protoMessageType;
			GeneratedMessageBase.registerDefaultInstance(
					ProtoMessageType.class,
					protoMessageType
			);
		}
	}
