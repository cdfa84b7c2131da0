/*
 * Drives the health screens against the seeded backend, covering the grouped elder list, the four
 * report lists and their empty state, the doctor report details, the basics report's conditional
 * sections, failure toasts and the statistics heading. Each screen is built directly with the
 * intent the previous screen would send, such as one read from getNextStartedActivity. report()
 * passes an elder id as the "id" extra and settles. basics() instead passes a whole elder, parsed
 * from the backend table, as the parcelable "data" extra and does not wait for requests.
 */
package com.alvoto.goodlifecommunity.health;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvoto.goodlifecommunity.AppTestCase;
import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.health.report.check.CheckReportActivity;
import com.alvoto.goodlifecommunity.health.report.doctor.DoctorReportActivity;
import com.alvoto.goodlifecommunity.health.report.doctor.DoctorReportDetailsActivity;
import com.alvoto.goodlifecommunity.health.report.follow.FollowReportActivity;
import com.alvoto.goodlifecommunity.health.report.hospital.HospitalReportActivity;
import com.alvoto.goodlifecommunity.health.statistics.StatisticsReportActivity;
import com.alvoto.goodlifecommunity.model.ElderOrderModel;
import com.alvoto.goodlifecommunity.utils.TimeUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

public class HealthTest extends AppTestCase {

    @Test
    public void theGroupedListOpensTheHealthHubForEveryElderOfTheGroup() {
        // Two copies of elder e3 are added under the ids e4 and e5 before anything loads. The
        // first group is then expected to show four names, with the fourth (index 3) opening e5.
        for (String id : new String[]{"e4", "e5"}) {
            // The clone gets the new id while the seeded e3 row keeps its own id.
            JSONObject elder = (JSONObject) backend.find("elders", "id", "e3").clone();
            elder.put("id", id);
            backend.table("elders").add(elder);
        }
        signIn(STATION_PHONE);
        HealthActivity health = Robolectric.buildActivity(HealthActivity.class).setup().get();
        health.findViewById(R.id.activity_health_type_layout).performClick();
        settle();
        // performClick only records the started intent in Robolectric. The test checks that it
        // carries type 2 and then launches FiltrateActivity with it.
        Intent intent = shadowOf(health).getNextStartedActivity();
        assertEquals(2, intent.getIntExtra("type", 0));

        FiltrateActivity filtrate = Robolectric.buildActivity(FiltrateActivity.class, intent).setup().get();
        settle();
        // row() asks the adapter for a fresh view at the position, so the row exists whether or
        // not the ListView has been laid out.
        View group = row(filtrate.findViewById(R.id.activity_filtrate_list_view), 0);
        assertEquals("气虚质", text(group, R.id.list_view_filtrate_name));
        ViewGroup names = group.findViewById(R.id.list_view_filtrate_names);
        assertEquals(4, names.getChildCount());
        names.getChildAt(3).performClick();
        intent = shadowOf(filtrate).getNextStartedActivity();
        assertEquals(HealthDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The parcelable extra is read back as the elder bean, and its id tells which elder the
        // tapped name stands for.
        assertEquals("e5", ((ElderOrderModel.DataBean.TjUserListBean) intent.getParcelableExtra("data")).getId());
    }

    @Test
    public void eachReportListShowsTheElderReportsOfItsTypeOrTheEmptyTitle() {
        // Each row holds a report screen class, its list view id and the source name expected
        // after "来源：" in the first row.
        Object[][] screens = {{CheckReportActivity.class, R.id.activity_check_report_list_View, "社区医院"},
                {HospitalReportActivity.class, R.id.activity_hospital_report_list_view, "市第一医院"},
                {DoctorReportActivity.class, R.id.activity_doctor_report_list_view, "家庭医生"},
                {FollowReportActivity.class, R.id.activity_follow_report_list_view, "社区随访"}};
        for (Object[] screen : screens) {
            Activity list = report((Class<? extends Activity>) screen[0], "e1");
            ListView listView = list.findViewById((Integer) screen[1]);
            assertEquals(1, listView.getAdapter().getCount());
            assertEquals("来源：" + screen[2], text(row(listView, 0), R.id.list_view_report_source));
            // All four screens are checked with the hospital report's title id, so every one of
            // these layouts needs a view with that id. Otherwise findViewById returns null and the
            // test fails with an exception.
            assertEquals(View.GONE, list.findViewById(R.id.activity_hospital_report_title).getVisibility());
        }
        // Elder e3 is expected to have no hospital reports, so the empty title shows and the list
        // is gone.
        Activity empty = report(HospitalReportActivity.class, "e3");
        assertEquals(View.VISIBLE, empty.findViewById(R.id.activity_hospital_report_title).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.activity_hospital_report_list_view).getVisibility());
    }

