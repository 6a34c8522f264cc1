/*
 * Declares an empty class with no fields or methods.
 */
package com.lanretix.android.UtaPass.domain.usecase;

public class ProtocolFromLismoEvent {
}
