/*
 * Base view model exposing an event stream and a message stream. onCleared drops both references,
 * so each field is null once the model is cleared.
 */
package ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import core.common.base.event.ObservedEvent;

public abstract class BaseViewModel extends ViewModel {

    public ObservableData<ObservedEvent> resultData = new ObservableData<>();
    public MutableLiveData<Object> messageData = new MutableLiveData<>();

    @Override
    public void onCleared() {
        resultData = null;
        messageData = null;
    }
}
