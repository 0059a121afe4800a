/*
 * Final MutableLiveData subtype with no added behavior, used as the type of event data.
 */
package ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class ObservableData<T> extends MutableLiveData<T> {

}
