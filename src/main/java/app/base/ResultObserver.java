package app.base;

import b.n.q;

public class ResultObserver implements q<Object> {
    
    public final BaseVmFragment owner;
    
    public ResultObserver(BaseVmFragment owner) {
        this.owner = owner;
    }
    
    @Override
    public void c(Object data) {
        // Forwards every messageData value, null included, to onResult.
        owner.onResult(data);
    }
}
