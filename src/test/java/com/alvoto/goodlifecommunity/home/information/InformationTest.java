/*
 * Tests the elder-information screens: the paged elder list, the details screen with its option
 * sheets and edit dialogs, and the family-member list used to pick an emergency contact. Screens
 * are built with Robolectric, and child screens get either an intent captured from their parent or
 * one built by hand. The shared backend tables are read afterwards to check what each save wrote.
 * openDetails stores the list screen's controller in mList, so a test can bring the list back to
 * the front after editing an elder. Dialog-based choices go through find and click, which search
 * the latest dialog's views by their exact text.
 */
package com.alvoto.goodlifecommunity.home.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alvoto.goodlifecommunity.AppTestCase;
import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.model.ElderModel;
import com.alvoto.goodlifecommunity.model.FamilyModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class InformationTest extends AppTestCase {

    /**
     * Set only by openDetails and read after editing, so it holds the controller of the most
     * recently opened list screen.
     */
    private ActivityController<CompleteInformationActivity> mList;

    @Test
    public void theElderListLoadsAgainAndTheNextPageAfterFailedRequests() {
        // Adds thirteen elders, e4 to e16, all in community c1 except e16, so the station's list
        // needs more than one page.
        for (int i = 4; i <= 16; i++) {
            JSONObject elder = new JSONObject();
            elder.put("id", "e" + i);
            elder.put("communityId", i == 16 ? "c2" : "c1");
            elder.put("name", "老人" + i);
            backend.table("elders").add(elder);
        }
        signIn(STATION_PHONE);
        // The first load fails, so the list starts out empty.
        backend.down = true;
        CompleteInformationActivity activity = Robolectric.buildActivity(CompleteInformationActivity.class).setup().get();
        settle();
        assertToldOfFailure();
        View refresh = activity.findViewById(R.id.activity_complete_information_refresh_view);
        // a push up on the empty list loads a page without the first one
        backend.down = false;
        drag(refresh, 600, 200);
        // A failed refresh followed by a successful one; the result is the first page of ten.
        for (boolean down : new boolean[]{true, false}) {
            backend.down = down;
            drag(refresh, 200, 600);
        }
        ListView list = activity.findViewById(R.id.activity_complete_information_list_view);
        assertEquals(10, list.getCount());

        ShadowToast.reset();
        // Each pass scrolls to the last of the ten rows and lays the list out at 480 by 800, so
        // the push up is taken as reaching the bottom. The first load-more fails and the second
        // succeeds.
        for (boolean down : new boolean[]{true, false}) {
            backend.down = down;
            list.setSelection(9);
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            drag(refresh, 600, 200);
        }
        // Ten rows from the first page plus the five of the second page give 15.
        assertEquals(15, list.getCount());
        // The successful second load adds no toast of its own, so the latest toast is still the
        // first attempt's failure.
        assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedSavesAreToldAndCloseTheProgressDialog() {
        CompleteInformationDetailsActivity details = openDetails(0);
        CompleteInformationSonActivity son = openFamily();
        ListView list = son.findViewById(R.id.activity_complete_information_son_list_view);
        // Both screens are already loaded, so only the three saves below run against the failing
        // backend.
        backend.down = true;
        chooseHouse(details, "伴偶");
        assertToldOfFailure();
        editMember(list, 0, R.id.list_view_son_place, "北京");
        assertToldOfFailure();
        // Ticks the second member so that pressing save sends a request rather than stopping
        // earlier.
        list.getAdapter().getView(1, null, list).findViewById(R.id.list_view_son_check_box).performClick();
        son.findViewById(R.id.activity_complete_information_son_save).performClick();
        settle();
        assertToldOfFailure();
    }

    @Test
    public void aReloadedFamilyListHasNoMemberChecked() {
        signIn(STATION_PHONE);
        CompleteInformationSonActivity son = openFamily();
        ListView list = son.findViewById(R.id.activity_complete_information_son_list_view);
        // Ticks the first member before the list is reloaded.
        list.getAdapter().getView(0, null, list).findViewById(R.id.list_view_son_check_box).performClick();
        JSONObject member = (JSONObject) backend.find("families", "userId", "f2").clone();
        member.put("userId", "f9");
        // Inserts a copy of member f2, renamed f9, at the front of the families table, which
        // shifts every member down one place on the next load.
        backend.table("families").add(0, member);
        // Position 1 still refers to the list loaded before the insert. Saving this edit reloads
        // the list, which now starts with f9.
        editMember(list, 1, R.id.list_view_son_place, "北京");
        assertEquals("f9", ((FamilyModel.FamilyBean) list.getItemAtPosition(0)).getUserId());
        assertFalse(((CheckBox) list.getAdapter().getView(0, null, list).findViewById(R.id.list_view_son_check_box)).isChecked());
        son.findViewById(R.id.activity_complete_information_son_save).performClick();
        settle();
        // Had the tick followed position 0 through the reload, f9 would have been saved; instead
        // e1 keeps f1 as its contact.
        assertEquals("f1", backend.find("elders", "id", "e1").getString("emergencyContactId"));
    }

    private static CompleteInformationSonActivity openFamily() {
        // Opens the family list for elder e1 with a hand-built intent, without going through the
        // details screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompleteInformationSonActivity.class).putExtra("id", "e1");
        CompleteInformationSonActivity son = Robolectric.buildActivity(CompleteInformationSonActivity.class, intent).setup().get();
        settle();
        return son;
    }

    @Test
    public void aValueChosenInTheSheetIsSavedAndShownWhenTheElderIsReopened() {
        CompleteInformationDetailsActivity details = openDetails(0);
        chooseHouse(details, "两代同堂");
        // The chosen option is written to the elder's liveCondition field and is also shown on the
        // details screen.
        assertEquals("两代同堂", backend.find("elders", "id", "e1").getString("liveCondition"));
        assertEquals("两代同堂", text(details.findViewById(R.id.activity_complete_information_details_house)));

        // Sends the list screen to the background and back, as happens when the user returns from
        // the details screen.
        mList.pause().stop().restart().resume();
        settle();
        assertEquals("两代同堂", ((ElderModel.DataBean.ResultListBean) ((ListView) mList.get()
                .findViewById(R.id.activity_complete_information_list_view)).getItemAtPosition(0)).getLiveCondition());
    }

    private static void chooseHouse(CompleteInformationDetailsActivity details, String value) {
        details.findViewById(R.id.activity_complete_information_details_house_layout).performClick();
        // Finds the option by its exact text in the sheet's decor view and clicks it, or its
        // nearest clickable parent.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), value);
        settle();
    }

    @Test
    public void hobbiesRoundTripThroughTheCheckBoxSheet() {
        CompleteInformationDetailsActivity details = openDetails(0);
        details.findViewById(R.id.activity_complete_information_details_hobby_layout).performClick();
        settle();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The sheet starts from the elder's saved hobbies, which include 书法绘画 but not 太极.
        assertTrue(checkBox(sheet, "书法绘画").isChecked());
        assertFalse(checkBox(sheet, "太极").isChecked());
        click(sheet, "太极");
        click(sheet, "确认");
        settle();
        // 太极 ends up between the existing entries rather than appended at the end, so the saved
        // string is not just the old value plus the new tick.
        assertEquals("下棋,太极,书法绘画", backend.find("elders", "id", "e1").getString("hobby"));
        assertEquals("下棋,太极,书法绘画", text(details.findViewById(R.id.activity_complete_information_details_hobby)));

        details.findViewById(R.id.activity_complete_information_details_hobby_layout).performClick();
        settle();
        // Reopening the sheet shows the newly saved hobby ticked.
        assertTrue(checkBox(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "太极").isChecked());
    }

    @Test
    public void anEmptyLandlineIsRefused() {
        // Elder e2 at position 1, whose fixture landline is 88000002.
        CompleteInformationDetailsActivity details = openDetails(1);
        details.findViewById(R.id.activity_complete_information_details_telephone_layout).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirms the dialog with its text field left empty.
        dialog.findViewById(R.id.dialog_modify_sure).performClick();
        assertEquals("请输入", ShadowToast.getTextOfLatestToast());
        // The dialog stays open and the backend value is unchanged, so nothing was sent.
        assertTrue(dialog.isShowing());
        assertEquals("88000002", backend.find("elders", "id", "e2").getString("tel"));
    }

    @Test
    public void membersKeepTheirOwnEditsAndThePickedEmergencyContactIsSavedAndKept() {
        CompleteInformationDetailsActivity details = openDetails(0);
        details.findViewById(R.id.activity_complete_information_details_people_layout).performClick();
        settle();
        Intent intent = shadowOf(details).getNextStartedActivity();
        CompleteInformationSonActivity son = Robolectric.buildActivity(CompleteInformationSonActivity.class, intent).setup().get();
        settle();
        ListView list = son.findViewById(R.id.activity_complete_information_son_list_view);
        editMember(list, 0, R.id.list_view_son_place, "北京");
        editMember(list, 1, R.id.list_view_son_time, "3");
        // Each edit changes only its own member: f2 keeps 上海 as its work place, and only its
        // visiting frequency changes.
        assertEquals("北京", backend.find("families", "userId", "f1").getString("workPlace"));
        assertEquals("上海", backend.find("families", "userId", "f2").getString("workPlace"));
        assertEquals("3", backend.find("families", "userId", "f2").getString("visitingFrequency"));

        View row = list.getAdapter().getView(1, null, list);
        assertEquals("姓名：张丽", text(row.findViewById(R.id.list_view_son_name)));
        row.findViewById(R.id.list_view_son_check_box).performClick();
        son.findViewById(R.id.activity_complete_information_son_save).performClick();
        settle();
        JSONObject elder = backend.find("elders", "id", "e1");
        // The elder record gets the ticked member's id and name, while the member's work place is
        // not copied onto the elder.
        assertEquals("f2", elder.getString("emergencyContactId"));
        assertEquals("张丽", elder.getString("emergencyContactName"));
        assertEquals(null, elder.getString("workPlace"));
        assertTrue(son.isFinishing());

        // Returns the family screen's result to the details screen, which then shows the chosen
        // contact's name.
        shadowOf(details).receiveResult(intent, shadowOf(son).getResultCode(), shadowOf(son).getResultIntent());
        assertEquals("张丽", text(details.findViewById(R.id.activity_complete_information_details_people)));
        // Saving an unrelated field afterwards leaves the picked contact in place.
        chooseHouse(details, "伴偶");
        assertEquals("f2", elder.getString("emergencyContactId"));
        assertEquals("张丽", text(details.findViewById(R.id.activity_complete_information_details_people)));
    }

    private static void editMember(ListView list, int position, int field, String value) {
        // Inflates the row and clicks the field, which opens the edit dialog that the following
        // lines fill in and confirm.
        list.getAdapter().getView(position, null, list).findViewById(field).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_modify_et)).setText(value);
        dialog.findViewById(R.id.dialog_modify_sure).performClick();
        settle();
    }

    /** Opens the details of the elder at this position of the station's elder list (mList). */
    private CompleteInformationDetailsActivity openDetails(int position) {
        signIn(STATION_PHONE);
        mList = Robolectric.buildActivity(CompleteInformationActivity.class).setup();
        CompleteInformationActivity activity = mList.get();
        settle();
        ListView list = activity.findViewById(R.id.activity_complete_information_list_view);
        // Checks that the fixture lists elders in id order, so position 0 is e1 and position 1 is
        // e2.
        assertEquals("e" + (position + 1), ((ElderModel.DataBean.ResultListBean) list.getItemAtPosition(position)).getId());
        list.performItemClick(null, position, position);
        // parcelled as between two activities, so the details screen holds a copy of the elder
        Parcel parcel = Parcel.obtain();
        shadowOf(activity).getNextStartedActivity().writeToParcel(parcel, 0);
        // Rewinds the parcel before reading, or createFromParcel would start reading at its end.
        parcel.setDataPosition(0);
        Intent intent = Intent.CREATOR.createFromParcel(parcel);
        return Robolectric.buildActivity(CompleteInformationDetailsActivity.class, intent).setup().get();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static CheckBox checkBox(View root, String text) {
        return (CheckBox) find(root, text);
    }

    /** Clicks the view showing this text, or its nearest clickable parent. */
    private static void click(View root, String text) {
        View view = find(root, text);
        // Climbs from the text view to the first clickable ancestor, such as the row that holds
        // the label.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        // Searches depth-first and returns the first view whose text equals the given text
        // exactly, or null if none does.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
