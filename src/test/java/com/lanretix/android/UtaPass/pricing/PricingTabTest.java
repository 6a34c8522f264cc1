package com.lanretix.android.UtaPass.pricing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.ScreenTexts;
import com.lanretix.android.UtaPass.StandInHost;
import com.lanretix.android.UtaPass.main.MainActivity;
import com.lanretix.android.UtaPass.paymentinformation.PaymentInformationActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Plans tab shows the trial guest's tier and offers "log in" and "subscribe"; "subscribe" opens the
 * payment information of the high-tier plan.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInHost.class)
public class PricingTabTest {

  @Test
  public void thePlansTabOffersLogInAndSubscribeWhichShowsTheHighTierPaymentInformation() throws Exception {
    MainActivity main = GuestStart.openMain();
    GuestStart.tap(main.findViewById(R.id.main_tab_pricing));
    GuestStart.settle();
    // the cards set the guest's plan beside the unlimited one, a benefit a row
    List<String> cards = ScreenTexts.of(main.findViewById(R.id.recycler_view_pricing_card));
    assertTrue(cards.toString(), cards.contains(main.getString(R.string.pricing_tier_name_guest))
        && cards.contains(main.getString(R.string.pricing_tier_name_unlimited)));
    assertEquals(main.getString(R.string.pricing_current_plan_other),
        ((TextView) main.findViewById(R.id.label_current_tier)).getText().toString());
    assertEquals(View.VISIBLE, main.findViewById(R.id.button_login).getVisibility());

    GuestStart.tap(main.findViewById(R.id.button_subscribe));
    PaymentInformationActivity payment = Robolectric.buildActivity(PaymentInformationActivity.class,
        GuestStart.next(main, PaymentInformationActivity.class)).setup().get();
    assertEquals(main.getString(R.string.payment_information_plan_high_tier_title),
        ((TextView) payment.findViewById(R.id.plan_title)).getText().toString());
  }
}
