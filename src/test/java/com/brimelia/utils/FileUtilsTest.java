/*
 * Exercises FileUtils' photo helpers under Robolectric. savePhotoToSDCard copies a file into
 * DCIM/BrimeliaChat and reports success on the main thread, or reports failure when storage is not
 * mounted. scanPhotos broadcasts a media-scanner intent for a path. A shared listener records each
 * answer in order, either the saved path or "Fail".
 */
package com.brimelia.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {

    /**
     * JUnit makes a fresh instance per test, so each test starts with an empty list.
     */
    private final List<String> answers = new ArrayList<>();

    private final FileUtils.ImageSaveListener listener = new FileUtils.ImageSaveListener() {
        @Override
        public void Success(String photoPath) {
            // Success must arrive on the main looper, not on whatever thread does the copy.
            assertSame(Looper.getMainLooper(), Looper.myLooper());
            answers.add(photoPath);
        }

        @Override
        public void Fail() {
            answers.add("Fail");
        }
    };

    @Test
    public void savePhotoCopiesIntoGalleryFolder() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File photo = File.createTempFile("photo", ".jpg");
        // 3000 bytes with the last one set to 42, so a copy that cut off or zero-filled the end
        // would not match.
        byte[] bytes = new byte[3000];
        bytes[2999] = 42;
        Files.write(photo.toPath(), bytes);

        FileUtils.savePhotoToSDCard(photo, "shot", listener);
        // The save answers asynchronously: the loop waits up to 250 × 20 ms = 5 s, idling the main
        // looper each round so a posted Success callback can run.
        for (int i = 0; i < 250 && answers.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The saved name is the given "shot" plus ".png", even though the source is a .jpg.
        File saved = new File(Environment.getExternalStorageDirectory(), "DCIM/BrimeliaChat/shot.png");
        assertEquals(saved.getPath(), answers.get(0));
        assertArrayEquals(bytes, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void savePhotoFailsWithoutStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        FileUtils.savePhotoToSDCard(new File("photo.jpg"), "shot", listener);
        // There is no wait here: the failure is expected before savePhotoToSDCard returns.
        assertEquals("Fail", answers.get(0));
    }

    @Test
    public void scanPhotosAsksMediaScanner() {
        Application app = RuntimeEnvironment.getApplication();
        FileUtils.scanPhotos("/sdcard/DCIM/a.png", app);
        Intent intent = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, intent.getAction());
        assertEquals(Uri.fromFile(new File("/sdcard/DCIM/a.png")), intent.getData());
    }
}
