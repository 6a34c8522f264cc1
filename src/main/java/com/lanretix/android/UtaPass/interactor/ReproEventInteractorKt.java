/*
 * Holds the private constant THIRTY_SEC, equal to 30 * 1000 = 30000.
 */
package com.lanretix.android.UtaPass.interactor;

public final class ReproEventInteractorKt {
  private static final int THIRTY_SEC = 30 * 1000;
}
