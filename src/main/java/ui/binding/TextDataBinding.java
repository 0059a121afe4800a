package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layouts whose only bound view is one TextView.
 */
public abstract class TextDataBinding extends ViewDataBinding {

    public final TextView textView;

    public TextDataBinding(Object obj, View view, int i, TextView textView2) {
        super(obj, view, i);
        this.textView = textView2;
    }
}
