/*
 * Empty marker interface with no methods or constants of its own.
 */
package com.lanretix.android.UtaPass.domain.usecase.abtesting;

public interface ABTestingUseCase {
}
