package brilabex.com;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import brilabex.com.bean.PasswordLoginBean;
import brilabex.com.login.LoginReceivedCodeActivity;
import brilabex.com.net.EduApiServerKt;
import brilabex.com.server.StubServer;
import brilabex.com.util.ActivityUtil;

/**
 * Base of the tests: the app under Robolectric against one stub backend on this machine, whose
 * data is put back to the seed before each test. The screen is tall enough to lay out whole lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public abstract class AppTest {

    protected static final StubServer SERVER = startServer();

    private static StubServer startServer() {
        try {
            StubServer server = new StubServer(0, "stubs/server/seed.json");
            System.setProperty("brilabex.api", server.baseUrl());
            return server;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Before
    public void resetBackend() throws Exception {
        SERVER.reset();
        // the app's activity stack and EventBus are static: drop the screens of earlier tests
        if (ActivityUtil.getManager().getActivityStack() != null) {
            for (Activity old : ActivityUtil.getManager().getActivityStack()) {
                if (EventBus.getDefault().isRegistered(old)) {
                    EventBus.getDefault().unregister(old);
                }
            }
            ActivityUtil.getManager().getActivityStack().clear();
        }
        // FileProvider keeps the folders it shares in a static cache; each test has folders of its own
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Runs the main looper, its clock moving on, until the condition holds (network answers arrive
     * on other threads; animations need the clock).
     */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Lets pending calls finish, for checks that something did not happen. */
    protected static void settle() {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The text of the last ToastUtil toast, or null. */
    protected static String toast() {
        if (ShadowToast.getLatestToast() == null || ShadowToast.getLatestToast().getView() == null) {
            return null;
        }
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg)).getText().toString();
    }

    protected static void awaitToast(String text) {
        await(() -> text.equals(toast()));
    }

    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the next started activity and checks its class. */
    protected static Intent awaitStarted(Class<? extends Activity> cls) {
        return awaitStarted(i -> i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName()));
    }

    /** Waits for a started intent that matches, skipping the others. */
    protected static Intent awaitStarted(Predicate<Intent> wanted) {
        Intent[] found = new Intent[1];
        await(() -> {
            Intent i = nextStarted();
            while (i != null && !wanted.test(i)) {
                i = nextStarted();
            }
            found[0] = i;
            return i != null;
        });
        return found[0];
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static <T extends Activity> T start(Intent intent) {
        @SuppressWarnings("unchecked")
        Class<T> cls;
        try {
            cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return start(cls, intent);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Logs in through the backend and stores the user the way the login screen does. */
    protected static PasswordLoginBean loginAs(String phone, String password) {
        PasswordLoginBean bean = EduApiServerKt.getEduApi().userLoginAccountPassword(phone, password, "/user/login/accountPassword").blockingFirst();
        LoginReceivedCodeActivity.saveUser(bean, phone, password);
        return bean;
    }
}
