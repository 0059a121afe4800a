/*
 * Taps the colour screen's root ten times and checks the background after each tap, so the tenth
 * tap comes back round to the first colour.
 */
package hongyu.hw.assist;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.ScreenBaseBinding;
import stark.app.base.HomeActivity;
import stark.app.base.ui.ScreenFragment;

@RunWith(RobolectricTestRunner.class)
public class ScreenTest {

    @Test
    public void tapsCycleThroughTheNineColours() {
        HomeActivity activity = Screens.start();
        ScreenFragment screen = (ScreenFragment) Screens.open(activity, R.id.menu_pingmu);
        View root = ((ScreenBaseBinding) screen.binding).rootLayout;
        // Ten entries for nine colours: the last repeats the first, which checks that the tenth
        // tap starts the cycle again.
        String[] colours = {"#04FE01", "#1300FE", "#FE0000", "#FEFF00", "#000000", "#FE7F00", "#00FFFF", "#FE00FE", "#996633", "#04FE01"};
        for (String colour : colours) {
            root.performClick();
            // The background is read as a ColorDrawable, so each tap must set a plain colour.
            assertEquals(Color.parseColor(colour), ((ColorDrawable) root.getBackground()).getColor());
        }
    }
}
