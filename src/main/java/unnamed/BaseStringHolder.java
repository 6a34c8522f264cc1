/*
 * Adds one nullable text value, with a getter and a setter, to the BaseUseCase type it extends.
 */
package unnamed;

import androidx.annotation.Nullable;

public abstract class BaseStringHolder extends BaseUseCase {
    @Nullable
    public String text;

    @Nullable
    public final String getText() {
        return this.text;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }
}
