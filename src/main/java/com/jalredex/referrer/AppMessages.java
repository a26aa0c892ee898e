/*
 * Re-exports three message ids from the app's resources under these names, for code that posts or
 * matches messages.
 */
package com.jalredex.referrer;

import com.smart.boost.phone.cleaner.cpu.cooler.R;

public class AppMessages {
    public static class Ids {
        public static final int msg_release_memory = R.id.msg_release_memory;
        public static final int msg_mob_action_clear_webview_cache = R.id.msg_mob_action_clear_webview_cache;
        public static final int msg_mob_message_end = R.id.msg_mob_message_end;
    }
}
