/*
 * Annotation giving a proto field's tag and its integer encoding, which defaults to DEFAULT.
 */
package unnamed;

@ProtoAnnotation
public @interface ProtoField2 {
    enum IntEncoding  {
        DEFAULT, SIGNED, FIXED
    }

    int tag();

    IntEncoding intEncoding() default IntEncoding.DEFAULT;
}
