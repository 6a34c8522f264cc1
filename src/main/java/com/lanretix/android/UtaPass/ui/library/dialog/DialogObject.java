/*
 * Concrete dialog object built by its nested Builder: build creates a DialogObject with the
 * builder's id, then passes the builder itself to setData before returning it.
 */
package com.lanretix.android.UtaPass.ui.library.dialog;

import org.jetbrains.annotations.NotNull;

public final class DialogObject extends DialogObjectBase<DialogObject.Builder> {
    public DialogObject(final int id) {
        super(id);
    }

    public static final class Builder extends DialogObjectBase.Builder<Builder> {
        public Builder(final int id) {
            super(id);
        }

        @NotNull
        @Override
        public DialogObject build() {
            final DialogObject dialogObject = new DialogObject(getId());
            dialogObject.setData(this);
            return dialogObject;
        }
    }
}
