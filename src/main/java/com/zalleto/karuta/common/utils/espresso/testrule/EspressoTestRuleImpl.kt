/*
 * Sets up Espresso activity tests by launching the given activity, capturing failure screenshots
 * and registering the shared idling resource around each test. Subclasses inherit the @Rule getter
 * and the @Before/@After hooks.
 */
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

    private val activityRule: ActivityScenarioRule<out AppCompatActivity> = ActivityScenarioRule(activityClass)
    /**
     * ScreenshotRule is a singleton object, so every test class shares the same watcher.
     */
    private val testWatcher: TestWatcher = ScreenshotRule
    final override fun getActivityRule(): ActivityScenarioRule<out AppCompatActivity> = activityRule
    final override fun getTestWatcher(): TestWatcher = testWatcher

    /**
     * The activity rule is outermost, so the watcher's failure screenshot happens before the
     * activity scenario closes.
     */
    private val ruleChain: RuleChain = RuleChain.outerRule(activityRule).around(testWatcher)
    @Rule
    override fun getRuleChain(): RuleChain = ruleChain

    /**
     * Registration must happen before the test body so that Espresso waits on coroutines counted
     * by the idling resource.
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
