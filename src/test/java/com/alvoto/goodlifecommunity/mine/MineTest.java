/*
 * Drives the Mine tab of MainActivity under Robolectric for a staff account and a station account.
 * It checks that edits, skill checkboxes and avatar uploads reach three places: the users table of
 * the local backend, the global user in CommunityApplication and the user row stored through
 * DBTools. It also checks that logout clears all of them. Each test enters through openMine, and
 * rows are tapped through clickRow and edit, which hand back the dialog the tap opened. Failure
 * cases set backend.down, so the server answers every request with 503, and then expect the user
 * to be told.
 */
package com.alvoto.goodlifecommunity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alvoto.goodlifecommunity.AppTestCase;
import com.alvoto.goodlifecommunity.CommunityApplication;
import com.alvoto.goodlifecommunity.MainActivity;
import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.db.DBTools;
import com.alvoto.goodlifecommunity.login.LoginActivity;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import javax.imageio.ImageIO;

/**
 * Mine tab and log out, signed in as LoginActivity leaves a user: global and stored.
 */
public class MineTest extends AppTestCase {

    /**
     * Kept so a test can destroy the activity while a request is still unanswered. Each openMine
     * call replaces it, so only the latest activity can be reached this way.
     */
    private ActivityController<MainActivity> mController;

