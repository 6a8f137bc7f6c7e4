/*
 * Copies a photo file into the DCIM/BrimeliaChat folder of external storage on a worker thread and
 * reports the outcome through ImageSaveListener. scanPhotos can then ask the media scanner to
 * index a saved file.
 */
package com.brimelia.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileUtils {
    public static File getCachedImageOnDisk(Uri loadUri) {
        return null;
    }

    /**
     * When external storage is not mounted, Fail is called at once on the caller's thread.
     * Otherwise the copy runs on a new thread pool, and results are posted back through a Handler.
     */
    public static void savePhotoToSDCard(final File photo, final String photoName, final ImageSaveListener listener) {
        if (!checkSDCardAvailable()) {
            listener.Fail();
            return;
        }
        ExecutorService executorService = Executors.newCachedThreadPool();
        // Handler() binds to the calling thread's Looper, so this method must be called from a
        // thread that has one, such as the main thread; the callbacks run there.
        final Handler handler = new Handler();
        executorService.execute(new Runnable() {
            public void run() {
                String path = Environment.getExternalStorageDirectory() + "/DCIM/BrimeliaChat";
                File dir = new File(path);
                if (!dir.exists()){// 如果该目录不存在，创建该目录
                    dir.mkdirs();
                }
                // An existing file with the same name is overwritten, because FileOutputStream
                // truncates it.
                final File photoFile = new File(path, photoName + ".png");
                FileOutputStream fo = null;
                try {
                    fo = new FileOutputStream(photoFile);
                    if (photo != null) {
                        FileInputStream fs = new FileInputStream(photo);
                        try {
                            byte[] buff = new byte[1024];
                            int len = 0;
                            // Copies 1024 bytes at a time until read returns -1 at the end of the
                            // stream.
                            while ((len = fs.read(buff)) != -1) {
                                fo.write(buff, 0, len);
                                fo.flush();
                            }
                        } finally {
                            fs.close();
                        }
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.Success(photoFile.getPath());
                            }
                        });
                    }
                } catch (IOException e) {
                    // Removes the partly written file before failure is reported.
                    photoFile.delete();
                    e.printStackTrace();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.Fail();
                        }
                    });
                } finally{
                    try {
                        if (fo != null){
                            fo.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 通知图库更新
     */
    public static void scanPhotos(String filePath, Context context) {
        // Broadcasts a file URI to the media scanner so the gallery lists the file at filePath.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(filePath));
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    /**
     * 检查扩展SD卡是否存在
     */
    private static boolean checkSDCardAvailable() {
        // Any state other than MEDIA_MOUNTED, including read-only mounting, counts as unavailable.
        return android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
    }


    public interface ImageSaveListener {
        void Success(String photoPath);

        void Fail();
    }
}
