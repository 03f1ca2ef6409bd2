/*
 * Checks OperatorLogin's outcomes from a game activity: the callback message, the activity that
 * login starts, and the failure toast. Each test calls login, and then runStarted builds the
 * activity that login launched and idles the main looper. That is where the result reaches the
 * callback. messages holds a copy of each delivered message, in order.
 */
package com.bradedex.opelogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;

import com.bradedex.operatorlogin.R;
import com.braletor.activity.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OperatorLoginTest {
    /** The game's activity, which calls login. */
    private final Activity game = Robolectric.buildActivity(MainActivity.class).setup().get();
    /**
     * Message.obtain copies each message, so later reuse of the original cannot change the record.
     */
    private final List<Message> messages = new ArrayList<>();

    private void login(String key, boolean notShowFailToast) {
        OperatorLogin.login(game, key, notShowFailToast, false, message -> messages.add(Message.obtain(message)));
    }

    /** Runs the activity that the last step started; it must be of the given class. */
    private <T extends Activity> T runStarted(Class<T> type) {
        // Takes the intent off the queue; it is null, and the next line throws, when login started
        // nothing.
        Intent started = shadowOf(game).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void loginWithAKeyHandsTheTokenToTheCallback() {
        login("app-key", false);
        FakeActivity fake = runStarted(FakeActivity.class);

        // A message with what 0 carries the token in obj.
        assertEquals(1, messages.size());
        assertEquals(0, messages.get(0).what);
        assertFalse(((String) messages.get(0).obj).isEmpty());
        assertTrue(fake.isFinishing());
    }

    @Test
    public void failedLoginSendsTheRawResultAndToastsUnlessSilentOrCancelled() throws Exception {
        login("", false);
        FakeActivity fake = runStarted(FakeActivity.class);
        assertEquals(1, messages.get(0).what);
        // On failure, obj is the raw JSON result, and the toast text is built from its code and
        // msg.
        JSONObject result = new JSONObject((String) messages.get(0).obj);
        assertTrue(fake.isFinishing());
        assertEquals("认证失败，code:" + result.getString("code") + " msg:" + result.getString("msg"), ShadowToast.getTextOfLatestToast());

        // Cleared so that the null checks below see only the toasts from the later logins.
        ShadowToast.reset();
        login("", true);
        runStarted(FakeActivity.class);
        assertEquals(1, messages.get(1).what);
        assertNull(ShadowToast.getTextOfLatestToast());

        login("", false);
        // Driven straight through the listener, so the FakeActivity this login started never runs;
        // this code sends its message and no toast.
        OperatorLogin.listener.onTokenFailed("{\"code\":\"700001\",\"msg\":\"cancel\"}");
        assertEquals(3, messages.size());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noSimOrNoNetworkOpensTheTipsWhoseButtonRetries() {
        // An absent SIM opens TipsActivity instead of FakeActivity.
        shadowOf((TelephonyManager) game.getSystemService(Context.TELEPHONY_SERVICE)).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        login("app-key", false);
        TipsActivity tips = runStarted(TipsActivity.class);
        // The button finishes the tips and starts login again, and this time login gets a token.
        tips.findViewById(R.id.btn_jk_ope_tip_finish).performClick();
        assertTrue(tips.isFinishing());
        runStarted(FakeActivity.class);
        assertEquals(0, messages.get(0).what);

        shadowOf((TelephonyManager) game.getSystemService(Context.TELEPHONY_SERVICE)).setSimState(TelephonyManager.SIM_STATE_READY);
        // A ready SIM with no active network also opens the tips.
        shadowOf((ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        login("app-key", false);
        runStarted(TipsActivity.class);
    }
}
