/*
 * Base activity whose onCreate runs in a fixed order. It records itself in the shared activity
 * list, then shows a privacy-agreement dialog when the "isFirst" preference is missing or true. It
 * then binds activity_home through inflateBinding, makes the status bar transparent, and connects
 * the navigation controller to the action bar before hiding it. BaseVmActivity overrides
 * inflateBinding to attach its view model once the content view exists. Both link spans and both
 * dialog buttons share one PrivacyDialogState and one AgreementActivity callback. onDestroy
 * unbinds the binding and takes the activity out of the list.
 */
package app.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import hongyu.hw.assist.R;

import core.app.main.AgreementActivity;
import ui.dialog.BaseDialog;
import app.stack.ActivityStack;
import privacy.agreement.AgreeClickListener;
import privacy.agreement.AgreementDialogConfig;
import privacy.agreement.DisagreeClickListener;
import privacy.agreement.PrivacyDialogState;
import privacy.agreement.PrivacyPolicySpan;
import privacy.agreement.UserTermsSpan;

import stark.app.base.HomeActivity;

/**
 * onCreate casts this to HomeActivity, so any other subclass fails with ClassCastException. Each
 * instance is listed in ActivityStack.activityStack from onCreate until onDestroy.
 */
public abstract class BaseBindingActivity<DB extends ViewDataBinding> extends AppCompatActivity {
    
