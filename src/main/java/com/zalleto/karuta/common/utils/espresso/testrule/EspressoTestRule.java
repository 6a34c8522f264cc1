/*
 * Contract for an Espresso test setup that exposes an activity scenario rule, a test watcher and a
 * rule chain, each declared non-null.
 */
package com.zalleto.karuta.common.utils.espresso.testrule;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.ext.junit.rules.ActivityScenarioRule;

import org.jetbrains.annotations.NotNull;
import org.junit.rules.RuleChain;
import org.junit.rules.TestWatcher;

public interface EspressoTestRule {

    @NotNull
    public ActivityScenarioRule<? extends AppCompatActivity> getActivityRule();

    @NotNull
    public TestWatcher getTestWatcher();

    @NotNull
    public RuleChain getRuleChain();
}
