/*
 * Exercises the team tab of MainActivity together with NewInstructActivity and
 * InstructDetailsActivity. The tests cover a station sending an instruction to a member and the
 * member listing it, staff marking an instruction read and opening its details, paging by pulling
 * up, and the date-time picker's limits. Pages hold Backend.PAGE_SIZE rows (10), and
 * loadMoreAppendsTheNextPage builds its numbers on that. The helpers at the end walk the view tree
 * to find picker wheels and dialog buttons by type or label rather than by id. Failure cases set
 * backend.down so the server answers 503.
 */
package com.alvoto.goodlifecommunity.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvoto.goodlifecommunity.AppTestCase;
import com.alvoto.goodlifecommunity.MainActivity;
import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.model.InstructModel;
import com.alvoto.goodlifecommunity.team.details.InstructDetailsActivity;
import com.alvoto.goodlifecommunity.team.newinstruct.NewInstructActivity;
import com.alvoto.goodlifecommunity.utils.TimeUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class TeamTest extends AppTestCase {

    @Test
    public void stationSendsAnInstructionThatTheMemberThenLists() throws Exception {
        MainActivity main = openTeamTab(STATION_PHONE);
        ListView team = main.findViewById(R.id.fragment_team_team_list_view);
        // The station's team list has 2 rows. Row 1 is the member u3, whose phone is 13800000003.
        assertEquals(2, team.getAdapter().getCount());
        View row = team.getAdapter().getView(1, null, team);
        assertEquals("李强", text(row, R.id.list_view_team_name));
        assertEquals("13800000003", text(row, R.id.list_view_team_phone));
        // The send button on a member row starts NewInstructActivity and passes the member's id as
        // the "id" extra.
        row.findViewById(R.id.list_view_team_send).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(NewInstructActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("u3", intent.getStringExtra("id"));

        NewInstructActivity screen = Robolectric.buildActivity(NewInstructActivity.class, intent).setup().get();
        // Picking 09:05 on the offered day must give today's date in yyyy-MM-dd HH:mm.
        // Calendar.MONTH counts from 0, hence the +1.
        String time = pick(screen, 9, 5);
        Calendar c = Calendar.getInstance();
        assertEquals(String.format("%d-%02d-%02d 09:05", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DATE)), time);
        ((EditText) screen.findViewById(R.id.activity_new_instruct_time)).setText("幸福里7号");
        ((EditText) screen.findViewById(R.id.activity_new_instruct_remark)).setText("送药上门");
        screen.findViewById(R.id.activity_new_instruct_send).performClick();
        settle();
        assertEquals("发送完成", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());

        JSONObject sent = backend.find("instructs", "content", "送药上门");
        assertEquals("2", sent.getString("type"));
        assertEquals("幸福里服务站", sent.getString("sendUserName"));
        // sendTime is epoch milliseconds. The picked text is parsed in the default time zone, so
        // 09:05 today must match exactly.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time).getTime(), sent.getLongValue("sendTime"));

        // The member signs in with u3's phone and must see exactly the one new instruction.
        MainActivity member = openTeamTab("13800000003");
        ListView list = member.findViewById(R.id.fragment_team_single_list_view);
        assertEquals(1, list.getAdapter().getCount());
        View item = list.getAdapter().getView(0, null, list);
        assertEquals("内容：送药上门", text(item, R.id.list_view_single_content));
        assertEquals("地点：幸福里7号", text(item, R.id.list_view_single_address));
        assertEquals(time, text(item, R.id.list_view_single_time));
        assertEquals("我已读", text(item, R.id.list_view_single_type));
    }

    @Test
    public void eachMissingFieldIsRefused() {
        signIn(STATION_PHONE);
        NewInstructActivity screen = Robolectric.buildActivity(NewInstructActivity.class,
                new Intent().putExtra("id", "u2")).setup().get();
        // Records the table size so the failed send at the end can be shown to add no row.
        int before = backend.table("instructs").size();
        View send = screen.findViewById(R.id.activity_new_instruct_send);
        // Each click reports the first missing field: time, then address, then content. Each step
        // fills one field.
        send.performClick();
        settle();
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        pick(screen, 9, 5);
        send.performClick();
        settle();
        assertEquals("请输入地址", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.activity_new_instruct_time)).setText("幸福里7号");
        send.performClick();
        settle();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // a send that fails ends its progress dialog with a message
        ((EditText) screen.findViewById(R.id.activity_new_instruct_remark)).setText("送药上门");
        backend.down = true;
        send.performClick();
        settle();
        assertToldOfFailure();
        // A send answered 503 adds nothing and leaves the screen open.
        assertEquals(before, backend.table("instructs").size());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void pickerOffersNoPastDayAndCancelKeepsTheText() {
        signIn(STATION_PHONE);
        NewInstructActivity screen = Robolectric.buildActivity(NewInstructActivity.class,
                new Intent().putExtra("id", "u2")).setup().get();
        screen.findViewById(R.id.activity_new_instruct_day_layout).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = views(dialog.getWindow().getDecorView(), NumberPicker.class);
        Calendar c = Calendar.getInstance();
        // Wheels 0 to 2 are year, month and day in view-tree order. Their minimums are today, so
        // no earlier day can be chosen.
        assertEquals(c.get(Calendar.YEAR), wheels.get(0).getMinValue());
        assertEquals(c.get(Calendar.MONTH) + 1, wheels.get(1).getMinValue());
        assertEquals(c.get(Calendar.DATE), wheels.get(2).getMinValue());
        // the range ends ten years ahead, so later years stay open
        assertTrue(wheels.get(0).getMaxValue() > c.get(Calendar.YEAR));
        button(dialog, "取消").performClick();
        assertFalse(dialog.isShowing());
        // Cancel closes the dialog without writing, so the day field keeps its placeholder.
        assertEquals("选择日期", text(screen.getWindow().getDecorView(), R.id.activity_new_instruct_day));
    }

    @Test
    public void staffConfirmsAnInstructionReadAndOpensItsDetails() {
        MainActivity main = openTeamTab(STAFF_PHONE);
        ListView list = main.findViewById(R.id.fragment_team_single_list_view);
        assertEquals(2, list.getAdapter().getCount());
        // The row is looked up by content because the list order is not asserted.
        int position = indexOf(list, "上门看望张建国，测量血压");
        View row = list.getAdapter().getView(position, null, list);
        assertEquals("我已读", text(row, R.id.list_view_single_type));
        // this row, recycled for an instruction without the user's entry, keeps no read button
        InstructModel.DataBean.ResultListBean bare = new InstructModel.DataBean.ResultListBean();
        bare.setTjInstructUserList(new ArrayList<>());
        SingleAdapter adapter = new SingleAdapter(main);
        adapter.setList(Arrays.asList((InstructModel.DataBean.ResultListBean) list.getAdapter().getItem(position), bare));
        // The view made for the real instruction is recycled for one whose tjInstructUserList is
        // empty. It must lose both the read label and the click listener.
        View recycled = adapter.getView(1, adapter.getView(0, null, list), list);
        assertEquals("", text(recycled, R.id.list_view_single_type));
        assertFalse(recycled.findViewById(R.id.list_view_single_type).hasOnClickListeners());
        row.findViewById(R.id.list_view_single_type).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_modify_sure).performClick();
        settle();
        assertFalse(dialog.isShowing());
        // Confirming writes state "2" into i1's first user entry.
        JSONObject entry = backend.find("instructs", "id", "i1").getJSONArray("tjInstructUserList").getJSONObject(0);
        assertEquals("2", entry.getString("state"));
        // The row is looked up again after the reload, and its label must now show read.
        position = indexOf(list, "上门看望张建国，测量血压");
        row = list.getAdapter().getView(position, null, list);
        assertEquals("已读", text(row, R.id.list_view_single_type));

        // A tap on the row opens InstructDetailsActivity, and that screen is built from the intent
        // that was started.
        list.performItemClick(row, position, position);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(InstructDetailsActivity.class.getName(), intent.getComponent().getClassName());
        InstructDetailsActivity details = Robolectric.buildActivity(InstructDetailsActivity.class, intent).setup().get();
        View screen = details.getWindow().getDecorView();
        assertEquals("上门看望张建国，测量血压", text(screen, R.id.activity_instruct_details_content));
        assertEquals("地点：幸福里3号", text(screen, R.id.activity_instruct_details_address));
        // The expected time is formatted with TimeUtils.getStrTime rather than written out, so the
        // check does not hard-code a format or time zone.
        assertEquals(TimeUtils.getStrTime(1797037200000L), text(screen, R.id.activity_instruct_details_time));
    }

    @Test
    public void loadMoreAppendsTheNextPage() {
        // Adds 10 more instructions for u2 next to the 2 already seeded, giving 12 in all. Page 1
        // holds 10 and page 2 holds 2.
        for (int i = 0; i < 10; i++) {
            backend.table("instructs").add(JSON.parseObject("{id:'x" + i + "',type:'2',sendUserId:'u1',"
                    + "sendUserName:'幸福里服务站',address:'幸福里8号',content:'巡查" + i + "',createTime:1796000000000,"
                    + "sendTime:1796000000000,tjInstructUserList:[{id:'x" + i + "-u2',userId:'u2',state:'2'}]}"));
        }
        MainActivity main = openTeamTab(STAFF_PHONE);
        ListView list = main.findViewById(R.id.fragment_team_single_list_view);
        assertEquals(10, list.getAdapter().getCount());
        // a drag up with the list at its end makes the refresh view ask for page 2
        View refresh = main.findViewById(R.id.fragment_team_refresh_view_1);
        // The refresh view is laid out at a fixed size before and after scrolling to row 9, so it
        // sees the list at its end.
        layout(refresh);
        list.setSelection(9);
        layout(refresh);
        // a failed load-more ends, so the next one asks again
        backend.down = true;
        // Dragging from 700 to 100 pulls upward and asks for page 2. With the backend down, this
        // must end with the connection toast.
        drag(refresh, 700, 100);
        assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast());
        backend.down = false;
        // A fresh layout comes before the retry. Once page 2's 2 rows are appended, the count is
        // 12.
        layout(refresh);
        drag(refresh, 700, 100);
        assertEquals(12, list.getAdapter().getCount());
    }

    @Test
    public void failedTeamListEndsItsDialogAndPullAndAnAnswerAfterLeavingIsHarmless() {
        signIn(STATION_PHONE);
        backend.down = true;
        // The backend is down from launch, so both the first load of the team list and the
        // pull-down refresh below get a 503.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        MainActivity main = controller.get();
        main.findViewById(R.id.activity_main_team_btn).performClick();
        settle();
        assertToldOfFailure();
        View refresh = main.findViewById(R.id.fragment_team_refresh_view);
        drag(refresh, 100, 700);
        backend.down = false;
        // a push up on the empty list asks for the next page without the first one
        drag(refresh, 700, 100);
        drag(refresh, 100, 700);
        assertEquals(2, ((ListView) main.findViewById(R.id.fragment_team_team_list_view)).getAdapter().getCount());
        // the screen is left while the list it reloads on resume is answered
        controller.pause().resume();
        controller.destroy();
        settle();
    }

    /**
     * Unlike MineTest, nothing is written through DBTools here. The activity sees only what signIn
     * sets up.
     */
    private MainActivity openTeamTab(String phone) {
        signIn(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.findViewById(R.id.activity_main_team_btn).performClick();
        settle();
        return main;
    }

    /** Opens the date-time picker, turns the hour and minute wheels on the offered day and confirms. */
    private static String pick(NewInstructActivity screen, int hour, int minute) {
        screen.findViewById(R.id.activity_new_instruct_day_layout).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = views(dialog.getWindow().getDecorView(), NumberPicker.class);
        // Wheels 3 and 4 are hour and minute in view-tree order, after year, month and day.
        wheels.get(3).setValue(hour);
        wheels.get(4).setValue(minute);
        button(dialog, "确定").performClick();
        // Returns the text that the confirm wrote into the day field.
        return text(screen.getWindow().getDecorView(), R.id.activity_new_instruct_day);
    }

    private static void layout(View view) {
        // An exact 480x800 measure and layout gives the refresh view a nonzero size, so the
        // position and drag checks work on real bounds.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    private static int indexOf(ListView list, String content) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (content.equals(((InstructModel.DataBean.ResultListBean) list.getAdapter().getItem(i)).getContent())) {
                return i;
            }
        }
        // Fails the test rather than returning -1, so a missing row stops the test at the lookup.
        throw new AssertionError("not listed: " + content);
    }

    private static View button(Dialog dialog, String label) {
        // Buttons are TextViews, so the first one whose text equals the label is taken.
        for (TextView view : views(dialog.getWindow().getDecorView(), TextView.class)) {
            if (label.equals(view.getText().toString())) {
                return view;
            }
        }
        throw new AssertionError("no button " + label);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Walks the tree depth first and in child order, which is the order pick relies on. A
        // matching view is not searched further, so its children are never returned.
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }
}
