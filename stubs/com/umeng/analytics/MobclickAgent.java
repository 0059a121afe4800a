// Stand-in for the Umeng analytics SDK, which no registry serves: logs, sends nothing.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the Umeng analytics SDK (not served): logs each call with its values and sends
 * nothing.
 */
public class MobclickAgent {
    public enum PageMode {
        /**
         * Only AUTO here; Umeng's PageMode also offers MANUAL and legacy modes.
         */
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
        Log.i("MobclickAgent", "setPageCollectionMode " + mode);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> values) {
        Log.i("MobclickAgent", "onEvent " + eventId + " " + values);
    }
}
