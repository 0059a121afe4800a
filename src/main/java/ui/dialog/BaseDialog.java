package ui.dialog;

import android.app.Dialog;

public class BaseDialog extends Dialog {


    /**
     * Only subclasses can construct this, and Dialog receives a null context.
     */
    protected BaseDialog() {
        super(null);
    }
}
