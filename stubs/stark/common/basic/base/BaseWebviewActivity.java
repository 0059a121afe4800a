// Stand-in for the maker's web page activity, which no registry serves.
package stark.common.basic.base;

import android.content.Context;
import android.content.Intent;

import stark.app.base.WebActivity;

/**
 * Stand-in for the maker's web page activity (not served): opens the page in the app's own
 * WebActivity.
 */
public class BaseWebviewActivity {
    public static void open(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("web_url", url);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
