// Stand-in for the Walle APK channel reader, which no registry serves.
package com.meituan.android.walle;

import java.util.Map;

/**
 * Stand-in for the Walle channel library (not served): the channel an APK was packed for, with
 * the other values stored beside it.
 */
public final class ChannelInfo {
    private final String channel;
    /**
     * Never returned here, unlike Walle, which offers getExtraInfo.
     */
    private final Map<String, String> extraInfo;

    public ChannelInfo(String channel, Map<String, String> extraInfo) {
        this.channel = channel;
        this.extraInfo = extraInfo;
    }

    public String getChannel() {
        return channel;
    }
}
