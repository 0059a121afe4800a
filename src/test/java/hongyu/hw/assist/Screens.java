/*
 * Shared helpers for the screen tests. start marks the agreement as given and launches
 * HomeActivity. open taps a menu entry and returns the fragment it navigated to, which current
 * reads from the navigation host.
 */
package hongyu.hw.assist;

import android.content.Context;

import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stark.app.base.HomeActivity;

/**
 * Starts the app as a returning user (the privacy agreement already given) and opens its screens
 * from the main menu.
 */
final class Screens {
    private Screens() {
    }

    static HomeActivity start() {
        // commit writes at once, so the flag is stored before the activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("sp_config", Context.MODE_PRIVATE)
                .edit().putBoolean("isFirst", false).commit();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static Fragment open(HomeActivity activity, int entryId) {
        activity.findViewById(entryId).performClick();
        ShadowLooper.idleMainLooper();
        return current(activity);
    }

    static Fragment current(HomeActivity activity) {
        // The primary navigation fragment of the host's child manager is the destination on show.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
