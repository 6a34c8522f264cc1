/*
 * Serial descriptor for an inline value class: a generated descriptor built with one element and
 * flagged inline. Equality checks serial name, the inline flag, the type-parameter descriptors,
 * the element count, and each element's serial name and kind. The hash code is derived from the
 * parent's hash.
 */
package unnamed;

import java.util.Arrays;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@RangeOpMarker
@SourceDebugExtension("SMAP\nInlineClassDescriptor.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InlineClassDescriptor.kt\nkotlinx/serialization/internal/InlineClassDescriptor\n+ 2 PluginGeneratedSerialDescriptor.kt\nkotlinx/serialization/internal/PluginGeneratedSerialDescriptorKt\n*L\n1#1,44:1\n111#2,10:45\n*S KotlinDebug\n*F\n+ 1 InlineClassDescriptor.kt\nkotlinx/serialization/internal/InlineClassDescriptor\n*L\n22#1:45,10\n*E\n")
public final class InlineSerialDescriptor extends GeneratedSerialDescriptor {
    /**
     * Set to true in the constructor and never changed; isInline reports it.
     */
    public final boolean inline;

    public InlineSerialDescriptor(@NonNull String name, @NonNull GeneratedSerializer<?> generatedSerializer) {
        // The trailing 1 is handed to the parent as the element count, for the single wrapped
        // value.
        super(name, generatedSerializer, 1);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(generatedSerializer, "generatedSerializer");
        this.inline = true;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another InlineSerialDescriptor can be equal, so a descriptor of another class with
        // the same name is not; a null argument also fails here.
        if (!(obj instanceof InlineSerialDescriptor)) {
            return false;
        }
        SerialDescriptor serialDescriptor = (SerialDescriptor) obj;
        if (!Intrinsics.areEqual(getSerialName(), serialDescriptor.getSerialName())) {
            return false;
        }
        InlineSerialDescriptor inlineSerialDescriptor = (InlineSerialDescriptor) obj;
        // The other side must report inline and have type-parameter arrays that are equal element
        // by element; otherwise the result is false.
        if (inlineSerialDescriptor.isInline() && Arrays.equals(getTypeParameterDescriptors(), inlineSerialDescriptor.getTypeParameterDescriptors())) {
            if (getElementsCount() != serialDescriptor.getElementsCount()) {
                return false;
            }
            int elementsCount = getElementsCount();
            // The comparison is shallow: only each child's serial name and kind are checked, not
            // the child's own elements.
            for (int i = 0; i < elementsCount; i++) {
                if (!Intrinsics.areEqual(getElementDescriptor(i).getSerialName(), serialDescriptor.getElementDescriptor(i).getSerialName()) || !Intrinsics.areEqual(getElementDescriptor(i).getKind(), serialDescriptor.getElementDescriptor(i).getKind())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies the parent's hash by 31; int overflow wraps without error.
        return super.hashCode() * 31;
    }

    @Override
    public boolean isInline() {
        return this.inline;
    }
}
