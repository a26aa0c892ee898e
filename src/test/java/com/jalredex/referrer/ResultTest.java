/*
 * Robolectric tests that drive the app's result screens through their lifecycle and check views,
 * dialogs, stored preferences and the activities they start, plus the gating of
 * InterstitialAd.show. Values written first into the PreferenceHelper singleton decide what a
 * screen shows or where a click leads, so they are stored before each activity is built. Delayed
 * main-thread work runs only when Wait.idle advances the looper clock. Started activities are read
 * back one at a time through next().
 */
package com.jalredex.referrer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.smart.boost.phone.cleaner.cpu.cooler.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * getNextStartedActivity removes the intent it returns, so each call checks a single start. If
     * nothing was started it returns null, the chained call throws, and the test fails.
     */
    private static String next(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void boostResultAnimatesThenShowsSizesAdsAndRows() {
        PreferenceHelper.getInstance().putString("audioSize", "3.00MB");
        // Only create() runs here, so the state before start and resume can be checked first.
        ActivityController<BooBooster> controller = Robolectric.buildActivity(BooBooster.class,
                new Intent(app, BooBooster.class).putExtra("selectMemorySize", 12.5)).create();
        BooBooster result = controller.get();
        assertFalse(result.findViewById(R.id.ba).isEnabled());
        assertEquals(View.GONE, result.llMemoryBoosterTop.getVisibility());
        controller.start().resume().visible();
        // Advances the looper clock by 2 seconds so that delayed work posted after resume has run
        // before the checks.
        Wait.idle(2000);
        assertTrue(result.advertContainer.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, result.llMemoryBoosterTop.getVisibility());
        assertEquals("12.5MB", result.tvReleased.getText().toString());
        assertEquals("3.00MB", result.tvAudioSize.getText().toString());
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ad.isShowing());
        ad.dismiss();
        result.findViewById(R.id.oj).performClick();
        Wait.idle(500);
        assertEquals(View.GONE, result.llSmartClean.getVisibility());
        result.findViewById(R.id.nm).performClick();
        // next() consumed the earlier intent, so each click must itself start exactly the asserted
        // activity.
        assertEquals("com.jalredex.referrer.BooAudio", next(result));
        result.findViewById(R.id.o9).performClick();
        assertEquals("com.jalredex.referrer.BooPicture", next(result));
        result.findViewById(R.id.oo).performClick();
        assertEquals("com.jalredex.referrer.BooVideo", next(result));
        result.onBackPressed();
        assertTrue(result.isFinishing());
    }

    @Test
    public void batterySaverStopsSelectedAppsThenShowsItsResult() {
        BoostTest.runApps(app, "com.example.game");
        PreferenceHelper.getInstance().putBoolean("SPisAppInfoList", true);
        BooBooster result = Robolectric.buildActivity(BooBooster.class).setup().get();
        result.findViewById(R.id.no).performClick();
        Intent saverIntent = shadowOf(result).getNextStartedActivity();
        // The second pass below shows that state left by this flow changes where the same click
        // leads.
        assertTrue(PreferenceHelper.getInstance().getLong("feature4", 0) > 0);
        // Built from the captured intent, so the saver gets whatever extras the booster sent.
        SmaBSaver saver = Robolectric.buildActivity(SmaBSaver.class, saverIntent).setup().get();
        Wait.idle(500);
        saver.findViewById(R.id.saver_stop).performClick();
        assertEquals("com.jalredex.referrer.SmaBSaverResult", next(saver));
        SmaBSaverResult done = Robolectric.buildActivity(SmaBSaverResult.class).setup().get();
        // One app was run at the start, so the count here is 1.
        assertEquals("1 apps stopped", ((TextView) done.findViewById(R.id.saver_result)).getText().toString());
        result = Robolectric.buildActivity(BooBooster.class).setup().get();
        result.findViewById(R.id.no).performClick();
        assertEquals("com.jalredex.referrer.SmaBSaverResult", next(result));
    }

    @Test
    public void houseAdShowsOnceUntilTheGapUnlessForcedAndFailsWithoutScreen() {
        // Registered first, so the messages from every show below are recorded.
        List<Integer> messages = Wait.messages();
        // This placement is refused outright.
        assertFalse(new InterstitialAd(AdPlacement.AUTO_CLEAN, AdPlacement.AUTO_CLEAN).show(false));
        InterstitialAd ad = new InterstitialAd(AdPlacement.HOME_BOOST_INTERSTITIAL, AdPlacement.HOME_BOOST_INTERSTITIAL);
        // With no activity up, show still returns true, but after idling the failure message has
        // been posted.
        assertTrue(ad.show(false));
        Wait.idle(100);
        assertTrue(messages.contains(R.id.msg_ad_trigger_fail));

        // A resumed screen lets the next show succeed: the loaded message is posted and the house
        // ad's impression count rises by one.
        ActivityController<SmaBSaverResult> screen = Robolectric.buildActivity(SmaBSaverResult.class).setup();
        CustomAd house = CustomAdRepository.getInstance().find("home_boost_interstitial");
        int impressions = house.getImpressions();
        assertTrue(ad.show(false));
        Wait.idle(100);
        assertTrue(messages.contains(R.id.msg_ad_trigger_loaded));
        assertEquals(impressions + 1, house.getImpressions());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        Wait.idle(100);
        // An unforced show right after a display returns false, while a forced one returns true.
        assertFalse(ad.show(false));
        assertTrue(ad.show(true));
        screen.pause();
    }
}
