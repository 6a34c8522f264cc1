package com.zalleto.karuta.common.utils.espresso.testrule

import androidx.appcompat.app.AppCompatActivity
import androidx.test.espresso.IdlingRegistry
import androidx.test.ext.junit.rules.ActivityScenarioRule
import com.zalleto.karuta.common.utils.espresso.idlingresource.EspressoIdlingResourceUtil
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.rules.RuleChain
import org.junit.rules.TestWatcher

open class EspressoTestRuleImpl(activityClass: Class<out AppCompatActivity>) : EspressoTestRule {

    final override val activityRule: ActivityScenarioRule<out AppCompatActivity> = ActivityScenarioRule(activityClass)
    final override val testWatcher: TestWatcher = ScreenshotRule

    /**
     * The activity rule is outermost, so the activity is still running when the watcher's failure
     * callback takes its screenshot.
     */
    @get:Rule
    override val ruleChain: RuleChain = RuleChain.outerRule(activityRule).around(testWatcher)

    /**
     * The idling resource is a process-wide singleton, so it is registered per test and removed
     * afterwards to avoid duplicate registration.
     */
    @Before
    fun registerIdlingResource() {
        IdlingRegistry.getInstance().register(EspressoIdlingResourceUtil.uriIdlingResource)
    }

    @After
    fun unregisterIdlingResource() {
        IdlingRegistry.getInstance().unregister(EspressoIdlingResourceUtil.uriIdlingResource)
    }
}
