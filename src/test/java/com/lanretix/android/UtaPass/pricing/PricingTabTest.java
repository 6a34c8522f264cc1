package com.lanretix.android.UtaPass.pricing;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.StandInHost;
import com.lanretix.android.UtaPass.main.MainActivity;
import com.lanretix.android.UtaPass.paymentinformation.PaymentInformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Jobs 68 and 72: the Plans tab shows the trial guest's tier and offers "log in" and "subscribe"; "subscribe" opens the
 * payment information of the high-tier plan.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInHost.class)
public class PricingTabTest {

  @Test
  public void thePlansTabOffersLogInAndSubscribeWhichShowsTheHighTierPaymentInformation() throws Exception {
    MainActivity main = GuestStart.openMain();
    main.findViewById(R.id.main_tab_pricing).performClick();
    GuestStart.settle();
    assertEquals(main.getString(R.string.pricing_current_plan_other),
        ((TextView) main.findViewById(R.id.label_current_tier)).getText().toString());
    assertEquals(View.VISIBLE, main.findViewById(R.id.button_login).getVisibility());

    main.findViewById(R.id.button_subscribe).performClick();
    PaymentInformationActivity payment = Robolectric.buildActivity(PaymentInformationActivity.class,
        GuestStart.next(main, PaymentInformationActivity.class)).setup().get();
    assertEquals(main.getString(R.string.payment_information_plan_high_tier_title),
        ((TextView) payment.findViewById(R.id.plan_title)).getText().toString());
  }
}
