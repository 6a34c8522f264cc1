/*
 * Extensions that append text to any Appendable: several values at once, one element through an
 * optional transform, or a value followed by '\n'. The generic ones return the receiver as its own
 * type T, so calls can be chained.
 */
package unnamed

public fun <T : Appendable> T.appendAll(vararg value: CharSequence?): T {
    for (item in value)
        append(item)
    return this
}

internal fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
    when {
        // A transform wins over every other branch, and a null element matches the CharSequence?
        // branch and is appended directly.
        transform != null -> append(transform(element))
        element is CharSequence? -> append(element)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}

@SinceKotlin("1.4")
public inline fun Appendable.appendln(): Appendable = append('\n')

@SinceKotlin("1.4")
public inline fun Appendable.appendln(value: Char): Appendable = append(value).append('\n')

@SinceKotlin("1.4")
public inline fun Appendable.appendln(value: CharSequence?): Appendable =
    append(value).append('\n')

@SinceKotlin("1.4")
@Suppress("UNCHECKED_CAST")
public fun <T : Appendable> T.appendRange(value: CharSequence, startIndex: Int, endIndex: Int): T =
    append(value, startIndex, endIndex) as T
