/*
 * Provides a base for Espresso page objects, with a shared visibility assertion and an invoke
 * operator that runs a block with the page as receiver.
 */
package com.zalleto.karuta.common.utils.espresso.page

import android.view.View
import androidx.test.espresso.Espresso
import androidx.test.espresso.ViewAssertion
import androidx.test.espresso.assertion.ViewAssertions
import androidx.test.espresso.matcher.ViewMatchers
import org.hamcrest.Matcher
import org.hamcrest.Matchers

abstract class BasePage<T> {

    fun checkVisibility(view: Matcher<View>, visibility: ViewMatchers.Visibility) {
        val viewAssertion: ViewAssertion = when (visibility) {
            ViewMatchers.Visibility.VISIBLE -> ViewAssertions.matches(ViewMatchers.isDisplayed())
            ViewMatchers.Visibility.INVISIBLE -> ViewAssertions.matches(Matchers.not(ViewMatchers.isDisplayed()))
            // GONE is checked as no matching view existing in the hierarchy, not as a hidden view.
            ViewMatchers.Visibility.GONE -> ViewAssertions.doesNotExist()
        }

        Espresso.onView(view).check(viewAssertion)
    }

    /**
     * Casts this to T, so T must be the subclass itself, as in LoginPage : BasePage<LoginPage>.
     */
    inline operator fun <R> invoke(crossinline block: T.() -> R) = (this as T).block()
}
