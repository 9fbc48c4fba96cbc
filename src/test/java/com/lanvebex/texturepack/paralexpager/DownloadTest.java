/*
 * Exercises the floating button's download and install path against zips built in memory. A pack
 * is fetched with a progress dialog into TopTexturePack and unpacked under its name into the
 * game's resource pack folder. A zip already present is installed with no request, a dead link
 * toasts and leaves no file, and a second tap starts the game.
 */
package com.lanvebex.texturepack.paralexpager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

public class DownloadTest extends AppTest {
    /**
     * The folder BlockLauncher.installTexturepack unzips into, with one subfolder per pack named
     * after its zip without .zip.
     */
    final File packs = new File(Environment.getExternalStorageDirectory(), "games/com.mojang/resource_packs");
    final File downloads = new File(Environment.getExternalStorageDirectory(), "TopTexturePack");

    /**
     * Each entry holds the bytes of "pixels", so reading a file back proves it was extracted from
     * this zip.
     */
    static byte[] zip(String... entries) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(bytes);
        for (String entry : entries) {
            zip.putNextEntry(new ZipEntry(entry));
            zip.write("pixels".getBytes());
        }
        zip.close();
        return bytes.toByteArray();
    }

    void startWithPackAt(String fileUrl) throws Exception {
        serve(CATALOG, catalog("Pack", fileUrl));
        start();
    }

    void tapFab() {
        activity.findViewById(R.id.fab).performClick();
    }

    void waitForDownload() throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Reads mProgressDialog directly, so it suits only tests whose tap started a
                // download.
                return !activity.mProgressDialog.isShowing();
            }
        });
    }

    @Test
    public void tapDownloadsThePackWithProgressAndInstallsIt() throws Exception {
        serve("packs.example/dwn/p.zip", zip("textures/blocks/stone.png"));
        startWithPackAt("map://packs.example/dwn/p.zip");

        tapFab();
        // The progress dialog must be up right after the tap, before the download completes.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Pack 0 is the name catalog gives the first entry; both the saved zip and the unpacked
        // folder carry it.
        File installed = new File(packs, "Pack 0/textures/blocks/stone.png");
        waitForDownload();
        assertTrue(new File(downloads, "Pack 0.zip").isFile());
        assertEquals("pixels", new String(Files.readAllBytes(installed.toPath())));
    }

    @Test
    public void packAlreadyDownloadedIsInstalledWithoutARequestAndNothingOutsideItsFolder() throws Exception {
        // missing.zip is not served, so any request would fail; the install can only come from the
        // zip written below.
        startWithPackAt("http://packs.example/missing.zip");
        downloads.mkdirs();
        // Next to a plain entry, ../evil.png climbs one level out of the pack folder.
        Files.write(new File(downloads, "Pack 0.zip").toPath(), zip("a.png", "../evil.png"));

        tapFab();
        assertTrue(new File(packs, "Pack 0/a.png").isFile());
        // Had the .. step been followed, evil.png would sit directly in packs; mProgressDialog
        // staying null shows no download began.
        assertFalse(new File(packs, "evil.png").exists());
        assertNull(activity.mProgressDialog);
    }

    @Test
    public void deadLinkToastsTheFailureAndLeavesNoFile() throws Exception {
        startWithPackAt("http://packs.example/missing.zip");

        tapFab();
        waitForDownload();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Download failed"));
        // No partial zip may remain, since a present zip is installed without a request, as the
        // test above shows.
        assertFalse(new File(downloads, "Pack 0.zip").exists());
    }

    @Test
    public void secondTapStartsTheGame() throws Exception {
        ComponentName game = new ComponentName("com.mojang.minecraftpe", "com.mojang.minecraftpe.MainActivity");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // the game is a host that is not rebuilt: a stand-in package with a launcher activity
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packageManager.addActivityIfNotPresent(game);
        packageManager.addIntentFilterForActivity(game, launcher);
        startWithPackAt("http://packs.example/missing.zip");

        // Two taps in a row with no wait between them must end with the game's launcher activity
        // started.
        tapFab();
        tapFab();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(game, started.getComponent());
    }
}
