/*
 * Hosts the main menu screen. A click handler turns menu view ids into navigation action ids and
 * resolves them against the NavController's current destination before navigating. initData
 * connects the shared MainViewModel to this fragment's binding and activity, builds two child
 * pages, registers listeners in SharedState that share one slide-in animation, and adds only the
 * first page to the R.id.mainFragment container. The lifecycle overrides only log and delegate to
 * the superclass.
 */
package stark.app.base.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import app.ui.binding.MainBaseBinding;
import app.camera.fragment.DeviceFragment;
import app.camera.fragment.MineFragment;
import app.sysinfo.SharedState;
import app.viewmodel.MainPageListener;
import app.viewmodel.MainViewModel;
import app.viewmodel.FallbackPageListener;
import app.base.BaseVmFragment;
import ui.viewmodel.BaseViewModel;
import hongyu.hw.assist.R;

import java.util.ArrayList;

public class MainFragment extends BaseVmFragment {

    @Override
    public BaseViewModel createViewModel() {
        // A ViewModelProvider scoped to this fragment returns the same MainViewModel across
        // configuration changes, so the fields set in initData last as long as that scope.
        return new ViewModelProvider(this).get(MainViewModel.class);
    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        Log.e("MainFragment", "onCreate");
        return R.layout.main_fragment;
    }

