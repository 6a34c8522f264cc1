/*
 * Declares an empty event type with no fields or behaviour, so only its class can carry meaning.
 */
package com.lanretix.android.UtaPass.domain.usecase.media;

public class RepeatModeUpdatedEvent {
}
