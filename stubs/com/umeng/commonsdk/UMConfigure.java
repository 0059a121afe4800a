// Stand-in for the Umeng analytics SDK, which no registry serves: logs, sends nothing.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Umeng analytics SDK (not served): logs each call with its values and sends
 * nothing.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        // Drops pushSecret, which Umeng's init uses for its push service.
        Log.i("UMConfigure", "init appKey=" + appKey + " channel=" + channel + " deviceType=" + deviceType);
    }

    public static void setProcessEvent(boolean enabled) {
        Log.i("UMConfigure", "setProcessEvent " + enabled);
    }
}
