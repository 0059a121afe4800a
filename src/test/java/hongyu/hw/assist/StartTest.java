/*
 * Checks the privacy agreement on first launch. The agreement appears over the main destination,
 * and agreeing stores the flag so a later launch shows no dialog. Disagreeing finishes the
 * activity. Robolectric starts each test with empty preferences, so each test's first launch finds
 * no flag.
 */
package hongyu.hw.assist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stark.app.base.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartAsksForAgreementOnce() {
        HomeActivity first = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(dialog);
        // The dialog is up while the menu destination is already current.
        assertEquals(R.id.mainFragmentDest, first.navController.getCurrentDestination().getId());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Context context = RuntimeEnvironment.getApplication();
        // The default here is true, so the assertion passes only if false was written.
        assertFalse(context.getSharedPreferences("sp_config", Context.MODE_PRIVATE).getBoolean("isFirst", true));

        int shown = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(HomeActivity.class).setup();
        // A second launch, with the flag stored, adds nothing to the dialogs shown.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void disagreeingClosesTheApp() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Disagreeing is expected to finish the activity straight away.
        assertTrue(activity.isFinishing());
    }
}
