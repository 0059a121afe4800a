/*
 * Dialog button handler that reports refusal: any click casts the stored listener to
 * AgreementActivity and passes false to onAgreementResult.
 */
package privacy.agreement;

import android.content.DialogInterface;

import core.app.main.AgreementActivity;

public class DisagreeClickListener implements DialogInterface.OnClickListener {
    /**
     * Must be an AgreementActivity by click time, or the cast in onClick throws
     * ClassCastException.
     */
    public final AgreementListener listener;

    public DisagreeClickListener(PrivacyDialogState privacyDialogState, AgreementListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((AgreementActivity) listener).onAgreementResult(false);
    }
}
