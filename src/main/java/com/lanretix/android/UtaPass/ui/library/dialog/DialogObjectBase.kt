/*
 * Holds a dialog's configuration as plain mutable fields, filled in through a nested fluent
 * Builder whose setters each store a value and return the builder cast to its own concrete
 * subtype. A concrete builder's build() yields the object, and setData copies the builder's fields
 * across in one pass. The object and the builder declare the same field list with the same
 * defaults, so a field added to one side must be added to the other and to setData, or it silently
 * keeps its default. Priority gives each dialog an integer level.
 */
package com.lanretix.android.UtaPass.ui.library.dialog

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

/**
 * The unchecked-cast warnings suppressed here come from the builder's `this as T` returns, which
 * are correct only if each concrete builder passes itself as T.
 */
@Suppress("MemberVisibilityCanBePrivate", "UNCHECKED_CAST")
abstract class DialogObjectBase<T : DialogObjectBase.Builder<T>>(
    val id: Int
) {

    var title: CharSequence? = null
    var message: CharSequence? = null
    var theme: Int = 0
    var canceledOnTouchOutside: Boolean = false
    var cancelable: Boolean = true
    var cancelListener: DialogManager.OnCancelListener? = null
    var dismissListener: DialogManager.OnDismissListener? = null
    var positiveButtonText: CharSequence? = null
    var positiveButtonEnabled: Boolean = true
    var positiveClickListener: DialogManager.OnClickListener? = null
    var negativeButtonText: CharSequence? = null
    var negativeClickListener: DialogManager.OnClickListener? = null
    var neutralButtonText: CharSequence? = null
    var neutralClickListener: DialogManager.OnClickListener? = null
    var entries: Array<CharSequence>? = null
    var selectedIndex: Int = 0
    var selectClickListener: DialogManager.OnClickListener? = null
    var customizeView: View? = null
    var background: Drawable? = null
    /**
     * Stores a class name rather than a Class, defaulting to the fully qualified name of
     * KKDialogFragment; the builder can set it from either a Class or a raw string.
     */
    var type: String = KKDialogFragment::class.java.name
    var fullScreen: Boolean = false
    /**
     * Despite the name, the default is the layout constant WRAP_CONTENT (value -2), not a resource
     * id, so this field and heightDimenRes can hold either kind of value.
     */
    var widthDimenRes: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    var heightDimenRes: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    /**
     * Null means no animation resource was chosen; the builder's setter takes a non-null Int, so
     * once set it cannot be cleared back to null through the builder.
     */
    var windowAnimationsRes: Int? = null
    var priority: Priority = Priority.NORMAL

    /**
     * Copies every builder field one to one; it is open so a subclass with extra builder fields
     * can override it and call super. Arrays, views, drawables and listeners are copied as
     * references, so changing the builder's entries array later also changes this object's.
     */
    open fun setData(builder: Builder<T>) {
        this.title = builder.title
        this.message = builder.message
        this.theme = builder.theme
        this.canceledOnTouchOutside = builder.canceledOnTouchOutside
        this.cancelable = builder.cancelable
        this.cancelListener = builder.cancelListener
        this.dismissListener = builder.dismissListener
        this.positiveButtonText = builder.positiveButtonText
        this.positiveButtonEnabled = builder.positiveButtonEnabled
        this.positiveClickListener = builder.positiveClickListener
        this.negativeButtonText = builder.negativeButtonText
        this.negativeClickListener = builder.negativeClickListener
        this.neutralButtonText = builder.neutralButtonText
        this.neutralClickListener = builder.neutralClickListener
        this.entries = builder.entries
        this.selectedIndex = builder.selectedIndex
        this.selectClickListener = builder.selectClickListener
        this.customizeView = builder.customizeView
        this.background = builder.background
        this.type = builder.type
        this.fullScreen = builder.fullScreen
        this.widthDimenRes = builder.widthDimenRes
        this.heightDimenRes = builder.heightDimenRes
        this.windowAnimationsRes = builder.windowAnimationsRes
        this.priority = builder.priority
    }

    /**
     * Self-bounded so chained setters return the concrete builder, e.g. a subclass declared as
     * Builder<MyBuilder> gets MyBuilder back from title() and can keep calling its own methods.
     */
    abstract class Builder<T : Builder<T>>(
        val id: Int
    ) {
        var title: CharSequence? = null
        var message: CharSequence? = null
        var theme: Int = 0
        var canceledOnTouchOutside: Boolean = false
        var cancelable: Boolean = true
        var cancelListener: DialogManager.OnCancelListener? = null
        var dismissListener: DialogManager.OnDismissListener? = null
        var positiveButtonText: CharSequence? = null
        var positiveButtonEnabled: Boolean = true
        var positiveClickListener: DialogManager.OnClickListener? = null
        var negativeButtonText: CharSequence? = null
        var negativeClickListener: DialogManager.OnClickListener? = null
        var neutralButtonText: CharSequence? = null
        var neutralClickListener: DialogManager.OnClickListener? = null
        var entries: Array<CharSequence>? = null
        var selectedIndex: Int = 0
        var selectClickListener: DialogManager.OnClickListener? = null
        var customizeView: View? = null
        var background: Drawable? = null
        var type: String = KKDialogFragment::class.java.name
        var fullScreen: Boolean = false
        var widthDimenRes: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        var heightDimenRes: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        var windowAnimationsRes: Int? = null
        var priority: Priority = Priority.NORMAL

        fun title(title: CharSequence?): T {
            this.title = title
            // Because of erasure this cast is not checked here; a builder declared with the wrong
            // T would instead fail with ClassCastException where the caller receives the result.
            return this as T
        }

        fun message(message: CharSequence?): T {
            this.message = message
            return this as T
        }

        fun theme(theme: Int): T {
            this.theme = theme
            return this as T
        }

        fun canceledOnTouchOutside(canceledOnTouchOutside: Boolean): T {
            this.canceledOnTouchOutside = canceledOnTouchOutside
            return this as T
        }

        fun cancelable(cancelable: Boolean): T {
            this.cancelable = cancelable
            return this as T
        }

        fun cancelListener(cancelListener: DialogManager.OnCancelListener?): T {
            this.cancelListener = cancelListener
            return this as T
        }

        fun dismissListener(dismissListener: DialogManager.OnDismissListener?): T {
            this.dismissListener = dismissListener
            return this as T
        }

        /**
         * Text and listener are set together, so passing a null listener also replaces any
         * listener set earlier.
         */
        fun positiveButton(positiveButtonText: CharSequence?, positiveClickListener: DialogManager.OnClickListener?): T {
            this.positiveButtonText = positiveButtonText
            this.positiveClickListener = positiveClickListener
            return this as T
        }

        fun positiveButtonEnabled(positiveButtonEnabled: Boolean): T {
            this.positiveButtonEnabled = positiveButtonEnabled
            return this as T
        }

        fun negativeButton(negativeButtonText: CharSequence?, negativeClickListener: DialogManager.OnClickListener?): T {
            this.negativeButtonText = negativeButtonText
            this.negativeClickListener = negativeClickListener
            return this as T
        }

        fun neutralButton(neutralButtonText: CharSequence?, neutralClickListener: DialogManager.OnClickListener?): T {
            this.neutralButtonText = neutralButtonText
            this.neutralClickListener = neutralClickListener
            return this as T
        }

        /**
         * The entries, the preselected index and the listener are stored together, exactly as
         * given.
         */
        fun selectButton(
            entries: Array<CharSequence>?,
            selectedIndex: Int,
            selectClickListener: DialogManager.OnClickListener?
        ): T {
            this.entries = entries
            this.selectedIndex = selectedIndex
            this.selectClickListener = selectClickListener
            return this as T
        }

        fun customizeView(customizeView: View?): T {
            this.customizeView = customizeView
            return this as T
        }

        fun background(background: Drawable?): T {
            this.background = background
            return this as T
        }

        /**
         * The bound restricts the class to a KKDialogFragment subtype parameterised by this
         * builder's T, but only its name is kept.
         */
        fun <SubClass : KKDialogFragment<T>> type(type: Class<SubClass>): T {
            this.type = type.name
            return this as T
        }

        /**
         * Unlike the Class overload, any string is accepted here, so the bound above is not
         * enforced.
         */
        fun type(typeName: String): T {
            this.type = typeName
            return this as T
        }

        fun fullScreen(fullScreen: Boolean): T {
            this.fullScreen = fullScreen
            return this as T
        }

        fun widthDimenRes(widthDimenRes: Int): T {
            this.widthDimenRes = widthDimenRes
            return this as T
        }

        fun heightDimenRes(heightDimenRes: Int): T {
            this.heightDimenRes = heightDimenRes
            return this as T
        }

        fun windowAnimationsRes(windowAnimationsRes: Int): T {
            this.windowAnimationsRes = windowAnimationsRes
            return this as T
        }

        fun priority(priority: Priority): T {
            this.priority = priority
            return this as T
        }

        /**
         * Each concrete builder supplies the object, typically by creating a subclass and calling
         * setData with itself.
         */
        abstract fun build(): DialogObjectBase<T>
    }

    /**
     * Ordinal and level run in opposite directions: HIGH has ordinal 0 and level 1, while LOW has
     * ordinal 2 and level -1, so sorting by ordinal and sorting by level give reversed orders.
     */
    enum class Priority(val level: Int) {
        HIGH(1),
        NORMAL(0),
        LOW(-1),
    }
}
