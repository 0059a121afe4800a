/*
 * Shows three readings from a NoiseViewModel's dbData LiveData (current value, highest and
 * average) in three TextViews, and refreshes them whenever that LiveData emits.
 * setProgressViewModel stores the model and marks it dirty. executeBindings then walks from the
 * model to dbData to the current DBBean, registers dbData as observed local field 0 and writes the
 * three strings. A LiveData change comes back through onFieldChange, sets its own dirty bit and
 * leads to another executeBindings. The bits are 0x1 for dbData, 0x2 for the model and 0x4 for
 * full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.viewmodel.NoiseViewModel;
import hongyu.hw.assist.R;

import stark.app.base.model.DBBean;
import stark.app.base.views.CircularProgressView;

public class ProgressBinding extends ProgressBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backImage, 4);
        // Only the back image and the progress view are listed here; the constructor casts slots 1
        // to 3 to the text views and slot 0 to the root.
        sViewsWithIds.put(R.id.zaoyin_progss, 5);
    }

    public final LinearLayoutCompat rootLayout;

    public final TextView dbValueText;

    public final TextView highestText;

    public final TextView averageText;


    public long mDirtyFlags = -1L;

    public ProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves one observed slot, which is the dbData LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1, (ImageView) bindings[4], (CircularProgressView) bindings[5]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.dbValueText = (TextView) bindings[1];
        this.dbValueText.setTag(null);
        this.highestText = (TextView) bindings[2];
        this.highestText.setTag(null);
        this.averageText = (TextView) bindings[3];
        this.averageText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // 0x4 is the full-invalidation bit, so the first bind fills all three texts.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one synchronized block, so a change arriving
            // during the bind sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData progressViewModelDbData = null;
        DBBean progressViewModelDbDataGet = null;
        java.lang.String progressViewModelDbDataGetHighest = null;
        java.lang.String progressViewModelDbDataGetAverage = null;
        java.lang.String progressViewModelDbDataGetDbValue = null;
        NoiseViewModel progressViewModel = this.progressViewModel;

        // 0x7 covers every bit, so any change recomputes all three texts together. For example,
        // setProgressViewModel sets 0x2, and 0x2 & 0x7 = 0x2, so the block runs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (progressViewModel != null) {
                    // read progressViewModel.dbData
                    progressViewModelDbData = progressViewModel.dbData;
                }
                // This is called even with null, which drops the registration of any previous
                // dbData so an old model's LiveData stops driving this binding.
                updateLiveDataRegistration(0, progressViewModelDbData);


                if (progressViewModelDbData != null) {
                    // read progressViewModel.dbData.getValue()
                    progressViewModelDbDataGet = (DBBean) progressViewModelDbData.getValue();
                }


                // With no model, no LiveData or no value yet, the three strings stay null and the
                // views are given null text, which shows as empty.
                if (progressViewModelDbDataGet != null) {
                    // read progressViewModel.dbData.getValue().getDbValue()
                    progressViewModelDbDataGetDbValue = progressViewModelDbDataGet.getDbValue();
                    // read progressViewModel.dbData.getValue().getAverage()
                    progressViewModelDbDataGetAverage = progressViewModelDbDataGet.getAverage();
                    // read progressViewModel.dbData.getValue().getHighest()
                    progressViewModelDbDataGetHighest = progressViewModelDbDataGet.getHighest();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when its text already matches, so
            // unchanged readings cause no redraw.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dbValueText, progressViewModelDbDataGetDbValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.highestText, progressViewModelDbDataGetHighest);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.averageText, progressViewModelDbDataGetAverage);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressViewModelDbData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressViewModelDbData(androidx.lifecycle.MutableLiveData progressViewModelDbData, int fieldId) {
        // fieldId 0 is the whole-object change reported for a new LiveData value. Returning true
        // asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the noise view model; other ids return false.
        if (1 == variableId) {
            setProgressViewModel((NoiseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProgressViewModel(NoiseViewModel progressViewModel) {
        this.progressViewModel = progressViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model, so the next bind re-reads dbData and re-registers the
            // observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
