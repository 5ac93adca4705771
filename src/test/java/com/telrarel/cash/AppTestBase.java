package com.telrarel.cash;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;


import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import stubserver.StubServer;
import unnamed.ActivityStack;
import unnamed.ResourceUtils;
import unnamed.SharedPrefsUtils;

/**
 * Runs each test against a fresh stand-in server on the port of the app's base_url setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    public StubServer server;

    @Before
    public void startServer() {
        ActivityStack.getInstance().activities.clear();
        server = StubServer.start(URI.create(ResourceUtils.getString(R.string.base_url)).getPort());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    public static SharedPrefsUtils prefs() {
        return SharedPrefsUtils.getInstance(context());
    }

    /** Runs the main looper until done holds, waiting for the server's answers; fails after 10 s. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Runs the main looper for 300 ms, for answers that no condition waits on. */
    public static void settle() {
        long end = System.currentTimeMillis() + 300;
        await(() -> System.currentTimeMillis() > end);
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The next activity started, waiting for it. */
    public static Intent nextStarted() {
        ShadowApplication app = shadowOf((android.app.Application) context());
        Intent[] found = new Intent[1];
        await(() -> (found[0] = app.getNextStartedActivity()) != null);
        return found[0];
    }
}
