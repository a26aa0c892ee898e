/*
 * Tests the install-referrer path end to end against a local TrackerServer used as the HTTP proxy.
 * An INSTALL_REFERRER broadcast is reported once and updates the shared state, and an empty
 * referrer finishes without a report. HTTP or parse errors surface as AppException and leave the
 * state unchanged, and the reinstall check stores the first install time and detects a later one.
 */
package com.jalredex.referrer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tracker.TrackerServer;

import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ReferrerTest {
    private TrackerServer tracker;
    private SmaApplication app;

    @Before
    public void setUp() throws Exception {
        tracker = new TrackerServer(0);
        // Pointing the JVM's HTTP proxy at the tracker sends the app's HTTP requests there, so the
        // requests are read by the tracker.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(tracker.getPort()));
        app = (SmaApplication) RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        tracker.stop();
        // Cleared so that later tests in the same JVM do not route through a stopped proxy.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private Callable<Boolean> statusIsNot(ReferrerState state, int status) {
        // Used with Wait.until to block until the status moves away from the given value.
        return () -> state.getStatus() != status;
    }

    @Test
    public void installReferrerIsReportedOnceThenResolved() throws Exception {
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                .setPackage(app.getPackageName()).putExtra("referrer", "utm_source=shop"));
        ReferrerState state = app.getStateHolder().getState();
        Wait.until(statusIsNot(state, -1));
        assertEquals(0, state.getStatus());
        assertEquals("utm_source=shop", tracker.getReferrers().get(0));

        // A second submit on the same state still returns non-null but sends nothing, so the
        // tracker keeps a single referrer.
        assertTrue(app.getRequestHandler().submit(app, state, "again", 1L) != null);
        Thread.sleep(300);
        assertEquals(1, tracker.getReferrers().size());
    }

    @Test
    public void emptyReferrerAnswersWithoutResult() throws Exception {
        // A fresh StateHolder gives a state that is not shared with the application's.
        ReferrerState state = new StateHolder<ReferrerState>().getState();
        app.getRequestHandler().submit(app, state, "", 5L);
        Wait.until(statusIsNot(state, -1));
        assertEquals(2, state.getStatus());
    }

    @Test
    public void badRepliesBecomeErrorsAndLeaveTheState() throws Exception {
        ReferrerTask wrongPath = new ReferrerTask(app, new ReferrerRequestBuilder()) {
            @Override
            protected String getEndpoint() {
                return "http://t.tracker.example/missing";
            }
        };
        try {
            wrongPath.submit("x", 1L);
            fail();
        } catch (AppException e) {
            // Overriding getEndpoint sends the request to a path the tracker does not serve, and
            // the 404 reply is thrown as an AppException that carries that code.
            assertEquals(404, e.getCode());
        }
        try {
            // A body that is not in the expected reply format is rejected by parse.
            new ReferrerResult().parse("<html>".getBytes());
            fail();
        } catch (AppException expected) {
        }
        // With the tracker stopped the request fails, and the status stays at -1.
        tracker.stop();
        ReferrerState state = new StateHolder<ReferrerState>().getState();
        app.getRequestHandler().submit(app, state, "utm_source=shop", 1L);
        Thread.sleep(500);
        Wait.idle(100);
        assertEquals(-1, state.getStatus());
    }

    @Test
    public void reinstallCheckSavesInstallInfoAndTellsListeners() throws Exception {
        final List<Integer> messages = Wait.messages();
        // Start-up sends the reinstall-check message by itself, and waiting for it makes sure the
        // install info has been saved.
        Wait.until(() -> messages.contains(ReinstallMessages.Ids.msg_receive_reinstall_check_info));
        AdtoolsModule module = (AdtoolsModule) app.getComponent("adtools_module");
        long installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).firstInstallTime;
        assertEquals(installed, PreferenceHelper.getInstance().getLong("firstInstallTime", -1));
        // Saving an install time 1000 ms later than the package's own makes checkReinstall report
        // a reinstall.
        module.getInstallInfoStore().save(new InstallInfo(installed + 1000, 0));
        assertTrue(module.checkReinstall().isReinstalled());
    }
}
