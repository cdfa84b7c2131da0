/*
 * Resolves a fixed table of integer resource ids through the application's Resources and compares
 * each resolved entry name with the expected one. If those ids are ever assigned other numbers,
 * this test fails.
 */
package com.alvoto.goodlifecommunity;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The @OnClick ids of the report screens and MineFragment keep their fixed numbers (res/values/public.xml). */
public class ResourceIdsTest extends AppTestCase {

    @Test
    public void numericIdsResolveToTheirNames() {
        // Each row pairs an integer literal with the entry name it must resolve to.
        // getResourceEntryName returns only the name part, without package or type.
        Object[][] ids = {
                {0x7f080039, "activity_check_report_return_iv"},
                {0x7f080074, "activity_doctor_report_return_iv"},
                {0x7f080079, "activity_follow_report_return_iv"},
                {0x7f080167, "fragment_mine_address_layout"},
                {0x7f08016c, "fragment_mine_icon_layout"},
                {0x7f08016d, "fragment_mine_logout"},
                {0x7f08016f, "fragment_mine_name_layout"},
                {0x7f080172, "fragment_mine_phone_layout"},
                {0x7f080173, "fragment_mine_remark_layout"},
                {0x7f080175, "fragment_mine_sex_layout"},
                {0x7f080179, "fragment_mine_team_icon_layout"},
                {0x7f08017b, "fragment_mine_team_name_layout"},
                {0x7f08017e, "fragment_mine_team_phone_layout"},
        };
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (Object[] id : ids) {
            // The cast unboxes the literal. A number that no longer names any resource makes
            // getResourceEntryName throw Resources.NotFoundException, so the test errors instead
            // of failing this assertion.
            assertEquals(id[1], resources.getResourceEntryName((Integer) id[0]));
        }
    }
}
