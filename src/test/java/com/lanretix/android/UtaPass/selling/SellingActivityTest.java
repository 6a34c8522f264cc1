package com.lanretix.android.UtaPass.selling;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * On an artist mix the trial guest may not play in full, the playlist page shows the selling banner; it opens
 * the upsell screen (the plans), whose "subscribe" leads to the high-tier payment information.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInHost.class, qualifiers = "w411dp-h1600dp")
public class SellingActivityTest {

  @Test
  public void theSellingBannerOfAMixOpensThePlansWhoseSubscribeShowsThePaymentInformation() throws Exception {
    MainActivity main = GuestStart.openMain(new Intent(Intent.ACTION_VIEW, Uri.parse("utapass://view_playlist_mix-ar01"))
        .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
    TextView title = main.findViewById(R.id.selling_banner_title);
    assertEquals(main.getString(R.string.selling_banner_title_fully), title.getText().toString());
    GuestStart.tap((View) title.getParent());

    SellingActivity selling = Robolectric.buildActivity(SellingActivity.class,
        GuestStart.next(main, SellingActivity.class)).setup().get();
    GuestStart.settle();
    // the plans as a screen of their own, with a close control
    assertEquals(View.VISIBLE, selling.findViewById(R.id.view_close).getVisibility());
    GuestStart.tap(selling.findViewById(R.id.button_subscribe));
    PaymentInformationActivity payment = Robolectric.buildActivity(PaymentInformationActivity.class,
        GuestStart.next(selling, PaymentInformationActivity.class)).setup().get();
    assertEquals(main.getString(R.string.payment_information_plan_high_tier_title),
        ((TextView) payment.findViewById(R.id.plan_title)).getText().toString());
  }
}
