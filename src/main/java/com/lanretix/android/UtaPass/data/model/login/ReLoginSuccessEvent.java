/*
 * Empty event class with no fields or methods, so only its type carries meaning to code that
 * receives it.
 */
package com.lanretix.android.UtaPass.data.model.login;

public final class ReLoginSuccessEvent {
}
