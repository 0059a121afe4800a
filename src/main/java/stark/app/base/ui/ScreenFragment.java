/*
 * Shows a full-screen solid color that changes on each cycleBackground call. It steps through a
 * fixed list of nine colors built in initData and wraps back to the first.
 */
package stark.app.base.ui;

import android.graphics.Color;

import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.ScreenBaseBinding;
import app.viewmodel.EmptyViewModelJ;
import app.base.BaseVmFragment;
import ui.viewmodel.BaseViewModel;
import hongyu.hw.assist.R;

import java.util.ArrayList;

public class ScreenFragment extends BaseVmFragment {
    public ArrayList<Integer> colors;
    /**
     * Index of the next color to show; cycleBackground keeps it in the range 0 to colors.size()-1.
     */
    public int colorIndex =0;

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(EmptyViewModelJ.class);
    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.screen_fragment;
    }

    @Override
    public void onResult(Object o) {

    }

    /**
     * Applies the color at colorIndex, then advances. Example: at index 8 the ninth color shows
     * and the index wraps to 0. colors is null until initData runs, so an earlier call throws.
     */
    public void cycleBackground(){
        ((ScreenBaseBinding) binding).rootLayout.setBackgroundColor(colors.get(colorIndex));
        colorIndex++;
        if(colorIndex==colors.size()){
            colorIndex=0;
        }
    }

    @Override
    public void initData() {
        colors = new ArrayList<>();
        colors.add(Color.parseColor("#04FE01"));
        colors.add(Color.parseColor("#1300FE"));
        colors.add(Color.parseColor("#FE0000"));
        colors.add(Color.parseColor("#FEFF00"));
        colors.add(Color.parseColor("#000000"));
        colors.add(Color.parseColor("#FE7F00"));
        colors.add(Color.parseColor("#00FFFF"));
        colors.add(Color.parseColor("#FE00FE"));
        colors.add(Color.parseColor("#996633"));
        ((ScreenBaseBinding) binding).setFragment(this);
    }

}
