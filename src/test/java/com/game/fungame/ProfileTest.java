/*
 * Opens the drawer, taps the avatar and picks a photo, then checks that the server stored the
 * upload under a path beginning "avatar/" plus the user's uuid, and that the app kept that path in
 * MMKV's "user_icon" with a leading slash.
 */
package com.game.fungame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.mmkv.MMKV;

import org.junit.Test;

import backend.BackendServer;

/** The drawer's profile: the avatar a user picks. */
public class ProfileTest extends AppTest {
    @Test
    public void aPickedAvatarIsUploadedAndTheServersUrlKept() throws Exception {
        MainActivity main = startApp();
        openDrawer(main);
        tap(main, R.id.drawer_icon);
        pickPhoto();
        BackendServer.User user = server.users.values().iterator().next();
        assertTrue(user.avatar.startsWith("avatar/" + user.uuid));
        // The kept value is the server path with "/" in front, so "avatar/x.png" is kept as
        // "/avatar/x.png".
        assertEquals("/" + user.avatar, MMKV.defaultMMKV().decodeString("user_icon"));
    }
}