    @Override
    public void onResult(Object o) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.e("MainFragment", "onActivityCreated");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Log.e("MainFragment", "onAttach");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("MainFragment", "savedInstanceState");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.e("MainFragment", "onCreateView");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("MainFragment", "onDestroy");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("MainFragment", "onPause");
    }
    @Override
    public void onResume() {
        super.onResume();
        Log.e("MainFragment", "onResume");
    }
    @Override
    public void onStart() {
        super.onStart();
        Log.e("MainFragment", "onStart");
    }
    @Override
    public void onStop() {
        super.onStop();
        Log.e("MainFragment", "onStop");
    }

    public void onClick(View v) {
        // 0 marks "no target". It stays 0 for a view id the switch does not handle, or when camera
        // permission is missing for the two camera-backed items, and both cases end at the toast
        // below.
        int id = 0;
        switch (v.getId()) {
            // Tapping the top overlay only hides it; returning here skips both the toast and
            // navigation.
            case R.id.topView:
                ((MainBaseBinding) binding).topView.setVisibility(View.GONE);
                return;
            case R.id.menu_haibazhen:
                id = R.id.main_to_haibazhen;
                break;
            case R.id.menu_pingmu:
                id = R.id.main_to_screen;
                break;
            case R.id.menu_chizi:
                // The chizi and liangjiqi items get their action id only when CAMERA is already
                // granted; no permission request is made here, so without it the user only sees
                // the toast.
                if(androidx.core.content.ContextCompat.checkSelfPermission(context,Manifest.permission.CAMERA)== PackageManager.PERMISSION_GRANTED)
                id = R.id.main_to_chizi;
                break;
            case R.id.menu_liangjiqi:
                if(androidx.core.content.ContextCompat.checkSelfPermission(context,Manifest.permission.CAMERA)== PackageManager.PERMISSION_GRANTED)
                id = R.id.main_to_liangjiaoqi;
                break;
            case R.id.menu_jishiqi:
                id = R.id.main_to_jishiqi;
                break;
            case R.id.menu_zaoyin:
                id = R.id.main_to_zaoyin;
                break;
            case R.id.menu_wangsu:
                id = R.id.main_to_wangsu;
                break;
        }
        // Any id still 0 ends here with the camera-permission message and no navigation.
        if(id==0){
            Toast.makeText(context,"请先前往设置中开启相机权限",Toast.LENGTH_SHORT).show();
            return;
        }

        // findNavController walks up from this fragment's root view to its NavHost, so getView()
        // must be non-null and this only works while the view exists.
        NavController navController = Navigation.findNavController(getView());
        // 1.获取当前目的节点
        NavDestination currentNode;
        // With an empty back stack the graph itself acts as the current node, so the graph's own
        // actions are searched.
        if (navController.getBackStack().isEmpty()) {
            currentNode = navController.getGraph();
        } else {
            currentNode = navController.getBackStack().getLast().getDestination();
        }
        if (currentNode == null) {
            throw new IllegalStateException("no current navigation node");
        }
        // 2.获取跳转动作
        @IdRes int destId = id;
        // getAction returns null when the clicked id is not an action of currentNode. destId then
        // keeps the clicked id and is looked up directly as a destination id.
        NavAction action = currentNode.getAction(destId);
        // 3.若跳转动作不为空，则更新参数
        Bundle combinedArgs = null;
        NavOptions navOptions = null;
        if (action != null) {
            navOptions = action.getNavOptions();
            destId = action.getDestinationId();
            Bundle actionArgs = action.getDefaultArguments();
            if (actionArgs != null) {
                // The action's default arguments are copied into a new Bundle. When the action has
                // none, combinedArgs stays null and navigate gets no arguments.
                combinedArgs = new Bundle();
                combinedArgs.putAll(actionArgs);
            }
        }
        //4.如果目的节点为空，并且弹栈参数不为-1，则弹栈后返回
        if (destId == 0 && navOptions != null && navOptions.getPopUpTo() != -1) {
            // Example: an action whose destination is 0 but which sets popUpTo only pops the back
            // stack to that id, inclusive or not as the action says, and navigates nowhere.
            navController.popBackStack(navOptions.getPopUpTo(), navOptions.isPopUpToInclusive());
            return;
        }
        //5.若目的节点id为0，则抛出异常
        if (destId == 0) {
            throw new IllegalArgumentException(
                    "Destination id == 0 can only be used in conjunction with a valid"
                            + " navOptions.popUpTo");
        }
        //6.通过id获取导航目的地
        NavDestination node = navController.getGraph().findNode(destId);
        // 如果获取不到，则抛出异常
        if (node == null) {
            // 工具方法，返回目的地名
            final String dest = getResources().getResourceName(destId);
            // When an action was found, the message names the action id as well, because destId
            // then differs from the clicked id.
            if (action != null) {
                throw new IllegalArgumentException("Navigation destination " + dest
                        + " referenced from action "
                        + getResources().getResourceName(id)
                        + " cannot be found from the current destination "
                        + currentNode);
            } else {
                throw new IllegalArgumentException("Navigation action/destination " + dest
                        + " cannot be found from the current destination " + currentNode);
            }
        }
        //7.若上述一切正常，则进行导航
        // 参数包括：导航目的地，导航参数，导航选项，导航器附加参数
        navController.navigate(node.getId(), combinedArgs, navOptions, null);
        return;
    }

    @Override
    public void initData() {
        ((MainBaseBinding) binding).setFragment(this);
        MainViewModel mainViewModel = (MainViewModel) viewModel;
        FragmentActivity activity = getActivity();
        MainBaseBinding mainBinding = (MainBaseBinding) binding;
        // 从下方滑入的动画
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 1.0F, Animation.RELATIVE_TO_SELF, 0.0F);
        // The view starts one full own-height below its place (fromY 1.0 of self) and ends at its
        // laid-out position (0.0) over 300 ms, playing once. setFillAfter keeps the end position
        // instead of snapping back.
        animation.setDuration(300L);
        animation.setRepeatCount(0);
        animation.setFillAfter(true);
        mainViewModel.binding = mainBinding;
        // The activity stored here supplies the FragmentManager looked up below, so it must be
        // assigned before that lookup.
        mainViewModel.activity = activity;
        // A fresh list is built on each initData call. Index 0 is the device page and index 1 the
        // mine page, in the order they are added.
        mainViewModel.fragments = new ArrayList<>();
        DeviceFragment deviceFragment = new DeviceFragment();
        // Both SharedState listeners get the same view model and the same animation instance, so
        // they act on one shared state.
        SharedState.deviceListener = new MainPageListener(mainViewModel, animation);
        mainViewModel.currentFragment = deviceFragment;
        mainViewModel.fragments.add(deviceFragment);
        MineFragment mineFragment = new MineFragment();
        SharedState.mineListener = new FallbackPageListener(mainViewModel, animation);
        mainViewModel.fragments.add(mineFragment);
        // Uses the activity's FragmentManager rather than a child manager, so R.id.mainFragment
        // must be in the activity's view hierarchy when the transaction runs.
        FragmentManager fragmentManager = mainViewModel.activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Only currentFragment is added; mineFragment is kept in the list but not attached here.
        // commit schedules the transaction rather than running it at once.
        transaction.add(R.id.mainFragment, mainViewModel.currentFragment);
        transaction.commit();
    }
}
