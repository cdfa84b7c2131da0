/*
 * Follows a push client id from ElderIntentService to the signed-in user. deliverClientId finds
 * the service start recorded when the application was created and runs it. The id must then end up
 * in the stored user and in the backend users row. When nobody is signed in, it must be sent
 * nowhere.
 */
package com.alvoto.goodlifecommunity.pushservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alvoto.goodlifecommunity.AppTestCase;
import com.alvoto.goodlifecommunity.CommunityApplication;
import com.alvoto.goodlifecommunity.db.DBTools;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PushTest extends AppTestCase {

    /** Runs the intent service as the push stand-in started it when the application was created. */
    private static void deliverClientId() {
        Application app = RuntimeEnvironment.getApplication();
        // getNextStartedService removes each recorded start as it returns it, so the loop drains
        // the queue and skips every start for any other service.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (ElderIntentService.class.getName().equals(intent.getComponent().getClassName())) {
                // create() followed by startCommand(0, 1) runs the service with flags 0 and start
                // id 1 on the intent that was recorded.
                Robolectric.buildService(ElderIntentService.class, intent).create().startCommand(0, 1);
                settle();
                return;
            }
        }
        // Reached only when no recorded start named ElderIntentService.
        throw new AssertionError("ElderIntentService was not started");
    }

    @Test
    public void clientIdReachesServerAndStoredUser() {
        DBTools dbTools = new DBTools();
        dbTools.addUser(signIn(STATION_PHONE));
        dbTools.closedb();
        // at a cold start the sign-in screen may not have made the stored user global yet
        CommunityApplication.updateUserInfo(null);

        deliverClientId();

        dbTools = new DBTools();
        String clientId = dbTools.getUser().getGetuiCid();
        dbTools.closedb();
        assertFalse(clientId == null || clientId.isEmpty());
        // u1 is the station account stored above, so the id must match its getuiCid.
        assertEquals(clientId, backend.find("users", "id", "u1").getString("getuiCid"));
    }

    @Test
    public void clientIdWithoutUserIsNotSent() {
        CommunityApplication.updateUserInfo(null);
        deliverClientId();
        // Every seeded user, u1 through u3, must keep an empty getuiCid.
        for (String id : new String[]{"u1", "u2", "u3"}) {
            assertEquals("", backend.find("users", "id", id).getString("getuiCid"));
        }
    }
}
