/*
 * Declares an exception type with no fields, message or cause of its own.
 */
package com.lanretix.android.UtaPass.domain.usecase.createplaylist;

public final class AddPlaylistException extends Exception {
}
