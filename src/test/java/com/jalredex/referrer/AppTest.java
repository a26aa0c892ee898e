/*
 * Tests the application's start-up and its two message buses. The Handler-style bus on
 * BaseApplication calls Component listeners before plain ones, and plain ones newest first. RxBus
 * filters posts by class and can deliver on the main thread. listener() records each name as it is
 * called, so the tests can assert delivery order.
 */
package com.jalredex.referrer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Message;

import com.smart.boost.phone.cleaner.cpu.cooler.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final List<String> order = new ArrayList<>();

    private MessageListener listener(String name, boolean component) {
        // Reinstall-check messages are ignored because start-up sends one by itself, which would
        // add stray entries to order.
        MessageListener record = msg -> {
            if (msg.what != ReinstallMessages.Ids.msg_receive_reinstall_check_info) {
                order.add(name);
            }
        };
        // Casting the method reference to Component makes the same recorder count as a component
        // on the bus.
        return component ? (Component) record::handleMessage : record;
    }

    @Test
    public void appStartsWithItsModulesAndDevice() {
        SmaApplication app = (SmaApplication) RuntimeEnvironment.getApplication();
        assertTrue(app.isInitialized());
        assertTrue(app.getComponent("referrer_module") instanceof ReferrerModule);
        assertTrue(app.getComponent("adtools_module") instanceof AdtoolsModule);
        DeviceConfig device = app.getDeviceConfig();
        assertEquals("35", device.getSdkVersion());
        assertNotNull(device.getModel());
        // The resolution must read as width x height in digits, for example 1080x1920.
        assertTrue(device.getResolution().matches("\\d+x\\d+"));
        assertEquals("1.0", device.getVersion());
    }

    @Test
    public void busCallsComponentsFirstThenNewestListener() {
        BaseApplication app = BaseApplication.getInstance();
        app.addListener(listener("L1", false));
        app.addListener(listener("C1", true));
        app.addListener(listener("L2", false));
        app.sendEmptyMessage(R.id.hl);
        Message delayed = Message.obtain();
        delayed.what = R.id.hs;
        // The delayed hs message is due after 500 ms, but only 100 ms pass. So only hl is counted,
        // in the order C1, then L2, then L1.
        app.sendMessageDelayed(delayed, 500);
        Wait.idle(100);
        assertEquals(Arrays.asList("C1", "L2", "L1"), order);
        // Cancelling hs means it never arrives. hf after 200 ms reaches all three listeners, which
        // gives 3 + 3 = 6 entries.
        app.cancelMessages(R.id.hs);
        app.sendEmptyMessageDelayed(R.id.hf, 200);
        Wait.idle(1000);
        assertEquals(6, order.size());
    }

    @Test
    public void busDropsUnknownIdsAndStopsAtEndMarker() {
        BaseApplication app = BaseApplication.getInstance();
        app.addListener(listener("L", false));
        app.sendEmptyMessage(0x7f7f0001);
        Message ended = Message.obtain();
        ended.what = R.id.hl;
        // With arg1 set to the end marker, even a known id such as hl reaches no listener.
        ended.arg1 = AppMessages.Ids.msg_mob_message_end;
        app.sendMessage(ended);
        app.sendEmptyMessage(AppMessages.Ids.msg_release_memory);
        Wait.idle(100);
        assertEquals(0, order.size());
    }

    @Test
    public void rxBusDeliversByTypeAndOnMain() throws Exception {
        final List<Object> got = new ArrayList<>();
        RxBus.getInstance().toFlowable(SelectionEvent.class).subscribe(event -> got.add(event));
        // A String is not a SelectionEvent, so only the second post arrives. It arrives
        // synchronously, because got already holds it without waiting.
        RxBus.getInstance().post("not an event");
        RxBus.getInstance().post(new SelectionEvent(true, false));
        assertEquals(1, got.size());
        final List<Thread> threads = new ArrayList<>();
        RxBus.getInstance().observeOnMain(FileSelectionEvent.class).subscribe(event -> threads.add(Thread.currentThread()));
        Thread.sleep(200);
        RxBus.getInstance().post(new FileSelectionEvent(false, true));
        Wait.until(() -> !threads.isEmpty());
        assertFalse(threads.get(0) != android.os.Looper.getMainLooper().getThread());
    }
}
