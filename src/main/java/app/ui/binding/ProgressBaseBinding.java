/*
 * Abstract base for the progress-screen binding. It keeps the circular progress view passed up by
 * the subclass and the NoiseViewModel that the subclass's setter fills and its executeBindings
 * reads.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.NoiseViewModel;
import stark.app.base.views.CircularProgressView;

public abstract class ProgressBaseBinding extends ViewDataBinding {

    public final CircularProgressView progressView;


    public NoiseViewModel progressViewModel;

    public ProgressBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView backImage, CircularProgressView zaoyinProgss) {
        super(bindingComponent, root, localFieldCount);
        this.progressView = zaoyinProgss;
    }
    public abstract void setProgressViewModel(NoiseViewModel progressViewModel) ;
}
