/*
 * Privacy-dialog listener tied to one activity. A yes is saved in that activity's private
 * sp_config preferences, and a no finishes the activity.
 */
package core.app.main;

import android.app.Activity;
import android.content.Context;

import privacy.agreement.AgreementListener;

/**
 * Handles the answer of the first-run privacy dialog for the activity that shows it.
 */
public class AgreementActivity implements AgreementListener {
    public final Activity activity;

    public AgreementActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Agreeing stores isFirst = false, so the dialog does not come back; not agreeing closes the
     * app.
     */
    public void onAgreementResult(boolean agreed) {
        if (agreed) {
            // apply writes to disk in the background, so this call returns at once.
            activity.getSharedPreferences("sp_config", Context.MODE_PRIVATE).edit().putBoolean("isFirst", false).apply();
        } else {
            activity.finish();
        }
    }
}
