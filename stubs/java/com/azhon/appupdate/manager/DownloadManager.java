/*
 * Keeps one shared instance whose setters are chained before download(). download() marks a job as
 * running, shows the optional toast and a 0% notification, then fetches on a new thread and posts
 * progress, completion or failure to the main looper, where the running flag is cleared; calls
 * made while a job runs are ignored. fetch streams the body into the cache file in 8 KB chunks and
 * posts only when the whole percentage changes, so an APK of any size reports at most 101 times.
 * An unknown length (-1) gives no progress reports.
 */
package com.azhon.appupdate.manager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;

// Stand-in for AppUpdate's DownloadManager: downloads the APK with the app's OkHttp client into the cache dir
// and reports on the main thread; it does not install it.
public class DownloadManager {
    private static final String CHANNEL = "appUpdate";
    private static final int NOTIFY_ID = 1011;
    private static DownloadManager instance;
    private Context context;
    private String apkUrl;
    private String apkName;
    private int smallIcon;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private boolean downloading;

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public void download() {
        if (downloading) {
            return;
        }
        downloading = true;
        final OnDownloadListener listener = configuration.getOnDownloadListener();
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        final File apk = new File(dir, apkName);
        if (configuration.isShowBgdToast()) {
            Toast.makeText(context, "正在后台下载新版本", Toast.LENGTH_SHORT).show();
        }
        if (listener != null) {
            listener.start();
        }
        notifyProgress(0, "正在下载");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    fetch(apk, listener);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            downloading = false;
                            notifyProgress(100, "下载完成");
                            if (listener != null) {
                                listener.done(apk);
                            }
                        }
                    });
                } catch (final Exception e) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            downloading = false;
                            notifyProgress(0, "下载失败");
                            if (listener != null) {
                                listener.error(e);
                            }
                        }
                    });
                }
            }
        }).start();
    }

    private void fetch(File apk, final OnDownloadListener listener) throws IOException {
        Response response = OkGo.getInstance().getOkHttpClient().newCall(new Request.Builder().url(apkUrl).build()).execute();
        try {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            final int max = (int) response.body().contentLength();
            InputStream in = response.body().byteStream();
            OutputStream out = new FileOutputStream(apk);
            try {
                byte[] buffer = new byte[8192];
                int read;
                int done = 0;
                long percent = -1;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (max > 0 && done * 100L / max != percent) {
                        percent = done * 100L / max;
                        final int progress = done;
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                notifyProgress((int) (progress * 100L / max), "正在下载");
                                if (listener != null) {
                                    listener.downloading(max, progress);
                                }
                            }
                        });
                    }
                }
            } finally {
                out.close();
            }
        } finally {
            response.close();
        }
    }

    private void notifyProgress(int percent, String text) {
        if (!configuration.isShowNotification()) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "应用更新", NotificationManager.IMPORTANCE_LOW));
        }
        manager.notify(NOTIFY_ID, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(smallIcon)
                .setContentTitle(apkName)
                .setContentText(text)
                .setProgress(100, percent, false)
                .build());
    }
}