    /**
     * Set to this in onCreate and null before it runs.
     */
    public Context context;
    /**
     * 当前视图的binding对象
     */
    public DB binding;
    /**
     * 加载进度对话框
     */
    public BaseDialog loadingDialog;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework's setup runs first, so the window, the preferences and the dialog builder
        // below all work on a created activity.
        super.onCreate(savedInstanceState);
        context = this;
        // Locking the ActivityStack instance guards the shared list; onDestroy takes the same lock
        // to remove this activity.
        synchronized (ActivityStack.getInstance()) {
            ActivityStack.activityStack.add(this);
        }
        HomeActivity activity = (HomeActivity) this;
        // 如果是第一次进入APP 需要询问用户是否同意协议
        if (activity.getSharedPreferences("sp_config", Context.MODE_PRIVATE).getBoolean("isFirst", true)) {
            AgreementDialogConfig config = new AgreementDialogConfig("温馨提示");
            config.titleColor = Color.RED;
            config.backgroundColor = Color.WHITE;
            config.cancelText = "不同意";
            // Both spans and both buttons receive these same two objects, so every choice the user
            // makes is reported through one callback with one shared state.
            PrivacyDialogState state = new PrivacyDialogState();
            AgreementActivity callback = new AgreementActivity(activity);
            // config.content must contain both bracketed names, because indexOf returns -1 when a
            // name is absent and setSpan rejects a start below 0.
            SpannableString content = new SpannableString(config.content);
            int linkColor = config.linkColor;
            ForegroundColorSpan privacyColorSpan = new ForegroundColorSpan(linkColor);
            ForegroundColorSpan termsColorSpan = new ForegroundColorSpan(linkColor);
            PrivacyPolicySpan privacySpan = new PrivacyPolicySpan(state, callback);
            UserTermsSpan termsSpan = new UserTermsSpan(state, callback);
            int privacyStart = content.toString().indexOf("《隐私政策》");
            int termsStart = content.toString().indexOf("《用户协议》");
            // 链接文字连同书名号共6个字符
            int privacyEnd = privacyStart + 6;
            content.setSpan(privacyColorSpan, privacyStart, privacyEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            int termsEnd = termsStart + 6;
            content.setSpan(termsColorSpan, termsStart, termsEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // The colour spans and the callback spans cover the same character ranges, so the
            // coloured text is exactly the text that carries each span.
            content.setSpan(privacySpan, privacyStart, privacyEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            content.setSpan(termsSpan, termsStart, termsEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            LinearLayout layout = new LinearLayout(activity);
            layout.setOrientation(LinearLayout.VERTICAL);
            // Type 1 puts an image at the top of the body layout, and type 0 sets a centred text
            // view as the title above the body. Any other value shows no title.
            if (config.titleType == 1) {
                LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                ImageView titleImage = new ImageView(activity);
                titleImage.setBackground(activity.getResources().getDrawable(0));
                layout.addView(titleImage, imageParams);
            } else if (config.titleType == 0) {
                TextView titleView = new TextView(activity);
                titleView.setTextColor(config.titleColor);
                titleView.setText(config.title);
                titleView.setTextSize(config.titleSize);
                titleView.setGravity(Gravity.CENTER);
                // The padding and margins here are raw pixels, unlike the corner radius below,
                // which is scaled by screen density.
                titleView.setPadding(0, 30, 0, 0);
                builder.setCustomTitle(titleView);
            }
            TextView contentView = new TextView(activity);
            contentView.setText(content);
            contentView.setTextColor(config.contentColor);
            contentView.setTextSize(config.contentSize);
            // LinkMovementMethod lets the text view pass taps to clickable spans, and the
            // transparent highlight removes the tint shown on the tapped range.
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
            contentView.setHighlightColor(Color.TRANSPARENT);
            contentView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            contentParams.setMargins(20, 50, 20, 20);
            contentParams.gravity = Gravity.CENTER_HORIZONTAL;
            layout.addView(contentView, contentParams);
            builder.setView(layout);
            builder.setNegativeButton(config.cancelText, new DisagreeClickListener(state, callback));
            builder.setPositiveButton(config.agreeText, new AgreeClickListener(state, callback));
            AlertDialog dialog = builder.create();
            // Because the dialog is not cancelable, neither back nor a tap outside closes it, so
            // the user must press one of the two buttons.
            dialog.setCancelable(false);
            // cornerRadius is taken as dp. With density 3 and a radius of 8, each corner is 24 px.
            // RoundRectShape needs an x and y radius for each of the four corners, which is why
            // the array holds eight values.
            float radius = activity.getResources().getDisplayMetrics().density * config.cornerRadius;
            float[] radii = {radius, radius, radius, radius, radius, radius, radius, radius};
            RoundRectShape shape = new RoundRectShape(radii, null, null);
            ShapeDrawable background = new ShapeDrawable(shape);
            background.getPaint().setColor(config.backgroundColor);
            background.getPaint().setAntiAlias(true);
            background.getPaint().setStyle(Paint.Style.FILL);
            dialog.getWindow().setBackgroundDrawable(background);
            // AlertDialog creates its buttons when the dialog is shown, so getButton and the
            // styling below must come after show().
            dialog.show();
            Button confirmButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            Button cancelButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            confirmButton.setTextSize(config.buttonSize);
            confirmButton.setTextColor(config.accentColor);
            cancelButton.setTextSize(config.buttonSize);
            cancelButton.setTextColor(config.cancelColor);
            // The cast relies on the buttons sitting in a LinearLayout. The same params object is
            // set on both buttons, so each gets weight 10 and they split the row's spare width
            // equally.
            LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams) confirmButton.getLayoutParams();
            buttonParams.weight = 10.0F;
            confirmButton.setLayoutParams(buttonParams);
            cancelButton.setLayoutParams(buttonParams);
        }
        // The call goes through inflateBinding, so a subclass override runs here, after any
        // agreement dialog has been shown. The layout is activity_home whatever the subclass is.
        binding = inflateBinding(R.layout.activity_home);
        // 设置状态栏颜色
        Window window = getWindow();
        View decorView = window.getDecorView();
        // Clearing translucency and using the layout flags lets content extend under the status
        // bar. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to have any
        // effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // navInit looks up nav_host_fragment, so it must run after the content view is set above.
        navInit(activity);
    }
    
    /**
     * 初始化导航
     */
    private void navInit(HomeActivity activity) {
        // The builder is given no top-level destination ids, so the configuration is built from an
        // empty set.
        AppBarConfiguration.Builder configBuilder = new AppBarConfiguration.Builder();
        AppBarConfiguration appBarConfig = configBuilder.build();
        // requireViewById throws IllegalArgumentException when the layout has no view with this
        // id.
        NavController controller = Navigation.findNavController(ActivityCompat.requireViewById(activity, R.id.nav_host_fragment));
        if (controller == null) {
            throw new IllegalStateException("Activity " + activity + " does not have a NavController set on " + R.id.nav_host_fragment);
        }
        // The controller is kept on HomeActivity for later navigation calls.
        activity.navController = controller;
        // The action bar follows the current destination, as of its last back-stack entry, and
        // later changes.
        NavigationUI.setupActionBarWithNavController(activity, controller, appBarConfig);
        // This needs the theme to provide an action bar, because getSupportActionBar returns null
        // when there is none.
        activity.getSupportActionBar().hide();
    }
    
    /**
     * The layout becomes the content view, and the binding is made over the container that now
     * holds it.
     */
    public DB inflateBinding(int layoutId) {
        // Passing the process-wide default component means binding adapters registered through
        // setDefaultComponent also apply to this layout.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return DataBindingUtil.setContentView(this, layoutId, component);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbind() drops every listener the binding registered. Removal from ActivityStack
        // happens after super.onDestroy().
        if (binding != null) {
            binding.unbind();
        }
        synchronized (ActivityStack.getInstance()) {
            ActivityStack.activityStack.remove(this);
        }
    }
    
}
