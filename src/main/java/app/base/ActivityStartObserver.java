/*
 * BaseVmActivity registers this on messageData. Each change only casts the owner to HomeActivity
 * and does nothing else, so an owner of any other type throws ClassCastException.
 */
package app.base;

import androidx.lifecycle.Observer;

import stark.app.base.HomeActivity;

public class ActivityStartObserver implements Observer<Object> {
    
    public final BaseVmActivity owner;
    
    public ActivityStartObserver(BaseVmActivity owner) {
        this.owner = owner;
    }
    
    @Override
    public void onChanged(Object data) {
        HomeActivity activity = (HomeActivity) owner;
        if (activity == null) {
            throw new NullPointerException();
        }
    }
}
