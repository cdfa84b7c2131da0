/*
 * Tests SosActivity against the instructs table of the backend. Confirming a signal through the
 * dialog writes state "2" for the signed-in user's entry only, and an account without signals gets
 * the no-data image. Paging loads ten rows and then the rest, while a pull down reloads the first
 * page. Network failures, a malformed record and a missing entry are each shown as toasts. entry()
 * finds a nested tjInstructUserList entry by id, and HQTest uses it as well for its records in the
 * same table.
 */
package com.alvoto.goodlifecommunity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alvoto.goodlifecommunity.AppTestCase;
import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.home.sos.SosActivity;
import com.andview.refreshview.XRefreshView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SosTest extends AppTestCase {

    /** The stand-in's entry of an SOS signal or instruction with this id. */
    static JSONObject entry(String id) {
        // Walks each instruct and each entry of its tjInstructUserList, and gives null when no
        // entry has the id. The result is the object held in the table, so a put on it changes
        // what the backend answers later.
        for (Object instruct : backend.table("instructs")) {
            for (Object entry : ((JSONObject) instruct).getJSONArray("tjInstructUserList")) {
                if (id.equals(((JSONObject) entry).getString("id"))) {
                    return (JSONObject) entry;
                }
            }
        }
        return null;
    }

    /**
     * Reads the read button of a freshly built first row.
     */
    private static TextView readButton(ListView list) {
        return list.getAdapter().getView(0, null, list).findViewById(R.id.list_view_sos_read);
    }

    @Test
    public void confirmingMarksTheSignalRead() {
        signIn(STATION_PHONE);
        SosActivity screen = Robolectric.buildActivity(SosActivity.class).setup().get();
        settle();
        ListView list = screen.findViewById(R.id.activity_sos_list_view);
        assertEquals(2, list.getAdapter().getCount());
        // Before the confirm the button says "我已读"; afterwards it should say "已读".
        assertEquals("我已读", readButton(list).getText().toString());

        readButton(list).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_modify_sure).performClick();
        settle();
        assertFalse(dialog.isShowing());
        assertEquals("2", entry("s1-u1").getString("state"));
        // s1-u2 keeps "-1": the confirm changes only the signed-in user's entry of signal s1.
        assertEquals("-1", entry("s1-u2").getString("state"));
        assertEquals("已读", readButton(list).getText().toString());
    }

    @Test
    public void noSignalsShowTheNoDataImage() {
        // A phone other than the two constants, whose account is expected to have no signals.
        signIn("13800000003");
        SosActivity screen = Robolectric.buildActivity(SosActivity.class).setup().get();
        settle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.activity_sos_no_data).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.activity_sos_refresh_view).getVisibility());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageAlsoAfterAConfirmAndPullingDownReloads() {
        // Eleven copies of s1, with ids x0 to x10 and createTime 0 to 10, plus the two seeded
        // signals make 13. That gives a first page of 10 and then 3 more.
        for (int i = 0; i < 11; i++) {
            JSONObject signal = (JSONObject) backend.find("instructs", "id", "s1").clone();
            signal.put("id", "x" + i);
            signal.put("createTime", i);
            backend.table("instructs").add(signal);
        }
        signIn(STATION_PHONE);
        SosActivity screen = Robolectric.buildActivity(SosActivity.class).setup().get();
        settle();
        ListView list = screen.findViewById(R.id.activity_sos_list_view);
        XRefreshView refresh = screen.findViewById(R.id.activity_sos_refresh_view);
        assertEquals(10, list.getAdapter().getCount());

        // Selecting position 9 puts the list at its last row, so the upward drag reaches the end
        // and loads the next page.
        list.setSelection(9);
        settle();
        drag(refresh, 300, 100);
        assertEquals(13, list.getAdapter().getCount());

        // After a confirm the list holds only the first page of 10 again, and paging from there
        // must again reach 13.
        readButton(list).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_modify_sure).performClick();
        settle();
        assertEquals(10, list.getAdapter().getCount());
        list.setSelection(9);
        settle();
        drag(refresh, 300, 100);
        assertEquals(13, list.getAdapter().getCount());

        // Back at the top, a downward drag refreshes and keeps only the first 10.
        list.setSelection(0);
        settle();
        drag(refresh, 100, 300);
        assertEquals(10, list.getAdapter().getCount());
    }

    @Test
    public void failedOrRejectedRequestsAreShownAndStopTheirSpinners() {
        signIn(STATION_PHONE);
        backend.down = true;
        SosActivity screen = Robolectric.buildActivity(SosActivity.class).setup().get();
        settle();
        assertToldOfFailure();
        ListView list = screen.findViewById(R.id.activity_sos_list_view);
        XRefreshView refresh = screen.findViewById(R.id.activity_sos_refresh_view);
        drag(refresh, 100, 300);
        backend.down = false;
        drag(refresh, 300, 100);
        // A record with only a type is expected to make the load show "服务器异常". Removing it lets
        // the next pull bring back the two signals.
        JSONObject broken = new JSONObject();
        broken.put("type", "3");
        backend.table("instructs").add(broken);
        drag(refresh, 100, 300);
        assertEquals("服务器异常", ShadowToast.getTextOfLatestToast());
        backend.table("instructs").remove(broken);
        drag(refresh, 100, 300);
        assertEquals(2, list.getAdapter().getCount());

        // Renaming the entry in the backend makes the confirm name an id the backend no longer
        // has, and its answer is expected as the toast "指令不存在".
        entry("s1-u1").put("id", "gone");
        readButton(list).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_modify_sure).performClick();
        settle();
        assertEquals("指令不存在", ShadowToast.getTextOfLatestToast());
        // The dialog is opened again and the backend goes down just before the confirm, so the
        // failure comes from the confirm request alone.
        readButton(list).performClick();
        backend.down = true;
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_modify_sure).performClick();
        settle();
        assertToldOfFailure();
    }
}
