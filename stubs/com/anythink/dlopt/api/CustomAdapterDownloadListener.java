// Stand-in for the TopOn ad SDK (com.anythink, not rebuilt): loads nothing real; each request is
// logged under the tag "AdStandIn" and reported to the listeners as an ad that loaded, showed and
// closed, so the app's own ad logic runs.
package com.anythink.dlopt.api;

public interface CustomAdapterDownloadListener {
    void onDownloadStart(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadUpdate(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadPause(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFinish(long totalBytes, String fileName, String appName);

    void onDownloadFail(long totalBytes, long currBytes, String fileName, String appName);

    void onInstalled(String fileName, String appName);
}
