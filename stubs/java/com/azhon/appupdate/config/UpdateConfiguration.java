package com.azhon.appupdate.config;

import com.azhon.appupdate.listener.OnDownloadListener;

// Stand-in for AppUpdate's UpdateConfiguration.
public class UpdateConfiguration {
    private boolean showNotification = true;
    private boolean showBgdToast = true;
    private OnDownloadListener onDownloadListener;

    public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) {
        // the stand-in does not install the APK
        return this;
    }

    public UpdateConfiguration setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public UpdateConfiguration setShowBgdToast(boolean showBgdToast) {
        this.showBgdToast = showBgdToast;
        return this;
    }

    public UpdateConfiguration setOnDownloadListener(OnDownloadListener onDownloadListener) {
        this.onDownloadListener = onDownloadListener;
        return this;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public boolean isShowBgdToast() {
        return showBgdToast;
    }

    public OnDownloadListener getOnDownloadListener() {
        return onDownloadListener;
    }
}
