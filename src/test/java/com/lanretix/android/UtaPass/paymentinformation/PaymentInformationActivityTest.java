package com.lanretix.android.UtaPass.paymentinformation;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.lanretix.android.UtaPass.HostedApplication;
import com.lanretix.android.UtaPass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The payment information's plan: the type asked for, else My Uta, also for an extra of another type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostedApplication.class)
public class PaymentInformationActivityTest {

  @Test
  public void showsThePlanAskedForAndMyUtaWithoutAValidOne() {
    assertEquals(R.string.payment_information_plan_high_tier_title,
        plan(PaymentInformationActivity.createIntent(RuntimeEnvironment.getApplication(), PaymentInformationType.HIGH_TIER)));
    Intent none = new Intent(RuntimeEnvironment.getApplication(), PaymentInformationActivity.class);
    assertEquals(R.string.payment_information_plan_myuta_title, plan(none));
    Intent foreign = new Intent(none).putExtra(PaymentInformationActivity.EXTRA_PAYMENT_TYPE, "HIGH_TIER");
    assertEquals(R.string.payment_information_plan_myuta_title, plan(foreign));
  }

  private static int plan(Intent intent) {
    PaymentInformationActivity activity = Robolectric.buildActivity(PaymentInformationActivity.class, intent).setup().get();
    String shown = ((TextView) activity.findViewById(R.id.plan_title)).getText().toString();
    return shown.equals(activity.getString(R.string.payment_information_plan_high_tier_title))
        ? R.string.payment_information_plan_high_tier_title
        : shown.equals(activity.getString(R.string.payment_information_plan_myuta_title)) ? R.string.payment_information_plan_myuta_title : 0;
  }
}