    @Test
    public void theDoctorReportOpensItsDetails() {
        Activity list = report(DoctorReportActivity.class, "e1");
        ((ListView) list.findViewById(R.id.activity_doctor_report_list_view)).performItemClick(null, 0, 0);
        Activity details = Robolectric.buildActivity(DoctorReportDetailsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The expected text is made with the app's own TimeUtils formatter, so it matches whatever
        // format and time zone that formatter uses.
        assertEquals(TimeUtils.getStrTimeSimple2(1796086800000L), text(details, R.id.activity_doctor_report_details_time));
        assertEquals("来源：家庭医生", text(details, R.id.activity_doctor_report_details_from));
    }

    @Test
    public void theBasicsReportHidesTheSectionsItsAnswersMakeIrrelevant() {
        // No settle() is needed here: the values come from the bean in the intent, not from a
        // request.
        Activity atRisk = basics("e1");
        assertEquals("145", text(atRisk, R.id.activity_basics_report_8));
        assertEquals("95", text(atRisk, R.id.activity_basics_report_9));
        assertEquals(View.VISIBLE, atRisk.findViewById(R.id.activity_basics_report_14).getVisibility());

        // This change is seen because basics() parses the elder from the table only when it is
        // called, after the put.
        backend.find("elders", "id", "e3").put("hypertension", "150");
        assertEquals("150", text(basics("e3"), R.id.activity_basics_report_8));

        // Elder e2 is expected to lead to both readings and section 14 being hidden.
        Activity healthy = basics("e2");
        for (int id : new int[]{R.id.activity_basics_report_8, R.id.activity_basics_report_9,
                R.id.activity_basics_report_14}) {
            assertEquals(View.GONE, healthy.findViewById(id).getVisibility());
        }
    }

    @Test
    public void theElderGroupsAndReportListsTellOfAFailedRequest() {
        signIn(STATION_PHONE);
        // With down set, every request fails. assertToldOfFailure also clears the toasts, so each
        // screen is checked against its own failure message, not the previous screen's.
        backend.down = true;
        for (Class<? extends Activity> screen : Arrays.asList(FiltrateActivity.class, CheckReportActivity.class,
                HospitalReportActivity.class, FollowReportActivity.class)) {
            report(screen, "e1");
            assertToldOfFailure();
        }
    }

    @Test
    public void theStatisticsItemsChangeItsHeading() {
        // The blood-pressure heading is expected as soon as setup() returns, before any settle().
        StatisticsReportActivity screen = Robolectric.buildActivity(StatisticsReportActivity.class).setup().get();
        assertEquals("血压曲线报表", text(screen, R.id.activity_store_statistics_report_title));
        screen.findViewById(R.id.activity_store_statistics_report_list_BMI).performClick();
        settle();
        assertEquals("BMI曲线报表", text(screen, R.id.activity_store_statistics_report_title));
    }

    /**
     * Builds the screen with the elder id as the "id" extra, runs it through setup() to the
     * resumed state, and settles so its first request has been answered.
     */
    private static Activity report(Class<? extends Activity> screen, String elderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", elderId);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    private static Activity basics(String elderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BasicsReportActivity.class).putExtra("data",
                JSON.parseObject(backend.find("elders", "id", elderId).toJSONString(),
                        ElderOrderModel.DataBean.TjUserListBean.class));
        return Robolectric.buildActivity(BasicsReportActivity.class, intent).setup().get();
    }

    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * The Activity form searches the whole decor view, and the View form searches below a row or
     * group. Both cast to TextView, so an id naming another kind of view throws
     * ClassCastException.
     */
    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
