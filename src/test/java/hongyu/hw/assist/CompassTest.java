/*
 * Checks the compass screen. Location permission, an orientation sensor and a last known GPS fix
 * are all in place before the app starts. The screen should then show the position to two decimals
 * and, after one sensor event, turn the dial and show the heading.
 */
package hongyu.hw.assist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

import stark.app.base.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class CompassTest {

    @Test
    public void dialFollowsHeadingAndPositionShows() {
        Context app = RuntimeEnvironment.getApplication();
        // All of this is set up before Screens.start, so the screen finds the sensor, the enabled
        // provider and the fix when it opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensors).addSensor(orientation);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The last known fix is what the screen shows straight away; no location update is ever
        // sent.
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        HomeActivity activity = Screens.start();
        Screens.open(activity, R.id.menu_haibazhen);
        // 31.2304 and 121.4737 are expected to be cut to two decimals.
        assertEquals("31.23", ((TextView) activity.findViewById(R.id.latView)).getText().toString());
        assertEquals("121.47", ((TextView) activity.findViewById(R.id.lngView)).getText().toString());

        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(orientation).setValues(new float[] {90f, 0f, 0f}).setTimestamp(1L).build());
        // The sensor event is delivered first, then the main looper runs whatever the listener
        // posted.
        ShadowLooper.idleMainLooper();
        // A heading of 90 degrees turns the dial to −90, the opposite way, within 0.01.
        assertEquals(-90f, activity.findViewById(R.id.dialView).getRotation(), 0.01f);
        assertEquals("90°", ((TextView) activity.findViewById(R.id.headingView)).getText().toString());
    }
}
