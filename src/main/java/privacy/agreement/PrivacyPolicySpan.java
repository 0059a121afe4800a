/*
 * Clickable span for the privacy policy link: it draws without an underline and, on click, opens
 * the bundled privacy.html asset from the activity held by the listener.
 */
package privacy.agreement;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import core.app.main.AgreementActivity;

import stark.common.basic.base.BaseWebviewActivity;

public class PrivacyPolicySpan extends ClickableSpan {
    public final AgreementListener listener;

    public PrivacyPolicySpan(PrivacyDialogState privacyDialogState, AgreementListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Super is not called, so ClickableSpan's link color is not applied here.
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        // The listener must be an AgreementActivity, or this cast throws.
        BaseWebviewActivity.open(((AgreementActivity) listener).activity, "file:///android_asset/privacy.html");
    }
}
