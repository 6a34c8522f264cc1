/*
 * Declares no members, so it serves only as a type marker for the classes that implement it.
 */
package com.lanretix.android.UtaPass.di.app;

public interface Injectable { }
