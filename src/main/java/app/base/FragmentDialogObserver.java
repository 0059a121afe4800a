/*
 * Closes the owning fragment's loading dialog when a non-null event arrives on resultData, if the
 * dialog is showing, and clears the field. A null value throws NullPointerException.
 */
package app.base;

import androidx.lifecycle.Observer;

import core.common.base.event.ObservedEvent;

public class FragmentDialogObserver implements Observer {
    
    public final BaseVmFragment owner;
    
    public FragmentDialogObserver(BaseVmFragment owner) {
        this.owner = owner;
    }
    
    @Override
    public void onChanged(Object data) {
        ObservedEvent event = (ObservedEvent) data;
        if (event == null) {
            throw new NullPointerException();
        }
        BaseBindingFragment fragment = owner;
        if (fragment.dialog != null && fragment.dialog.isShowing()) {
            fragment.dialog.dismiss();
            fragment.dialog = null;
        }
    }
}
