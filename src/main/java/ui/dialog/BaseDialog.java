package ui.dialog;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {


    /**
     * Only subclasses can construct this, with the context that the dialog shows in.
     */
    protected BaseDialog(Context context) {
        super(context);
    }
}
