package com.meltevio.culture;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.meltevio.culture.activity.LoginActivity;
import com.meltevio.culture.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.SurveyServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the stand-in survey server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static SurveyServer server;

    @BeforeClass
    public static void startServer() {
        server = SurveyServer.start(0);
        System.setProperty("helper.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Idles the main looper until the condition holds, so replies from the server arrive. */
    protected static void await(Condition condition) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; !condition.holds(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    protected interface Condition {
        boolean holds() throws Exception;
    }

    /** Waits for the activity to start another one, and starts it as the host would. */
    protected static <T extends Activity> T next(final Activity from, Class<T> type) throws Exception {
        final Intent[] intent = new Intent[1];
        await(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), intent[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, intent[0]).setup().get();
    }

    protected static void click(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static View view(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** Presses the upload button with every request refused, and waits for each refusal's toast. */
    protected static void uploadRefused(Activity activity, int presses) throws Exception {
        int shown = ShadowToast.shownToastCount();
        System.setProperty("helper.server", "http://127.0.0.1:1/api.php?act=");
        try {
            for (int i = 0; i < presses; i++) {
                click(activity, R.id.submit_data);
            }
            await(() -> ShadowToast.shownToastCount() == shown + presses);
        } finally {
            System.setProperty("helper.server", server.url());
        }
    }

    /** Registers the account from the login screen and logs in with it; returns the main screen. */
    protected static Activity signIn(String name) throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edit_account, name);
        type(login, R.id.edit_password, "secret1");
        click(login, R.id.btn_register);
        await(() -> "注册成功".equals(toast()));
        click(login, R.id.btn_login);
        return next(login, MainActivity.class);
    }
}
