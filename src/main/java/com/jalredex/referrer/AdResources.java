/*
 * Re-exports two message ids from the app's resources so the ad code can refer to them by these
 * names.
 */
package com.jalredex.referrer;

import com.smart.boost.phone.cleaner.cpu.cooler.R;

public class AdResources {
    public static class Id {
        public static final int msg_ad_trigger_loaded = R.id.msg_ad_trigger_loaded;
        public static final int msg_ad_trigger_fail = R.id.msg_ad_trigger_fail;
    }
}
