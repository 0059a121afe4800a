/*
 * Opens the screen-colour tool and comes back to the menu. It also checks that, without camera
 * permission, a camera tool stays on the menu and shows a toast.
 */
package hongyu.hw.assist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stark.app.base.HomeActivity;
import stark.app.base.ui.MainFragment;
import stark.app.base.ui.ScreenFragment;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Test
    public void entryOpensItsToolAndBackReturns() {
        HomeActivity activity = Screens.start();
        assertTrue(Screens.open(activity, R.id.menu_pingmu) instanceof ScreenFragment);
        activity.findViewById(R.id.backImage).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(Screens.current(activity) instanceof MainFragment);
    }

    @Test
    public void cameraToolNeedsThePermission() {
        HomeActivity activity = Screens.start();
        // No permission is granted here, so the menu fragment stays current and the toast asks for
        // the camera permission to be turned on in settings.
        assertTrue(Screens.open(activity, R.id.menu_chizi) instanceof MainFragment);
        assertEquals("请先前往设置中开启相机权限", ShadowToast.getTextOfLatestToast());
    }
}
