/*
 * Holds the main activity, its binding and the list of page fragments; the static showFragment
 * swaps a fragment into the mainFragment container through the activity's fragment manager.
 * activity must be set before showFragment is called, and showFragment does not update
 * currentFragment.
 */
package app.viewmodel;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.binding.MainBaseBinding;

import hongyu.hw.assist.R;

import java.util.ArrayList;

import ui.viewmodel.BaseViewModel;

/**
 * MainActivity 的 viewModel
 */
public class MainViewModel extends BaseViewModel {
    public FragmentActivity activity;
    public MainBaseBinding binding;
    public ArrayList<Fragment> fragments;
    public Fragment currentFragment;

    public static void showFragment(MainViewModel viewModel, Fragment fragment) {
        Log.e("MainViewModel","fragment:"+fragment);
        FragmentManager fm = viewModel.activity.getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // 替换操作
        transaction.replace(R.id.mainFragment, fragment);
        // commit schedules the replacement; it runs later on the main thread, not before this
        // returns.
        transaction.commit();
    }
}
