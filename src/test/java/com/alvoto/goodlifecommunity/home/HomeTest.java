/*
 * Tests the home tab inside MainActivity. For the station account it lists two SOS signals and
 * shows the tile row, whose items open SosActivity and HQActivity. For the staff account the tiles
 * are gone, and a failed list load is reported. openMain signs the given account in before
 * building the activity, since the tests expect the tab's content to differ between the two
 * accounts.
 */
package com.alvoto.goodlifecommunity.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alvoto.goodlifecommunity.AppTestCase;
import com.alvoto.goodlifecommunity.MainActivity;
import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.home.hq.HQActivity;
import com.alvoto.goodlifecommunity.home.sos.SosActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeTest extends AppTestCase {

    private static MainActivity openMain(String phone) {
        signIn(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    @Test
    public void homeTabListsTheSosSignalsAndShowsTheTilesToAStation() {
        MainActivity main = openMain(STATION_PHONE);
        ListView list = main.findViewById(R.id.fragment_home_list_view);
        assertEquals(2, list.getAdapter().getCount());
        // The first row is built directly by the adapter, independent of the list's layout.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("张建国发出SOS信号", ((TextView) row.findViewById(R.id.list_view_home_title)).getText().toString());
        assertEquals("幸福里3号", ((TextView) row.findViewById(R.id.list_view_home_address)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.fragment_home_icon_layout).getVisibility());

        // Each click only records its intent. getNextStartedActivity removes and returns the
        // oldest recorded one, so each check sees the activity its own click started.
        main.findViewById(R.id.fragment_home_item_background).performClick();
        settle();
        assertEquals(SosActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.home_fragment_zongbu_layout).performClick();
        settle();
        assertEquals(HQActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tilesAreHiddenFromStaff() {
        MainActivity main = openMain(STAFF_PHONE);
        assertEquals(View.GONE, main.findViewById(R.id.fragment_home_icon_layout).getVisibility());
    }

    @Test
    public void aFailedListIsShownAndOneAnsweredAfterTheViewIsGoneIsDropped() {
        backend.down = true;
        openMain(STATION_PHONE);
        assertToldOfFailure();

        // The backend works again, so the second activity's list request gets an answer.
        backend.down = false;
        // holding the stand-in's lock keeps the list's answer back until the home view is gone
        synchronized (backend) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // commitNow removes the home fragment before the lock is released. The list's answer
            // then arrives at a fragment whose view no longer exists.
            main.getSupportFragmentManager().beginTransaction()
                    .remove(main.getSupportFragmentManager().findFragmentByTag("HomeFragment")).commitNow();
        }
        // No assertion follows: the test passes as long as handling the late answer throws
        // nothing.
        settle();
    }
}
