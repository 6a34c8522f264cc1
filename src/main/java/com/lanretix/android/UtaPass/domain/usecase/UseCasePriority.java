/*
 * Int levels for UseCaseConfig.priority: LOW 0, MID 50, HIGH 100.
 */
package com.lanretix.android.UtaPass.domain.usecase;

public class UseCasePriority {
    public static final int LOW = 0, MID = 50, HIGH = 100;
}
