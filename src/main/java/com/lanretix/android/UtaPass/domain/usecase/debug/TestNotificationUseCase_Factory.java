/*
 * Supplies TestNotificationUseCase instances to Dagger by wrapping a TestNotification provider.
 * get resolves the provider at call time and passes the result to newInstance. Callers holding a
 * TestNotification can use newInstance without a provider.
 */
package com.lanretix.android.UtaPass.domain.usecase.debug;

import com.lanretix.android.UtaPass.data.common.notification.TestNotification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestNotificationUseCase_Factory implements Factory<TestNotificationUseCase> {
  private final Provider<TestNotification> testNotificationProvider;

  public TestNotificationUseCase_Factory(Provider<TestNotification> testNotificationProvider) {
    this.testNotificationProvider = testNotificationProvider;
  }

  @Override
  public TestNotificationUseCase get() {
    // The provider is resolved on each invocation, so every call returns a new use case.
    return newInstance(testNotificationProvider.get());
  }

  public static TestNotificationUseCase_Factory create(
      Provider<TestNotification> testNotificationProvider) {
    return new TestNotificationUseCase_Factory(testNotificationProvider);
  }

  public static TestNotificationUseCase newInstance(TestNotification testNotification) {
    return new TestNotificationUseCase(testNotification);
  }
}
