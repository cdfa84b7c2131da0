/*
 * Drives the behavior screens through Robolectric against the shared test backend. The overview's
 * treatment category opens a details list, and the search box, the elder picker and the service
 * picker each narrow that list. Each picker is a separate activity whose result is handed back to
 * the details screen with receiveResult. The second test sets backend.down before each load to
 * check that failures are reported and that a pull-to-refresh still works after one has failed.
 */
package com.alvoto.goodlifecommunity.home.behavior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alvoto.goodlifecommunity.AppTestCase;
import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.health.FiltrateActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BehaviorTest extends AppTestCase {

    @Test
    public void aCategoryListsOnlyItsTypesAndNarrowsBySearchElderAndService() {
        // The overview's list of eight categories and the rows asserted below come from the
        // backend fixture as seen by the station account.
        signIn(STATION_PHONE);
        BehaviorActivity overview = Robolectric.buildActivity(BehaviorActivity.class).setup().get();
        settle();
        assertEquals(8, ((ListView) overview.findViewById(R.id.activity_behavior_list_view)).getCount());
        // Clicking the treatment entry only records a start intent, so the details activity is
        // built from that intent by hand.
        overview.findViewById(R.id.activity_behavior_treatment_layout).performClick();
        settle();
        BehaviorDetailsActivity details = Robolectric.buildActivity(BehaviorDetailsActivity.class,
                shadowOf(overview).getNextStartedActivity()).setup().get();
        settle();
        // Rows are "elder service" strings built by rows(). Only the three treatment records
        // appear, in the order the backend returns them.
        assertEquals(Arrays.asList("刘秀英 社区医院体检", "张建国 上门康复", "张建国 社区医院体检"), rows(details));

        EditText search = details.findViewById(R.id.activity_behavior_details_search_et);
        search.setText("康复");
        details.findViewById(R.id.activity_behavior_details_search).performClick();
        settle();
        assertEquals(Arrays.asList("张建国 上门康复"), rows(details));
        // Clears the keyword so the elder and service filters below run without it. The row "张建国
        // 社区医院体检" at the next check does not contain "康复".
        search.setText("");

        details.findViewById(R.id.activity_behavior_details_elder).performClick();
        settle();
        Intent intent = shadowOf(details).getNextStartedActivity();
        // The details screen marks the elder picker with fromBehavior, and FiltrateActivity is
        // built from that same intent.
        assertTrue(intent.getBooleanExtra("fromBehavior", false));
        FiltrateActivity filtrate = Robolectric.buildActivity(FiltrateActivity.class, intent).setup().get();
        settle();
        ListView elders = filtrate.findViewById(R.id.activity_filtrate_list_view);
        // Inflates the first group row and clicks its first name chip, which picks elder 张建国.
        View group = elders.getAdapter().getView(0, null, elders);
        ((ViewGroup) group.findViewById(R.id.list_view_filtrate_names)).getChildAt(0).performClick();
        // Hands the picker's result code and data back to the details screen, standing in for the
        // activity returning.
        shadowOf(details).receiveResult(intent, shadowOf(filtrate).getResultCode(), shadowOf(filtrate).getResultIntent());
        settle();
        // Only 张建国's rows remain, and both of his services are kept because no service has been
        // chosen yet.
        assertEquals(Arrays.asList("张建国 上门康复", "张建国 社区医院体检"), rows(details));

        details.findViewById(R.id.activity_behavior_details_things).performClick();
        settle();
        intent = shadowOf(details).getNextStartedActivity();
        BehaviorModelActivity model = Robolectric.buildActivity(BehaviorModelActivity.class, intent).setup().get();
        settle();
        ListView services = model.findViewById(R.id.activity_list_view);
        // The service picker opens with its "全部医疗" title and two services for this category.
        assertEquals("全部医疗", ((TextView) model.findViewById(R.id.activity_title)).getText().toString());
        assertEquals(2, services.getCount());
        // Picks the first service; combined with the elder already chosen, this leaves a single
        // row.
        services.performItemClick(null, 0, 0);
        shadowOf(details).receiveResult(intent, shadowOf(model).getResultCode(), shadowOf(model).getResultIntent());
        settle();
        assertEquals(Arrays.asList("张建国 社区医院体检"), rows(details));
    }

    @Test
    public void failedRequestsAreToldAndAFailedRefreshCanBeRepeated() {
        signIn(STATION_PHONE);
        // With backend.down set, every load made from here on fails until it is cleared.
        backend.down = true;
        BehaviorActivity overview = Robolectric.buildActivity(BehaviorActivity.class).setup().get();
        settle();
        assertToldOfFailure();
        overview.findViewById(R.id.activity_behavior_treatment_layout).performClick();
        settle();
        BehaviorDetailsActivity details = Robolectric.buildActivity(BehaviorDetailsActivity.class,
                shadowOf(overview).getNextStartedActivity()).setup().get();
        settle();
        assertToldOfFailure();
        View refresh = details.findViewById(R.id.activity_behavior_details_refresh_view);
        // Pulls the list down twice: the first refresh fails and the second succeeds. A failed
        // refresh therefore does not block the next one.
        for (boolean down : new boolean[]{true, false}) {
            backend.down = down;
            drag(refresh, 200, 600);
        }
        assertEquals(3, rows(details).size());

        backend.down = true;
        // Drops earlier toasts so the failure checked next comes from the service picker alone.
        ShadowToast.reset();
        // The service picker is started directly with type "3,4", without going through the
        // details screen.
        Robolectric.buildActivity(BehaviorModelActivity.class, new Intent().putExtra("type", "3,4")).setup();
        settle();
        assertToldOfFailure();
    }

    /** Elder and service of each row of the details list. */
    private static List<String> rows(BehaviorDetailsActivity details) {
        // Each row is inflated from the adapter rather than read from the ListView, so it works
        // even when the list has never been laid out.
        ListView list = details.findViewById(R.id.activity_behavior_details_list_view);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            rows.add(((TextView) row.findViewById(R.id.list_view_behavior_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.list_view_behavior_server)).getText());
        }
        return rows;
    }
}
