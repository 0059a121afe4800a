package privacy.agreement;

/**
 * Receives the privacy dialog's answers; the buttons and links hand it on.
 */
public interface AgreementListener {
}
