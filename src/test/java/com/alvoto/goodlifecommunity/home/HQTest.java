/*
 * Tests the headquarters screen with the station account. The unread and read tabs each list
 * records from the backend, and tapping a read record opens InstructDetailsActivity with that
 * record. Confirming a record through the dialog writes state "2" into its backend entry and moves
 * it to the read tab. Failed loads, pulls and confirms must be reported. open() signs in, builds
 * HQActivity and settles, so the first list (the unread tab) has arrived before any check.
 */
package com.alvoto.goodlifecommunity.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alvoto.goodlifecommunity.AppTestCase;
import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.home.hq.HQActivity;
import com.alvoto.goodlifecommunity.model.InstructModel;
import com.alvoto.goodlifecommunity.team.details.InstructDetailsActivity;
import com.andview.refreshview.XRefreshView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class HQTest extends AppTestCase {

    private static HQActivity open() {
        signIn(STATION_PHONE);
        HQActivity screen = Robolectric.buildActivity(HQActivity.class).setup().get();
        settle();
        return screen;
    }

    /**
     * Always reads from a freshly built view of position 0, whatever the list has laid out.
     */
    private static String text(ListView list, int id) {
        return ((TextView) list.getAdapter().getView(0, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void tabsListTheUnreadAndTheReadRecords() {
        HQActivity screen = open();
        ListView list = screen.findViewById(R.id.activity_hq_list_view);
        assertEquals(1, list.getAdapter().getCount());
        // The first load shows the unread tab, holding one record for this account.
        assertEquals("内容：本周五召开服务站工作例会", text(list, R.id.list_view_single_content));
        assertEquals("地点：总部会议室", text(list, R.id.list_view_single_address));

        screen.findViewById(R.id.activity_hq_read).performClick();
        settle();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("内容：上报十一月服务统计", text(list, R.id.list_view_single_content));
        list.performItemClick(null, 0, 0);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(InstructDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("上报十一月服务统计",
                ((InstructModel.DataBean.ResultListBean) intent.getParcelableExtra("data")).getContent());
    }

    @Test
    public void aConfirmedRecordLeavesTheUnreadTab() {
        HQActivity screen = open();
        ListView list = screen.findViewById(R.id.activity_hq_list_view);
        // Tapping the row's type view opens the confirm dialog. Its sure button sends the confirm
        // request, which is answered and handled during settle().
        list.getAdapter().getView(0, null, list).findViewById(R.id.list_view_single_type).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_modify_sure).performClick();
        settle();
        // SosTest.entry reads the nested entry straight from the backend's instructs table, so
        // this sees the state written by the confirm request.
        assertEquals("2", SosTest.entry("h1-u1").getString("state"));
        // With its only record confirmed, the unread tab shows its no-data view.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.activity_hq_no_data).getVisibility());

        screen.findViewById(R.id.activity_hq_read).performClick();
        settle();
        // The read tab now holds two records, one more than before the confirm.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(View.GONE, screen.findViewById(R.id.activity_hq_no_data).getVisibility());
    }

    @Test
    public void failedRequestsAreShownAndStopTheirSpinners() {
        // The backend is down from the very first load, so open() already ends in a failure toast.
        backend.down = true;
        HQActivity screen = open();
        assertToldOfFailure();
        XRefreshView refresh = screen.findViewById(R.id.activity_hq_refresh_view);
        // The first pull fails as well. Once the backend is back, a load-more drag and then a
        // refresh drag must still bring in the unread record, so a failed request must not leave
        // the refresh view stuck.
        drag(refresh, 100, 300);
        backend.down = false;
        drag(refresh, 300, 100);
        drag(refresh, 100, 300);
        ListView list = screen.findViewById(R.id.activity_hq_list_view);
        assertEquals(1, list.getAdapter().getCount());

        list.getAdapter().getView(0, null, list).findViewById(R.id.list_view_single_type).performClick();
        // The dialog is opened while the backend works and the backend goes down just before
        // confirming, so only the confirm request fails.
        backend.down = true;
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_modify_sure).performClick();
        settle();
        assertToldOfFailure();
    }
}
