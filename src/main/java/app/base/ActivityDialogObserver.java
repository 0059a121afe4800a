/*
 * Closes the owning activity's loading dialog when a view model's resultData emits a non-null
 * event, if the dialog is showing, and clears the field. A null value throws NullPointerException,
 * and a value that is not an ObservedEvent throws ClassCastException.
 */
package app.base;

import androidx.lifecycle.Observer;

import core.common.base.event.ObservedEvent;

public class ActivityDialogObserver implements Observer {
    
    public final BaseVmActivity owner;
    
    public ActivityDialogObserver(BaseVmActivity owner) {
        this.owner = owner;
    }
    
    @Override
    public void onChanged(Object data) {
        ObservedEvent event = (ObservedEvent) data;
        if (event == null) {
            throw new NullPointerException();
        }
        BaseBindingActivity activity = owner;
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
            activity.loadingDialog = null;
        }
    }
}
