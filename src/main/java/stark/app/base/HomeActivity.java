/*
 * On creation it gathers which of five runtime permissions are not yet granted and asks for only
 * those in one request with code 1. goBack forces portrait and then pops the navigation stack.
 */
package stark.app.base;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.navigation.NavController;

import app.base.BaseVmActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseVmActivity {

    public String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    public List<String> pendingPermissions = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Emptied before the scan so the list holds only the permissions missing now.
        pendingPermissions.clear();
        for (int i = 0; i < permissions.length; i++) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                pendingPermissions.add(permissions[i]);
            }
        }

        // When all five are already granted, no request is made.
        if (!pendingPermissions.isEmpty()) {
            ActivityCompat.requestPermissions(this, pendingPermissions.toArray(new String[pendingPermissions.size()]), 1);
        }
    }

    /**
     * goBack reads this, so it has to be set before goBack runs.
     */
    public NavController navController;

    public void goBack(View view) {
        // Portrait is set before navigating up, so the next destination is shown in portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        navController.navigateUp();
    }
}
