package privacy.agreement;

/**
 * The state one privacy dialog shares between its buttons and links.
 */
public class PrivacyDialogState {
}
