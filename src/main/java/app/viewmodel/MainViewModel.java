package app.viewmodel;

import android.util.Log;

import androidx.fragment.app.Fragment;

import b.l.d.r;
import b.l.d.z;

import app.ui.binding.MainBaseBinding;

import hongyu.hw.assist.R;

import java.util.ArrayList;

import ui.viewmodel.BaseViewModel;

/**
 * MainActivity 的 viewModel
 */
public class MainViewModel extends BaseViewModel {
    public b.l.d.e activity;
    public MainBaseBinding binding;
    public ArrayList<Fragment> fragments;
    public Fragment currentFragment;

    public static void showFragment(MainViewModel viewModel, Fragment fragment) {
        Log.e("MainViewModel","fragment:"+fragment);
        // activity must be set before any call. It is dereferenced without a check.
        r fm = viewModel.activity.n();
        z transaction = new b.l.d.a_2(fm);
        // 2 为替换操作
        transaction.d(R.id.mainFragment, fragment, null, 2);
        // Each call builds and commits a fresh transaction for the given fragment.
        transaction.c();
    }
}
