/*
 * Signals that a serializer for concreteClass was registered a second time under baseClass. The
 * two-argument constructor builds the message from the string forms of both classes and passes it
 * on to the one-argument constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DuplicateSerializerException extends IllegalArgumentException {
    public DuplicateSerializerException(@NotNull String msg) {
        super(msg);
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    public DuplicateSerializerException(@NotNull final co1<?> baseClass, @NotNull final co1<?> concreteClass) {
        this("Serializer for " + concreteClass + " already registered in the scope of " + baseClass);
        Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        Intrinsics.checkNotNullParameter(concreteClass, "concreteClass");
    }
}
