/*
 * Abstract binding base that adds one final TextView reference, passed in by subclasses such as
 * MsgDataBinding after they map their views.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextDataBinding extends ViewDataBinding {

    public final TextView textView;

    public TextDataBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
