/*
 * Passes every messageData value, including null, straight to the owning fragment's onResult.
 */
package app.base;

import androidx.lifecycle.Observer;

public class ResultObserver implements Observer<Object> {
    
    public final BaseVmFragment owner;
    
    public ResultObserver(BaseVmFragment owner) {
        this.owner = owner;
    }
    
    @Override
    public void onChanged(Object data) {
        owner.onResult(data);
    }
}
