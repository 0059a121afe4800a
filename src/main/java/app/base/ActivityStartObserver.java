package app.base;

import b.n.q;

import stark.app.base.HomeActivity;

public class ActivityStartObserver implements q<Object> {
    
    public final BaseVmActivity owner;
    
    public ActivityStartObserver(BaseVmActivity owner) {
        this.owner = owner;
    }
    
    @Override
    public void c(Object data) {
        // Throws ClassCastException unless owner is a HomeActivity, and NullPointerException when
        // owner is null.
        HomeActivity activity = (HomeActivity) owner;
        if (activity == null) {
            throw new NullPointerException();
        }
    }
}
