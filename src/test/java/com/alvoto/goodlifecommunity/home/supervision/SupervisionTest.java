/*
 * Tests the service-order supervision screens against the backend's orders and comments tables.
 * The list screen's tabs filter orders by state and open either the details screen or the
 * completed-details screen, each given the order as the data extra. intentFor builds that extra
 * from the backend record through fastjson, so a details screen can be opened directly as the list
 * would open it. The tests cover the timeline shown for each order state, sending an evaluation
 * and reading it back, refusing an empty evaluation, and the failure toasts shown while
 * backend.down is set.
 */
package com.alvoto.goodlifecommunity.home.supervision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvoto.goodlifecommunity.AppTestCase;
import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.model.OrderModel;
import com.alvoto.goodlifecommunity.utils.TimeUtils;
import com.alvoto.goodlifecommunity.widget.StarBar;
import com.andview.refreshview.XRefreshView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SupervisionTest extends AppTestCase {

    @Test
    public void tabsListOrdersOfTheirStatesAndOpenTheMatchingDetails() {
        signIn(STATION_PHONE);
        SupervisionActivity screen = Robolectric.buildActivity(SupervisionActivity.class).setup().get();
        settle();
        ListView list = screen.findViewById(R.id.activity_supervision_list_view);
        // The default tab shows three of the fixture orders.
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("服务类型：上门康复", text(row, R.id.list_view_supervision_type));
        // The second row, order o2 of type 上门康复, opens the plain details screen.
        list.performItemClick(row, 1, 1);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(SupervisionDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("o2", ((OrderModel.DataBean.ResultListBean) intent.getParcelableExtra("data")).getId());

        // Switching tabs reloads the list with the single order in the waiting state.
        screen.findViewById(R.id.activity_supervision_waiting).performClick();
        settle();
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        intent = shadowOf(screen).getNextStartedActivity();
        // Order o4 on this tab opens the completed-details screen instead.
        assertEquals(SupervisionCompleteDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("o4", ((OrderModel.DataBean.ResultListBean) intent.getParcelableExtra("data")).getId());
    }

    @Test
    public void timelineFollowsTheOrderState() {
        signIn(STATION_PHONE);
        SupervisionDetailsActivity placed = open("o1");
        // o1 has not reached its arrival step, so step 2 still shows the waiting text.
        assertEquals("等待服务人员到达", text(placed, R.id.activity_supervision_details_step_2_text));

        SupervisionDetailsActivity arrived = open("o2");
        // The expected time is formatted with TimeUtils.getStrTime, as the screen formats it, so
        // the check follows the device's time zone. The same timestamp is in the o2 fixture.
        assertEquals(TimeUtils.getStrTime(1796954400000L), text(arrived, R.id.activity_supervision_details_step_2_time));
        assertEquals("等待服务完成", text(arrived, R.id.activity_supervision_details_step_3_text));

        SupervisionDetailsActivity done = open("o3");
        // For o3, the completion time fills step 3.
        assertEquals(TimeUtils.getStrTime(1796875200000L), text(done, R.id.activity_supervision_details_step_3_time));
    }

    @Test
    public void anEvaluationIsSentAndThenShown() {
        signIn(STATION_PHONE);
        SupervisionDetailsActivity screen = open("o3");
        StarBar star = screen.findViewById(R.id.activity_supervision_details_star);
        // Lays the bar out at 500 by 100 so the touches at x 120 and 350 fall inside it. The
        // asserted mark of 4 follows from the release at 350.
        star.layout(0, 0, 500, 100);
        star.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 120, 50, 0));
        star.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 350, 50, 0));
        ((EditText) screen.findViewById(R.id.activity_supervision_details_text)).setText("打扫得很干净");
        screen.findViewById(R.id.activity_supervision_details_send).performClick();
        settle();
        assertEquals("已发送", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // The comment stored for o3 holds the mark set by the touches.
        assertEquals(4, backend.find("comments", "orderId", "o3").getIntValue("evaluation"));

        // Opens the completed-details screen for o3 to read back the evaluation just stored.
        SupervisionCompleteDetailsActivity shown = Robolectric.buildActivity(SupervisionCompleteDetailsActivity.class,
                intentFor(SupervisionCompleteDetailsActivity.class, "o3")).setup().get();
        settle();
        assertEquals(4f, ((StarBar) shown.findViewById(R.id.activity_supervision_complete_details_star)).getStarMark(), 0);
        assertEquals("打扫得很干净", text(shown, R.id.activity_supervision_complete_details_text));
        ImageView rating = shown.findViewById(R.id.activity_supervision_complete_details_step_4_pingjia);
        // For this evaluation the screen shows the chaping image.
        assertEquals(R.mipmap.chaping, shadowOf(rating.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void anEmptyEvaluationIsRefused() {
        signIn(STATION_PHONE);
        SupervisionDetailsActivity screen = open("o1");
        screen.findViewById(R.id.activity_supervision_details_send).performClick();
        settle();
        assertEquals("请输入评价", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // The comments table still holds only its one fixture row.
        assertEquals(1, backend.table("comments").size());
    }

    @Test
    public void failedRequestsAreShownAndStopTheirSpinners() {
        signIn(STATION_PHONE);
        backend.down = true;
        SupervisionActivity screen = Robolectric.buildActivity(SupervisionActivity.class).setup().get();
        settle();
        assertToldOfFailure();
        XRefreshView refresh = screen.findViewById(R.id.activity_supervision_refresh_view);
        // A pull down while the backend is down fails. The push up and the pull down that follow
        // succeed, leaving the list with three orders.
        drag(refresh, 100, 300);
        backend.down = false;
        drag(refresh, 300, 100);
        drag(refresh, 100, 300);
        assertEquals(3, ((ListView) screen.findViewById(R.id.activity_supervision_list_view)).getAdapter().getCount());

        backend.down = true;
        // The details screen loads with no request, so it opens even though the backend is down.
        SupervisionDetailsActivity details = open("o3");
        ((EditText) details.findViewById(R.id.activity_supervision_details_text)).setText("好");
        ShadowToast.reset();
        details.findViewById(R.id.activity_supervision_details_send).performClick();
        settle();
        assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // The completed-details screen's load fails with the same toast.
        Robolectric.buildActivity(SupervisionCompleteDetailsActivity.class,
                intentFor(SupervisionCompleteDetailsActivity.class, "o4")).setup();
        settle();
        assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast());
    }

    private static SupervisionDetailsActivity open(String orderId) {
        return Robolectric.buildActivity(SupervisionDetailsActivity.class,
                intentFor(SupervisionDetailsActivity.class, orderId)).setup().get();
    }

    private static Intent intentFor(Class<?> screen, String orderId) {
        // The order travels as a fastjson round trip from the backend record to the bean, so the
        // screen receives the same fields the list would pass.
        JSONObject order = backend.find("orders", "id", orderId);
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("data",
                JSON.parseObject(order.toJSONString(), OrderModel.DataBean.ResultListBean.class));
    }

    private static String text(Activity screen, int id) {
        // Looks up the view through the window's decor view, so views in any part of the screen
        // can be read.
        return text(screen.getWindow().getDecorView(), id);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
