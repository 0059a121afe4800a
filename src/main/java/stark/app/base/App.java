/*
 * On process start it reads the channel data stored in the installed APK, initializes the Umeng
 * analytics SDK with that channel and records one launch event. A missing APK path, a missing
 * channel block or bad JSON each leave the channel null, and a null channel falls back to a fixed
 * default name.
 */
package stark.app.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;

import com.meituan.android.walle.ChannelInfo;
import com.meituan.android.walle.ChannelReader;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Context context = getApplicationContext();
        String apkPath;
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            // sourceDir is the installed APK's path; missing info gives a null path, which skips
            // the channel read below.
            apkPath = applicationInfo != null ? applicationInfo.sourceDir : null;
        } catch (Throwable e) {
            apkPath = null;
        }
        // The channel info is read from the installed APK file
        ChannelInfo channelInfo = null;
        if (!TextUtils.isEmpty(apkPath)) {
            HashMap<String, String> extraInfo;
            try {
                // A null raw block means the APK carries no channel data, handled as no channel.
                String raw = ChannelReader.getRaw(new File(apkPath));
                if (raw != null) {
                    JSONObject object = new JSONObject(raw);
                    Iterator<String> keys = object.keys();
                    extraInfo = new HashMap<>();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        // getString also returns non-string values in string form, so every entry
                        // lands in the map as text.
                        extraInfo.put(key, object.getString(key));
                    }
                } else {
                    extraInfo = null;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                extraInfo = null;
            }
            if (extraInfo != null) {
                // Example: raw {"channel":"store","a":"1"} gives channel "store" and extras {a=1};
                // without a channel key the name is null.
                String channelName = extraInfo.get("channel");
                extraInfo.remove("channel");
                channelInfo = new ChannelInfo(channelName, extraInfo);
            }
        }
        String channel = channelInfo == null ? null : channelInfo.getChannel();
        // A null channel from any of the failure paths above becomes the fixed default name.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", channel == null ? "huawei" : channel,
                UMConfigure.DEVICE_TYPE_PHONE, null);
        UMConfigure.setProcessEvent(true);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        Map<String, String> params = new HashMap<>();
        params.put("version", Build.VERSION.RELEASE);
        params.put("model", Build.MODEL);
        params.put("device", Build.DEVICE);
        // Sent on each onCreate, carrying the OS release, model and device name.
        MobclickAgent.onEvent(this, "ID_Launch", params);
    }
}
