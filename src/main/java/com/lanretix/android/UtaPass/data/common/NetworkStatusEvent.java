/*
 * Empty final event class with no fields or methods.
 */
package com.lanretix.android.UtaPass.data.common;

public final class NetworkStatusEvent {}
