/*
 * Dialog button handler that reports acceptance: any click casts the stored listener to
 * AgreementActivity and passes true to onAgreementResult.
 */
package privacy.agreement;

import android.content.DialogInterface;

import core.app.main.AgreementActivity;

public class AgreeClickListener implements DialogInterface.OnClickListener {
    /**
     * Must be an AgreementActivity by click time, or the cast in onClick throws
     * ClassCastException.
     */
    public final AgreementListener listener;

    public AgreeClickListener(PrivacyDialogState state, AgreementListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((AgreementActivity) listener).onAgreementResult(true);
    }
}
