/*
 * Tests the one-tap auto clean shortcut and the BooAutoC popup. It covers pinning through
 * ShortcutManager, which happens once until the component is reset, and the legacy install
 * broadcast below API 26. It also covers the popup's run from scan to result with an ad, and its
 * closing by button or by the hf message.
 */
package com.jalredex.referrer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.smart.boost.phone.cleaner.cpu.cooler.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AutoCleanTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void askForShortcut(String id) {
        // Asks for a pinned shortcut to BooAutoC with the given id, using the same label and icon
        // as the one pinned at start-up.
        ShortcutHelper.addShortcutFromResId(app, R.string.shortcut_name, BooAutoC.class, R.drawable.shortcut_icon, id, "1", null);
    }

    @Test
    public void shortcutIsPinnedOnceUntilTheComponentIsReset() {
        ShortcutManager shortcuts = app.getSystemService(ShortcutManager.class);
        // This test makes no call before checking, because the auto_clean shortcut was already
        // pinned when the application started.
        assertEquals("1-tap", shortcuts.getPinnedShortcuts().get(0).getShortLabel().toString());
        assertEquals("auto_clean", shortcuts.getPinnedShortcuts().get(0).getId());
        assertTrue(ShortcutPrefs.getInstance().hasShortcut());
        askForShortcut("second");
        assertEquals(1, shortcuts.getPinnedShortcuts().size());
        // Resetting the component clears the once-only rule, so the same request now pins a second
        // shortcut.
        ShortcutHelper.resetComponent(app, BooAutoC.class.getName());
        askForShortcut("second");
        assertEquals(2, shortcuts.getPinnedShortcuts().size());
    }

    @Test
    public void belowOreoTheLegacyInstallBroadcastIsSent() {
        // SDK_INT is lowered to 25 so the pre-Oreo branch runs, and the finally block restores 35
        // for the tests that follow.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        try {
            ShortcutHelper.addShortcut(app, BooAutoC.class, "1-tap", R.drawable.shortcut_icon, "x", "1", null);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The last broadcast in the list is the one sent by this call.
        Intent legacy = sent.get(sent.size() - 1);
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", legacy.getAction());
        assertEquals("1-tap", legacy.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
    }

    @Test
    public void autoCleanScansThenShowsResultWithAdAndCloses() {
        ActivityController<BooAutoC> controller = Robolectric.buildActivity(BooAutoC.class).create();
        BooAutoC popup = controller.get();
        // Before start the result area g_ is hidden. After 2 s of idle time the scan has finished,
        // g_ shows and g9 is gone.
        assertEquals(View.GONE, popup.findViewById(R.id.g_).getVisibility());
        controller.start().resume().visible();
        Wait.idle(2000);
        assertEquals(View.VISIBLE, popup.findViewById(R.id.g_).getVisibility());
        assertEquals(View.GONE, popup.findViewById(R.id.g9).getVisibility());
        String title = ((TextView) popup.findViewById(R.id.b7)).getText().toString();
        assertTrue(Arrays.asList("Junk found", "Your phone is clean").contains(title));
        View ad = ((ViewGroup) popup.findViewById(R.id.a4)).getChildAt(0);
        assertTrue(ad instanceof AdView);
        assertTrue(popup.findViewById(R.id.a5).getPaddingTop() > 0);

        // Ids sent after this point are expected to collect in messages, so closing can be checked
        // to send hf and hm.
        List<Integer> messages = Wait.messages();
        popup.findViewById(R.id.bz).performClick();
        Wait.idle(100);
        assertTrue(popup.isFinishing());
        assertTrue(messages.containsAll(Arrays.asList(R.id.hf, R.id.hm)));
        controller.pause().stop().destroy();
        // After destroy, the provider hands out a different AdView for AUTO_CLEAN than the one
        // that was shown.
        assertNotSame(ad, popup.app.getAdManager().getAdViewProvider().getAdView(AdPlacement.AUTO_CLEAN));

        BooAutoC other = Robolectric.buildActivity(BooAutoC.class).setup().get();
        Message close = new Message();
        close.what = R.id.hf;
        // Delivering hf directly also closes the popup, and handleMessage writes ie into arg1 of
        // the message it was given.
        other.handleMessage(close);
        assertTrue(other.isFinishing());
        assertEquals(R.id.ie, close.arg1);
    }
}
