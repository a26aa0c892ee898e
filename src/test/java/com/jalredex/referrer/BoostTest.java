/*
 * Tests BooBoost, the list of apps to stop, and BooCpuC, the cooler. runApps replaces the shadow
 * ActivityManager's process list, and rows come from those processes, or from installed packages
 * when no other process is seen. The tests drive selection by clicking rows, then check the
 * select-all header fa, the booster button and the activities they start.
 */
package com.jalredex.referrer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.smart.boost.phone.cleaner.cpu.cooler.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BoostTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowActivityManager activityManager;

    @Before
    public void setUp() {
        // Kept so a test can read which package was last stopped in the background.
        activityManager = shadowOf((ActivityManager) app.getSystemService(ActivityManager.class));
    }

    static void runApps(Application app, String... packages) {
        List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
        // This app's own process always comes first with pid 1. The rest get pids 2, 3 and so on
        // in argument order, and each lists only its own package.
        processes.add(new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, new String[]{app.getPackageName()}));
        for (int i = 0; i < packages.length; i++) {
            processes.add(new ActivityManager.RunningAppProcessInfo(packages[i], i + 2, new String[]{packages[i]}));
        }
        shadowOf((ActivityManager) app.getSystemService(ActivityManager.class)).setProcesses(processes);
    }

    private static View row(RecyclerView list, int position) {
        // Needs the position to be bound already; findViewHolderForAdapterPosition returns null
        // for a row that is not laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void boostListsRunningAppsFollowsSelectionAndOpensResult() {
        runApps(app, "com.example.game", "com.example.chat");
        BooBoost boost = Robolectric.buildActivity(BooBoost.class).setup().get();
        Wait.idle(3000);
        // The item count is the number of apps plus two, with the select-all header at position 0.
        // Two apps give 4 here, and the single installed package below gives 3.
        assertEquals(4, boost.mRecycView.getAdapter().getItemCount());
        assertTrue(boost.tvMemoryRotia.getText().toString().endsWith("%"));
        assertEquals(View.VISIBLE, boost.llMemorySizeLayout.getVisibility());
        View selectAll = row(boost.mRecycView, 0).findViewById(R.id.fa);
        // Every app starts selected, so fa shows as selected and is disabled.
        assertTrue(selectAll.isSelected() && !selectAll.isEnabled());
        assertEquals(View.VISIBLE, boost.tvBooster.getVisibility());

        row(boost.mRecycView, 1).findViewById(R.id.kj).performClick();
        Wait.idle(500);
        selectAll = row(boost.mRecycView, 0).findViewById(R.id.fa);
        // Unchecking one row clears the header and enables it. Clicking the enabled header then
        // clears every selection, which leaves it neither selected nor enabled and hides the
        // booster button.
        assertTrue(!selectAll.isSelected() && selectAll.isEnabled());
        selectAll.performClick();
        Wait.idle(500);
        selectAll = row(boost.mRecycView, 0).findViewById(R.id.fa);
        assertFalse(selectAll.isSelected() || selectAll.isEnabled());
        assertEquals(View.GONE, boost.tvBooster.getVisibility());
        row(boost.mRecycView, 2).findViewById(R.id.kj).performClick();
        Wait.idle(500);
        // One checked row is enough to show the button again.
        assertEquals(View.VISIBLE, boost.tvBooster.getVisibility());

        boost.tvBooster.performClick();
        Intent next = shadowOf(boost).getNextStartedActivity();
        assertEquals(BooBooster.class.getName(), next.getComponent().getClassName());
        // The result screen receives the selected memory size and isAppInfoList set to true, and
        // the list activity finishes.
        assertTrue(next.hasExtra("selectMemorySize") && next.getBooleanExtra("isAppInfoList", false));
        assertTrue(boost.isFinishing());
    }

    @Test
    public void boostListsInstalledAppsWhenNoOtherProcessIsSeen() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.notes";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        BooBoost boost = Robolectric.buildActivity(BooBoost.class).setup().get();
        Wait.idle(3000);
        // runApps is not called here, so only the installed package is listed: 1 + 2 = 3 items,
        // with row 1 showing the package name.
        assertEquals(3, boost.mRecycView.getAdapter().getItemCount());
        assertEquals("com.example.notes", ((TextView) row(boost.mRecycView, 1).findViewById(R.id.o5)).getText().toString());
        row(boost.mRecycView, 0).performClick();
        Wait.idle(500);
        // A click on the whole header row, not fa, also leaves nothing selected, both at the start
        // and after a row was checked.
        assertEquals(View.GONE, boost.tvBooster.getVisibility());
        row(boost.mRecycView, 1).findViewById(R.id.kj).performClick();
        Wait.idle(500);
        row(boost.mRecycView, 0).performClick();
        Wait.idle(500);
        assertEquals(View.GONE, boost.tvBooster.getVisibility());
        // ba is the back image from TitleBarView, and clicking it finishes the activity.
        boost.findViewById(R.id.ba).performClick();
        assertTrue(boost.isFinishing());
    }

    @Test
    public void cpuCoolerShowsTemperatureAndStopsOtherApps() {
        runApps(app, "com.example.game");
        BooBoost boost = Robolectric.buildActivity(BooBoost.class).setup().get();
        boost.tvCoolDown.performClick();
        assertEquals(BooCpuC.class.getName(), shadowOf(boost).getNextStartedActivity().getComponent().getClassName());
        // The broadcast is sent sticky before the cooler is built, so the cooler reads it on
        // creation. Battery temperature is in tenths of a degree, so 365 is shown as 36.5.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 365));
        BooCpuC cooler = Robolectric.buildActivity(BooCpuC.class).setup().get();
        assertTrue(((TextView) cooler.findViewById(R.id.cpu_temperature)).getText().toString().contains("36.5"));
        cooler.findViewById(R.id.cpu_cool).performClick();
        // Cooling stops the one other running app in the background, and the shadow records that
        // package.
        assertEquals("com.example.game", activityManager.getBackgroundPackage());
        assertEquals("Cooled down: 1 apps stopped", ((TextView) cooler.findViewById(R.id.cpu_result)).getText().toString());
    }
}
