/*
 * Builds the schema for a generated protobuf message class. The constructor chains the
 * generated-message info source with the descriptor-based one, and createSchema asks that chain
 * for the class's message info. Message-set classes get an adapter schema. Every other class gets
 * a reflective schema, whose helper schemas are the lite variants when the class is a LiteMessage
 * and the full variants otherwise, and whose extension schema is supplied only when isProto3
 * holds.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class MessageSchemaFactory implements SchemaCreator {
	public static final MessageInfoSource fallbackFactory = new FallbackMessageInfoSource();

	public static boolean isProto3(SchemaInfo messageInfo) {
		// A syntax value of 2 gives 2 - 1 = 1, so the result is false; every other value gives
		// true.
		return messageInfo.getSyntax() - 1 != 1;
	}

	public final MessageInfoSource factory;

	public MessageSchemaFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		MessageInfoSource generatedFactory = GeneratedMessageInfoSource.getInstance();
		MessageInfoSource descriptorFactory;
		try {
			// The class is loaded by name and getInstance is invoked reflectively, so any failure,
			// such as a missing class or method, falls back to fallbackFactory.
			descriptorFactory = (MessageInfoSource) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
					.getDeclaredMethod("getInstance").invoke(null);
		} catch (Exception e) {
			descriptorFactory = fallbackFactory;
		}
		// The generated source is listed first in the composite.
		MessageInfoSource[] factories = {generatedFactory, descriptorFactory};
		CompositeMessageInfoSource composite = new CompositeMessageInfoSource(factories);
		// Reads a static field of ProtoInternal; the value itself is not used.
		byte[] emptyBytes = ProtoInternal.EMPTY_BYTE_ARRAY;
		this.factory = composite;
	}

	@Override
	public final ProtoSchema createSchema(Class messageType) {
		// The class is validated before any message info is looked up.
		SchemaSupport.requireGeneratedMessage(messageType);
		SchemaInfo messageInfo = this.factory.messageInfoFor(messageType);
		// Message-set classes skip the syntax check and choose only between the lite and full
		// unknown-field and extension schemas.
		if (messageInfo.usesMessageSetFormat()) {
			if (LiteMessage.class.isAssignableFrom(messageType)) {
				return MessageSchemaAdapter.create(
						SchemaSupport.getLiteUnknownFieldSchema(),
						ExtensionSchemas.getLiteSchema(),
						messageInfo.getDefaultInstance());
			} else {
				return MessageSchemaAdapter.create(
						SchemaSupport.getFullUnknownFieldSchema(),
						ExtensionSchemas.getFullSchema(),
						messageInfo.getDefaultInstance());
			}
		}
		if (LiteMessage.class.isAssignableFrom(messageType)) {
			if (isProto3(messageInfo)) {
				return ReflectiveSchema.newSchema(
						messageType,
						messageInfo,
						NewInstanceSchemas.getLiteSchema(),
						ListFieldSchemas.getLiteSchema(),
						SchemaSupport.getLiteUnknownFieldSchema(),
						ExtensionSchemas.getLiteSchema(),
						MapFieldSchemas.getLiteSchema());
			} else {
				// When isProto3 is false, null is passed in place of the extension schema.
				return ReflectiveSchema.newSchema(
						messageType,
						messageInfo,
						NewInstanceSchemas.getLiteSchema(),
						ListFieldSchemas.getLiteSchema(),
						SchemaSupport.getLiteUnknownFieldSchema(),
						null,
						MapFieldSchemas.getLiteSchema());
			}
		} else {
			if (isProto3(messageInfo)) {
				return ReflectiveSchema.newSchema(
						messageType,
						messageInfo,
						NewInstanceSchemas.getFullSchema(),
						ListFieldSchemas.getFullSchema(),
						SchemaSupport.getFullUnknownFieldSchema(),
						ExtensionSchemas.getFullSchema(),
						MapFieldSchemas.getFullSchema());
			} else {
				return ReflectiveSchema.newSchema(
						messageType,
						messageInfo,
						NewInstanceSchemas.getFullSchema(),
						ListFieldSchemas.getFullSchema(),
						SchemaSupport.getFullUnknownFieldSchema(),
						null,
						MapFieldSchemas.getFullSchema());
			}
		}
	}
}
