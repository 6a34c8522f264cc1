/*
 * Builder for OneofMessage that starts from its default instance. Each setter calls copyOnWrite,
 * hands its argument to a static OneofMessage setter on instance, and returns this. The setter
 * names do not match the target names: setField writes FirstValue, setOptions writes SecondValue,
 * setAttributes writes ThirdValue, setSource writes Settings, setTarget writes FourthValue, and
 * setMetadata writes FifthValue.
 */
package unnamed;

public final class TypedMessageBuilder extends BaseViewModelHolder implements MessageLiteOrBuilder {
    private TypedMessageBuilder() {
        super(OneofMessage.getDefaultInstance());
    }

    public final TypedMessageBuilder setField(FieldMessage field) {
        copyOnWrite();
        OneofMessage.setFirstValue((OneofMessage) instance, field);
        return this;
    }

    public final TypedMessageBuilder setOptions(OptionsMessage options) {
        copyOnWrite();
        OneofMessage.setSecondValue((OneofMessage) instance, options);
        return this;
    }

    public final TypedMessageBuilder setAttributes(AttributesMessage attributes) {
        copyOnWrite();
        OneofMessage.setThirdValue((OneofMessage) instance, attributes);
        return this;
    }

    public final TypedMessageBuilder setSource(SourceMessage source) {
        copyOnWrite();
        OneofMessage.setSettings((OneofMessage) instance, source);
        return this;
    }

    public final TypedMessageBuilder setTarget(TargetMessage target) {
        copyOnWrite();
        OneofMessage.setFourthValue((OneofMessage) instance, target);
        return this;
    }

    public final TypedMessageBuilder setMetadata(MetadataMessage metadata) {
        copyOnWrite();
        OneofMessage.setFifthValue((OneofMessage) instance, metadata);
        return this;
    }

}
