/*
 * Tests MapActivity with Robolectric shadows. A last known GPS location and an orientation sensor
 * are registered before the screen is built, and two broken rows are added to the positions table.
 * The map is then expected to hold one TextView marker per member with a usable position, stacked
 * without overlap. The activity must listen to the orientation sensor until it is destroyed. The
 * second test only checks that a failed load shows the network-failure toast.
 */
package com.alvoto.goodlifecommunity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alvoto.goodlifecommunity.AppTestCase;
import com.alvoto.goodlifecommunity.R;
import com.baidu.mapapi.map.TextureMapView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;

public class MapTest extends AppTestCase {

    @Test
    public void showsEveryMemberOfTheCommunityAsANamedMarkerAndFollowsTheHeading() {
        Context context = RuntimeEnvironment.getApplication();
        // The location is set on the shadow LocationManager before setup(), so it is already there
        // when the activity starts.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.2745);
        here.setLongitude(120.156);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Registering an orientation sensor gives the activity something to listen to; hasListener
        // later checks that it did.
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensors).addSensor(orientation);
        signIn(STATION_PHONE);
        // members with a missing or non-numeric position get no marker; the others still do
        JSONObject noLat = new JSONObject();
        noLat.put("communityId", "c1");
        noLat.put("lng", "120.1");
        // badLng is cloned from noLat, so it shares the community id. It then gets a latitude and
        // a non-numeric longitude.
        JSONObject badLng = (JSONObject) noLat.clone();
        badLng.put("lat", "30.2");
        badLng.put("lng", "东经120度");
        // Both broken rows are inserted at the front of the table, ahead of the valid rows.
        backend.table("positions").add(0, noLat);
        backend.table("positions").add(1, badLng);

        ActivityController<MapActivity> controller = Robolectric.buildActivity(MapActivity.class).setup();
        settle();
        TextureMapView map = controller.get().findViewById(R.id.activity_map_map);
        // Only the two seeded members with numeric positions give markers. Their names are
        // compared as sets, so the order of the markers is not checked.
        assertEquals(2, map.getChildCount());
        assertEquals(new HashSet<>(Arrays.asList("张建国", "刘秀英")), new HashSet<>(Arrays.asList(
                ((TextView) map.getChildAt(0)).getText().toString(), ((TextView) map.getChildAt(1)).getText().toString())));
        // The map is measured and laid out by hand at 480 by 800. The checks below need the first
        // marker shorter than the map, and the second marker's top at or below the first marker's
        // bottom.
        map.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        map.layout(0, 0, 480, 800);
        assertTrue(map.getChildAt(0).getHeight() < 800);
        assertTrue(map.getChildAt(1).getTop() >= map.getChildAt(0).getBottom());

        assertTrue(shadowOf(sensors).hasListener(controller.get(), orientation));
        // A heading of 90 in values[0] is delivered to the activity's listener. The test passes if
        // handling it throws nothing.
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(orientation, new float[]{90f, 0f, 0f}).build());

        // After destroy() the activity must have unregistered from every sensor, not only the
        // orientation one.
        controller.destroy();
        assertFalse(shadowOf(sensors).hasListener(controller.get()));
    }

    @Test
    public void aFailedLoadIsShown() {
        signIn(STATION_PHONE);
        backend.down = true;
        // Only the toast is checked here; nothing is asserted about a progress dialog.
        Robolectric.buildActivity(MapActivity.class).setup();
        settle();
        assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast());
    }
}
