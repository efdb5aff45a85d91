/*
 * Runs the app once on request rather than testing it. The only test is skipped unless the start
 * property is set. It reads its timeout, picture path and optional ref from system properties,
 * starts the stub server and launches the main screen. It may then open a ref from that screen,
 * and finally prints the shown screen and saves a picture of it. The server is stopped in a
 * finally block, so a failed launch does not leave it running.
 */
package com.tickaroo.start;

import static org.junit.Assume.assumeTrue;

import android.app.Activity;

import com.tickaroo.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Starts the app: mvn -q test -Dtest=StartApp -Dstart [-Dstart.ref=REF] [-Dstart.png=FILE] [-Dstart.timeout=SECONDS] [-Dstart.verbose=true].
 * REF is a ref as JSON or the url of a ref in stubs/server/data (e.g. teams/herren/squad, tickers/g1).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartApp {

    @Test
    public void start() throws Exception {
        assumeTrue("start with -Dstart", System.getProperty("start") != null);
        // The property is in seconds with a default of 20, and AppStart takes milliseconds:
        // -Dstart.timeout=5 gives 5000.
        long timeout = Long.getLong("start.timeout", 20) * 1000;
        // Without start.png the picture goes to start.png under build.dir, else under basedir plus
        // /target, else under ./target.
        Path png = Paths.get(System.getProperty("start.png",
                System.getProperty("build.dir", System.getProperty("basedir", ".") + "/target") + "/start.png"));
        String ref = System.getProperty("start.ref", "");

        StubServer server = AppStart.startServer();
        System.out.println("Stub server: " + server.url());
        try {
            Activity activity = AppStart.startMain(timeout);
            // With the default empty ref, the main screen is the one printed and saved.
            if (!ref.isEmpty()) {
                AppStart.print(activity);
                System.out.println("Opening ref " + ref);
                activity = AppStart.openRef(activity, AppStart.parseRef(ref), timeout);
            }
            AppStart.print(activity);
            // The path is printed only when savePng reports that it wrote the picture.
            if (AppStart.savePng(activity, png)) {
                System.out.println("Picture: " + png.toAbsolutePath());
            }
        } finally {
            server.stop();
        }
    }
}
