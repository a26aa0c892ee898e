/*
 * Re-exports the reinstall-check message resource id as a constant inside a nested Ids class.
 */
package com.jalredex.referrer;

import com.smart.boost.phone.cleaner.cpu.cooler.R;

public class ReinstallMessages {
    public static class Ids {
        public static final int msg_receive_reinstall_check_info = R.id.msg_receive_reinstall_check_info;
    }
}