    private MainActivity openMine(String phone) {
        DBTools dbTools = new DBTools();
        // The signed-in user is written to the database before buildActivity, so it is already
        // stored when setup() runs the activity through create, start and resume.
        dbTools.addUser(signIn(phone));
        dbTools.closedb();
        mController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mController.get();
        // Switches MainActivity to the Mine tab. The settle() call after it comes before any field
        // is read.
        main.findViewById(R.id.activity_main_mine_btn).performClick();
        settle();
        return main;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * getLatestDialog returns the most recently created dialog. It is the row's own dialog only if
     * the tap opened one; otherwise it is an older dialog or null.
     */
    private static Dialog clickRow(MainActivity main, int id) {
        main.findViewById(id).performClick();
        settle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * No settle() follows the confirm click, so the caller decides when the request may be
     * answered. failedRequestsEndTheirDialog... relies on this to destroy the activity first.
     */
    private static void edit(MainActivity main, int row, String text) {
        Dialog dialog = clickRow(main, row);
        ((EditText) dialog.findViewById(R.id.dialog_modify_et)).setText(text);
        dialog.findViewById(R.id.dialog_modify_sure).performClick();
    }

    /** Taps the icon row and picks a new photo in the image grid. */
    private static void pickPhoto(MainActivity main, int row) throws Exception {
        main.findViewById(row).performClick();
        settle();
        // The tap must have started ImageGridActivity for a result with request code 100. The
        // photo then comes back with result code 1004 and the extra_result_items key, and these
        // values are the only way the picked path reaches the activity.
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(100, picker.requestCode);

        // A real 1440x960 PNG is written to the public Pictures directory, because the item handed
        // back holds a file path rather than image data. ImageIO can do this because the tests run
        // on the desktop JVM.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File photo = new File(dir, "photo.png");
        ImageIO.write(new BufferedImage(1440, 960, BufferedImage.TYPE_INT_RGB), "png", photo);
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        shadowOf(main).receiveResult(picker.intent, 1004, new Intent().putExtra("extra_result_items", items));
    }

    /**
     * Opens and closes its own DBTools, so each call reads whatever the activity has written by
     * then.
     */
    private static String storedName() {
        DBTools dbTools = new DBTools();
        String name = dbTools.getUser().getName();
        dbTools.closedb();
        return name;
    }

    @Test
    public void personalPanelForStaffAndStationPanelForStation() {
        MainActivity main = openMine(STAFF_PHONE);
        assertEquals("个人信息", text(main, R.id.fragment_mine_title));
        assertEquals(View.VISIBLE, main.findViewById(R.id.fragment_mine_single).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.fragment_mine_team).getVisibility());
        assertEquals("王芳", text(main, R.id.fragment_mine_name));
        assertEquals("女", text(main, R.id.fragment_mine_sex));
        assertEquals(STAFF_PHONE, text(main, R.id.fragment_mine_phone));
        assertEquals("幸福里2号", text(main, R.id.fragment_mine_address));
        GridView grid = main.findViewById(R.id.fragment_mine_grid_view);
        assertEquals(4, grid.getAdapter().getCount());
        CheckBox first = (CheckBox) grid.getAdapter().getView(0, null, grid);
        assertEquals("助浴", first.getText().toString());
        assertTrue(first.isChecked());

        // A second openMine in the same test stores the station user and builds a new activity, so
        // the assertions below read the station panel.
        main = openMine(STATION_PHONE);
        assertEquals("网点信息", text(main, R.id.fragment_mine_title));
        assertEquals(View.GONE, main.findViewById(R.id.fragment_mine_single).getVisibility());
        assertEquals("幸福里服务站", text(main, R.id.fragment_mine_team_name));
        assertEquals(STATION_PHONE, text(main, R.id.fragment_mine_team_phone));
        assertEquals("幸福里社区养老服务站", text(main, R.id.fragment_mine_company_remark));
    }

    /**
     * The new name must show in three places: the text view, users row u2 in the backend, and the
     * row stored through DBTools.
     */
    @Test
    public void editedNameReachesStandInAndStoredUser() {
        MainActivity main = openMine(STAFF_PHONE);
        Dialog dialog = clickRow(main, R.id.fragment_mine_name_layout);
        ((EditText) dialog.findViewById(R.id.dialog_modify_et)).setText("王芳芳");
        dialog.findViewById(R.id.dialog_modify_sure).performClick();
        settle();

        assertEquals("王芳芳", text(main, R.id.fragment_mine_name));
        assertEquals("王芳芳", backend.find("users", "id", "u2").getString("name"));
        assertEquals("王芳芳", storedName());
    }

    @Test
    public void recycledSkillRowShowsItsOwnSkillAndSendsNoSave() {
        MainActivity main = openMine(STAFF_PHONE);
        GridView grid = main.findViewById(R.id.fragment_mine_grid_view);
        // The view built for position 1, which is unchecked, is passed back as convertView for
        // position 0. It must come back checked, so binding has to overwrite the old state.
        CheckBox row = (CheckBox) grid.getAdapter().getView(0, grid.getAdapter().getView(1, null, grid), grid);
        assertTrue(row.isChecked());
        // The same view is reused for position 1 and must come back unchecked.
        row = (CheckBox) grid.getAdapter().getView(1, row, grid);
        assertEquals("助餐", row.getText().toString());
        assertFalse(row.isChecked());
        // After settle(), both the backend and the global user still hold only the first skill.
        // Setting the check state while binding must therefore not send a save.
        settle();
        assertEquals("助浴", backend.find("users", "id", "u2").getString("skill"));
        assertEquals("助浴", CommunityApplication.getGlobalUserInfo().getSkill());
    }

    @Test
    public void failedRequestsEndTheirDialogAndAnAnswerAfterLeavingIsHarmless() {
        MainActivity main = openMine(STAFF_PHONE);
        // While down is set, each request gets a 503. Both the address edit and the skill click
        // must end with the failure message.
        backend.down = true;
        edit(main, R.id.fragment_mine_address_layout, "幸福里9号");
        settle();
        assertToldOfFailure();
        GridView grid = main.findViewById(R.id.fragment_mine_grid_view);
        grid.getAdapter().getView(1, null, grid).performClick();
        settle();
        assertToldOfFailure();

        // the save is answered, the skill list that follows it fails
        backend.down = false;
        edit(main, R.id.fragment_mine_name_layout, "王芳芳");
        // awaitAnswers lets the name save be answered while the backend is up. Down is set before
        // settle(), so only the request that follows fails, and the name is already stored.
        awaitAnswers();
        backend.down = true;
        settle();
        assertEquals("王芳芳", storedName());
        assertToldOfFailure();

        // the screen is left before the save is answered
        backend.down = false;
        edit(main, R.id.fragment_mine_name_layout, "王芳");
        // The activity is destroyed before settle(), so the answer arrives after the screen is
        // gone. It must still update the stored name without crashing.
        mController.destroy();
        settle();
        assertEquals("王芳", storedName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarSaveThatFailsEndsItsDialog() throws Exception {
        MainActivity main = openMine(STATION_PHONE);
        pickPhoto(main, R.id.fragment_mine_team_icon_layout);
        // The upload is answered while the backend is up, so the global user already holds the
        // files/ URL. The follow-up save of headImg fails, which leaves u1's headImg empty.
        awaitAnswers();
        backend.down = true;
        settle();
        assertTrue(CommunityApplication.getGlobalUserInfo().getHeadImg().startsWith(backend.url() + "files/"));
        assertEquals("", backend.find("users", "id", "u1").getString("headImg"));
        assertToldOfFailure();
    }

    @Test
    public void checkedSkillReachesStandInAndUser() {
        MainActivity main = openMine(STAFF_PHONE);
        GridView grid = main.findViewById(R.id.fragment_mine_grid_view);
        CheckBox second = (CheckBox) grid.getAdapter().getView(1, null, grid);
        assertEquals("助餐", second.getText().toString());
        second.performClick();
        settle();

        // The skill field is a comma-joined list, and its order is not fixed. Both sides are
        // compared as sets: after the click, {first, second}.
        HashSet<String> expected = new HashSet<>(Arrays.asList("助浴", "助餐"));
        assertEquals(expected, new HashSet<>(Arrays.asList(backend.find("users", "id", "u2").getString("skill").split(","))));
        assertEquals(expected, new HashSet<>(Arrays.asList(CommunityApplication.getGlobalUserInfo().getSkill().split(","))));

        // Unchecking every skill leaves an empty selection instead of failing.
        ((CheckBox) grid.getAdapter().getView(0, null, grid)).performClick();
        settle();
        ((CheckBox) grid.getAdapter().getView(1, null, grid)).performClick();
        settle();
        assertEquals("", CommunityApplication.getGlobalUserInfo().getSkill());
    }

    @Test
    public void emptyEditIsRefused() {
        MainActivity main = openMine(STATION_PHONE);
        Dialog dialog = clickRow(main, R.id.fragment_mine_remark_layout);
        // The confirm is clicked with the text field left empty.
        dialog.findViewById(R.id.dialog_modify_sure).performClick();
        settle();

        assertEquals("请输入", ShadowToast.getTextOfLatestToast());
        // The toast shows, the dialog stays open and the station's remarks are unchanged, so no
        // request was sent.
        assertTrue(dialog.isShowing());
        assertEquals("幸福里社区养老服务站", backend.find("users", "id", "u1").getString("remarks"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedImageIsUploadedAndBecomesHeadImage() throws Exception {
        MainActivity main = openMine(STAFF_PHONE);
        pickPhoto(main, R.id.fragment_mine_icon_layout);
        settle();

        String headImg = backend.find("users", "id", "u2").getString("headImg");
        // storeFile answers with backend.url() + "files/" + a numbered name. The message argument
        // prints the actual value if this check fails.
        assertTrue(headImg, headImg.startsWith(backend.url() + "files/"));
        assertEquals(headImg, CommunityApplication.getGlobalUserInfo().getHeadImg());
        DBTools dbTools = new DBTools();
        assertEquals(headImg, dbTools.getUser().getHeadImg());
        dbTools.closedb();
    }

    @Test
    public void logoutWipesStoredUserAndNextStartShowsForm() {
        MainActivity main = openMine(STAFF_PHONE);
        // The logout row opens a confirm dialog that uses the same sure button id as the edit
        // dialogs.
        Dialog dialog = clickRow(main, R.id.fragment_mine_logout);
        dialog.findViewById(R.id.dialog_modify_sure).performClick();
        settle();

        DBTools dbTools = new DBTools();
        assertNull(dbTools.getUser());
        dbTools.closedb();
        assertNull(CommunityApplication.getGlobalUserInfo());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());

        // With no stored user left, a newly built LoginActivity stays open and shows its phone
        // field instead of finishing.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertFalse(login.isFinishing());
        assertNotNull(login.findViewById(R.id.activity_login_phone_et));
    }
}
