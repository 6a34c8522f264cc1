/*
 * Builds Espresso ViewActions for UI tests: some copy a view's state into a list the caller
 * supplies, because perform returns nothing, and others click, some of them after first scrolling
 * the target into view. Every click goes through the one shared GeneralClickAction, a single
 * finger tap at the visible centre. Each factory call returns a new anonymous ViewAction, and the
 * caller reads the holder list after the action has run.
 */
package com.zalleto.karuta.common.utils.espresso.action

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.test.espresso.UiController
import androidx.test.espresso.ViewAction
import androidx.test.espresso.action.GeneralClickAction
import androidx.test.espresso.action.GeneralLocation
import androidx.test.espresso.action.Press
import androidx.test.espresso.action.ScrollToAction
import androidx.test.espresso.action.Tap
import androidx.test.espresso.matcher.ViewMatchers
import org.hamcrest.Matcher
import org.hamcrest.core.AllOf

/**
 * Containing custom ViewAction methods to perform interaction with UI elements.
 *
 */
object CustomViewAction {

    // input device 0 (unknown source), button state 1 (primary button)
    private val generalClickAction = GeneralClickAction(Tap.SINGLE,
                                                        GeneralLocation.VISIBLE_CENTER,
                                                        Press.FINGER,
                                                        0,
                                                        1)

    /**
     * Get and store the switchCompat life-isChecked
     */
    fun getSwitchCompatCheckStatus(viewId: Int, booleanHolder: MutableList<Boolean>): ViewAction {
        return object : ViewAction {
            override fun getConstraints(): Matcher<View> = ViewMatchers.isAssignableFrom(SwitchCompat::class.java)

            override fun getDescription() = "get isChecked() from a SwitchCompat"

            override fun perform(uiController: UiController, view: View) {
                // findViewById searches the matched view and its descendants, so viewId may name
                // the SwitchCompat itself or a child of it.
                val switchCompat = view.findViewById<SwitchCompat>(viewId)
                // Clearing first leaves exactly one entry, the latest checked state, so the caller
                // reads booleanHolder[0].
                booleanHolder.run {
                    clear()
                    add(switchCompat!!.isChecked)
                }
            }
        }
    }

    /**
     * Get the string be shown of a specified TextView
     */
    fun getTextFrom(textViewId: Int, stringHolder: MutableList<String>): ViewAction {
        return object : ViewAction {
            override fun getConstraints(): Matcher<View> = ViewMatchers.isAssignableFrom(TextView::class.java)
            override fun getDescription() = "get text that show on a TextView"
            override fun perform(uiController: UiController, view: View) {
                val textView = view.findViewById<TextView>(textViewId)
                val text = textView!!.text.toString()
                // Only slot 0 is written, and it is added on the first call, so repeated calls
                // overwrite one value and leave any later entries alone.
                if (stringHolder.isEmpty()) stringHolder.add(text) else stringHolder[0] = text
            }
        }
    }

    /**
     * This action will slide out view over 90 percent
     * then click it.
     */
    fun slideOutViewThenClick(): ViewAction {
        return object : ViewAction {
            /**
             * Matching any View means Espresso's constraint check never rejects the target.
             */
            override fun getConstraints(): Matcher<View> = ViewMatchers.isAssignableFrom(View::class.java)

            override fun getDescription() = "Slide out the view to display over 90 percent then click."

            override fun perform(uiController: UiController, view: View) {
                // The scroll runs before the tap so the view is on screen when it is clicked; both
                // are called directly, so only this action's constraint is checked.
                ScrollToAction().perform(uiController, view)
                generalClickAction.perform(uiController, view)
            }
        }
    }

    /**
     * Make a click on a specified child of the container containing this view
     */
    fun clickChildView(subViewId: Int): ViewAction {
        return object : ViewAction {

            override fun getDescription() = "click the subview"

            override fun getConstraints(): Matcher<View> {
                // The container must be displayed, but the child found below is scrolled to on its
                // own before the click.
                return AllOf.allOf(ViewMatchers.isAssignableFrom(View::class.java),
                                   ViewMatchers.isDisplayed())
            }

            override fun perform(uiController: UiController, view: View) {
                // subViewId is looked up inside the matched view's subtree, so the tap lands on
                // that child and not on the container.
                val subView = view.findViewById<View>(subViewId)
                ScrollToAction().perform(uiController, subView)
                generalClickAction.perform(uiController, subView)
            }
        }
    }

    /**
     * Perform click on any View without assignable constraints.
     */
    fun clickWithoutConstraints(): ViewAction {
        return object : ViewAction {

            /**
             * Accepting every View lets the tap run where GeneralClickAction's own constraint,
             * that the view be mostly displayed, would have refused it.
             */
            override fun getConstraints(): Matcher<View> = ViewMatchers.isAssignableFrom(View::class.java)

            override fun getDescription() = "Click without constraints"

            override fun perform(uiController: UiController, view: View) {
                generalClickAction.perform(uiController, view)
            }
        }
    }

    /**
     * Find and perform click a child in LinearLayout by its index.
     * @param [index] index of child in LinearLayout by sibling ordinal, starting from 0
     */
    fun clickLinearLayout(index: Int): ViewAction {
        return object : ViewAction {
            override fun getConstraints(): Matcher<View> = ViewMatchers.isAssignableFrom(LinearLayout::class.java)

            override fun getDescription() = "click ViewGroup by index in LinearLayout"

            override fun perform(uiController: UiController, view: View) {
                // The cast relies on the LinearLayout constraint, which Espresso checks before
                // perform runs.
                val viewGroup = view as LinearLayout
                // Children are taken by position, so index 2 clicks the third child in layout
                // order.
                val element = viewGroup.getChildAt(index)
                generalClickAction.perform(uiController, element)
            }

        }
    }
}
