/*
 * Drives the app into three backend failures and checks what the user is left with. Each test
 * calls startApp first and only then stops the server or empties its user list, so startup still
 * works and only the later request fails. The user then acts from the drawer. Each test asserts
 * that the wait dialog is gone, or that the stored avatar, name or account info did not change.
 * loadingShows is the shared probe for the wait dialog.
 */
package com.game.fungame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.game.fungame.data.bean.AccountInfoBean;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The app's backend calls when the backend is down or refuses: what the waiting screen does. */
public class BackendFailureTest extends AppTest {
    /** Whether the app's "loading" wait dialog shows on the screen. */
    private static boolean loadingShows(Activity screen) {
        // The wait dialog's info text view is in the screen's view tree only while the dialog
        // shows, so a null result means no wait dialog.
        return find(screen, com.kongzue.dialogx.R.id.txt_info) != null;
    }

    @Test
    public void theRecordScreenClosesItsWaitDialogWhenTheBackendIsDown() throws Exception {
        MainActivity main = startApp();
        // Stopped after startup, so only the record screen's request meets a backend that is down.
        server.stop();
        openDrawer(main);
        ViewGroup rows = (ViewGroup) find(main, R.id.drawer_rv);
        // Each drawer row is matched by its title text, so the click lands on the record entry
        // wherever it sits in the list.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.tv_txt);
            if (title.getText().toString().equals(main.getString(R.string.drawer_title_record))) {
                rows.getChildAt(i).performClick();
            }
        }
        Activity records = next(main);
        idle(2000);
        // Both screens are checked because the wait dialog could hang on the record screen or on
        // the main screen behind it.
        assertFalse(loadingShows(records) || loadingShows(main));
    }

    @Test
    public void aRefusedAvatarUploadClosesTheWaitDialogAndKeepsTheAvatar() throws Exception {
        MainActivity main = startApp();
        // Read before the upload so the last assertion can show that the refused upload left the
        // stored avatar as it was.
        String avatar = MMKV.defaultMMKV().decodeString("user_icon");
        server.users.clear(); // the backend no longer knows the user and refuses the upload
        openDrawer(main);
        tap(main, R.id.drawer_icon);
        pickPhoto();
        assertFalse(loadingShows(main));
        assertEquals(avatar, MMKV.defaultMMKV().decodeString("user_icon"));
    }

    @Test
    public void aNameChangeTheBackendCannotTakeKeepsTheOldName() throws Exception {
        MainActivity main = startApp();
        String name = main.getBinding().titleBar.getUserLevel().getText().toString();
        server.stop();
        openDrawer(main);
        tap(main, R.id.tv_edit);
        // The two emails match, so the form accepts the input and only the backend call can fail.
        giveAccount(ShadowDialog.getLatestDialog(), "Neo", "neo@mail.example", "neo@mail.example");
        idle(2000);
        assertEquals(name, main.getBinding().titleBar.getUserLevel().getText().toString());
        assertEquals(name, MMKV.defaultMMKV().decodeString("user_name"));
        // Nothing is stored under accountInfo, since the change never reached the backend.
        assertNull(MMKV.defaultMMKV().decodeParcelable("accountInfo", AccountInfoBean.class));
    }
}
