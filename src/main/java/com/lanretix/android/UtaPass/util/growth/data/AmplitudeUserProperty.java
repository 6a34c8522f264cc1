/*
 * Maps eleven user-property constants to spaced, lowercase strings returned by getValue.
 * getEntries lists them in declaration order from a list built once. Constant names do not always
 * match their strings, as SUBSCRIBE_PLAN shows.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeUserProperty {
    USER_STATUS("user status"),
    USER_TYPE("user type"),
    USER_ID("user id"),
    /**
     * The string reads "subscription plan", not a lowercased constant name, so look it up through
     * getValue.
     */
    SUBSCRIBE_PLAN("subscription plan"),
    FIRST_TIME_LAUNCH("first time launch"),
    GRACE_PERIOD("grace period"),
    EXPERIMENT("experiment"),
    SETTINGS("settings"),
    PARTNER_USER_TYPE("partner user type"),
    PERSONALIZED_CONTENT("personalized content"),
    /**
     * KDR_FILE_OWNED lowercases the prefix here, "kdr file owned", while
     * UserPropertyTag.KDR_FILE_OWNED keeps it uppercase as "KDR_file_owned".
     */
    KDR_FILE_OWNED("kdr file owned");
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;
    AmplitudeUserProperty(String value) {
        this.value = value;
    }
    @NotNull
    public final String getValue() {
        return value;
    }
    @NotNull
    public static EnumEntries<AmplitudeUserProperty> getEntries() {
        return $ENTRIES;
    }
}
