package com.alvoto.goodlifecommunity.home.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alvoto.goodlifecommunity.AppTestCase;
import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.model.ElderModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class InformationTest extends AppTestCase {

    @Test
    public void theElderListLoadsTheNextPageAtTheEnd() {
        for (int i = 4; i <= 16; i++) {
            JSONObject elder = new JSONObject();
            elder.put("id", "e" + i);
            elder.put("communityId", i == 16 ? "c2" : "c1");
            elder.put("name", "老人" + i);
            backend.table("elders").add(elder);
        }
        signIn(STATION_PHONE);
        CompleteInformationActivity activity = Robolectric.buildActivity(CompleteInformationActivity.class).setup().get();
        settle();
        ListView list = activity.findViewById(R.id.activity_complete_information_list_view);
        assertEquals(10, list.getCount());

        list.setSelection(9);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View refresh = activity.findViewById(R.id.activity_complete_information_refresh_view);
        touch(refresh, MotionEvent.ACTION_DOWN, 600);
        touch(refresh, MotionEvent.ACTION_MOVE, 200);
        touch(refresh, MotionEvent.ACTION_UP, 200);
        settle();
        assertEquals(15, list.getCount());
    }

    @Test
    public void aValueChosenInTheSheetIsSaved() {
        CompleteInformationDetailsActivity details = openDetails(0);
        details.findViewById(R.id.activity_complete_information_details_house_layout).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "伴偶");
        settle();
        assertEquals("伴偶", backend.find("elders", "id", "e1").getString("liveCondition"));
        assertEquals("伴偶", text(details.findViewById(R.id.activity_complete_information_details_house)));
    }

    @Test
    public void hobbiesRoundTripThroughTheCheckBoxSheet() {
        CompleteInformationDetailsActivity details = openDetails(0);
        details.findViewById(R.id.activity_complete_information_details_hobby_layout).performClick();
        settle();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(checkBox(sheet, "书法绘画").isChecked());
        assertFalse(checkBox(sheet, "太极").isChecked());
        click(sheet, "太极");
        click(sheet, "确认");
        settle();
        assertEquals("下棋,太极,书法绘画", backend.find("elders", "id", "e1").getString("hobby"));
        assertEquals("下棋,太极,书法绘画", text(details.findViewById(R.id.activity_complete_information_details_hobby)));

        details.findViewById(R.id.activity_complete_information_details_hobby_layout).performClick();
        settle();
        assertTrue(checkBox(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "太极").isChecked());
    }

    @Test
    public void anEmptyLandlineIsRefused() {
        CompleteInformationDetailsActivity details = openDetails(1);
        details.findViewById(R.id.activity_complete_information_details_telephone_layout).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_modify_sure).performClick();
        assertEquals("请输入", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals("88000002", backend.find("elders", "id", "e2").getString("tel"));
    }

    @Test
    public void thePickedEmergencyContactIsSavedAndShown() {
        CompleteInformationDetailsActivity details = openDetails(1);
        details.findViewById(R.id.activity_complete_information_details_people_layout).performClick();
        settle();
        Intent intent = shadowOf(details).getNextStartedActivity();
        CompleteInformationSonActivity son = Robolectric.buildActivity(CompleteInformationSonActivity.class, intent).setup().get();
        settle();
        ListView list = son.findViewById(R.id.activity_complete_information_son_list_view);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("姓名：周伟", text(row.findViewById(R.id.list_view_son_name)));
        row.findViewById(R.id.list_view_son_check_box).performClick();
        son.findViewById(R.id.activity_complete_information_son_save).performClick();
        settle();
        JSONObject elder = backend.find("elders", "id", "e2");
        assertEquals("f3", elder.getString("emergencyContactId"));
        assertEquals("周伟", elder.getString("emergencyContactName"));
        assertTrue(son.isFinishing());

        shadowOf(details).receiveResult(intent, shadowOf(son).getResultCode(), shadowOf(son).getResultIntent());
        assertEquals("周伟", text(details.findViewById(R.id.activity_complete_information_details_people)));
    }

    /** Opens the details of the elder at this position of the station's elder list. */
    private CompleteInformationDetailsActivity openDetails(int position) {
        signIn(STATION_PHONE);
        CompleteInformationActivity activity = Robolectric.buildActivity(CompleteInformationActivity.class).setup().get();
        settle();
        ListView list = activity.findViewById(R.id.activity_complete_information_list_view);
        assertEquals("e" + (position + 1), ((ElderModel.DataBean.ResultListBean) list.getItemAtPosition(position)).getId());
        list.performItemClick(null, position, position);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(CompleteInformationDetailsActivity.class, intent).setup().get();
    }

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 100, y, 0));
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
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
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
