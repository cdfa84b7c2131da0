/*
 * Checks MainActivity's tab switching under Robolectric with the station account signed in.
 * Clicking each bottom button must leave that tab's fragment visible in the container while the
 * other tabs are hidden or not yet added. Recreating the activity after switching tabs must keep a
 * single instance of each tab fragment and show home again. settle() follows each step, so the
 * fragments' requests are answered before the fragment manager is inspected.
 */
package com.alvoto.goodlifecommunity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.alvoto.goodlifecommunity.home.HomeFragment;
import com.alvoto.goodlifecommunity.mine.MineFragment;
import com.alvoto.goodlifecommunity.team.TeamFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MainActivityTest extends AppTestCase {

    /** Asserts that only the fragment with this tag is shown, and that it sits in the container. */
    private static void assertShown(FragmentManager manager, String tag) {
        // Fragments are looked up by tag, so the test expects MainActivity to add them under these
        // names. A tab that was never opened gives null here, and null counts as hidden.
        for (String other : new String[]{"HomeFragment", "TeamFragment", "MineFragment"}) {
            Fragment fragment = manager.findFragmentByTag(other);
            if (other.equals(tag)) {
                assertTrue(tag, fragment.isVisible());
                // A fragment's getId() is the id of the container view it was added into, so this
                // checks where the shown tab lives.
                assertEquals(R.id.activity_main_container, fragment.getId());
            } else {
                assertTrue(other, fragment == null || fragment.isHidden());
            }
        }
    }

    @Test
    public void threeTabsSwitch() {
        signIn(STATION_PHONE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        FragmentManager manager = activity.getSupportFragmentManager();
        assertShown(manager, "HomeFragment");

        activity.findViewById(R.id.activity_main_team_btn).performClick();
        settle();
        assertShown(manager, "TeamFragment");

        activity.findViewById(R.id.activity_main_mine_btn).performClick();
        settle();
        assertShown(manager, "MineFragment");

        activity.findViewById(R.id.activity_main_home_btn).performClick();
        settle();
        assertShown(manager, "HomeFragment");
    }

    @Test
    public void aRecreatedScreenKeepsOneFragmentPerTabAndShowsHome() {
        signIn(STATION_PHONE);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.activity_main_mine_btn).performClick();
        settle();
        // recreate() saves and restores the activity's state. If the new activity added fresh tab
        // fragments next to the restored ones, a tab would count more than one below.
        controller.recreate();
        settle();
        FragmentManager manager = controller.get().getSupportFragmentManager();
        for (Class<?> tab : new Class<?>[]{HomeFragment.class, TeamFragment.class, MineFragment.class}) {
            int count = 0;
            for (Fragment fragment : manager.getFragments()) {
                count += tab.isInstance(fragment) ? 1 : 0;
            }
            assertEquals(tab.getSimpleName(), 1, count);
        }
        // Home is expected to be shown after recreation, even though the mine tab was selected
        // before it.
        assertShown(manager, "HomeFragment");
    }
}
