/*
 * Base for the app's Robolectric tests. Each test writes files into a temporary folder laid out as
 * host/path, then start points the pack server at a folder, runs MainActivity through its full
 * lifecycle, and blocks until the main layout is visible. waitFor pumps the main looper by hand so
 * work posted from background threads runs.
 */
package com.lanvebex.texturepack.paralexpager;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.PackServer;

/** Starts MainActivity as Android does, against the server stand-in serving a temporary folder. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Host and path of the catalog that start loads; serve(CATALOG, ...) makes the server answer
     * it.
     */
    static final String CATALOG = "textures.example/mcpe/mcpetextures/vip.xml";

    @Rule
    public TemporaryFolder root = new TemporaryFolder();

    MainActivity activity;

    /**
     * Writes body to root/hostAndPath, creating parent folders, so a request to that host and path
     * returns it.
     */
    void serve(String hostAndPath, byte[] body) throws Exception {
        File file = new File(root.getRoot(), hostAndPath);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), body);
    }

    /** A catalog with a texture named "<prefix> i" for each file_url. */
    static byte[] catalog(String prefix, String... fileUrls) {
        // catalog("Pack", "a") gives one texture named Pack 0, desc About Pack 0, file_url a, an
        // empty thumb_url and a fixed img_url.
        StringBuilder xml = new StringBuilder("<textures>");
        for (int i = 0; i < fileUrls.length; i++) {
            xml.append("<texture><name>").append(prefix).append(' ').append(i).append("</name><desc>About ")
                    .append(prefix).append(' ').append(i).append("</desc><file_url>").append(fileUrls[i])
                    .append("</file_url><thumb_url/><img_url>http://textures.example/img.png</img_url></texture>");
        }
        return xml.append("</textures>").toString().getBytes();
    }

    void start() throws Exception {
        start(root.getRoot());
    }

    void start(File folder) throws Exception {
        PackServer.serve(folder);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForCatalog();
    }

    void waitForCatalog() throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.mainl.getVisibility() == View.VISIBLE;
            }
        });
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        // Polls for at most 20 seconds; each round sleeps 10 ms for background threads, then idles
        // the main looper to run what they posted.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
