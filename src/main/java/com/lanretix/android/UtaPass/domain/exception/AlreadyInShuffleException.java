/*
 * Marker exception with no message or state; only its type carries meaning.
 */
package com.lanretix.android.UtaPass.domain.exception;

public final class AlreadyInShuffleException extends Exception {
}
