/*
 * Queues one file download with the system DownloadManager, which runs it and shows a notification
 * during the download and after it completes.
 */
package unnamed;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/**
 * Hands a file download to the system DownloadManager.
 */
public class FileDownloader {

    public Activity activity;

    public FileDownloader(Activity activity) {
        this.activity = activity;
    }

    public long startDownload(String url) {
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file is named after the URL's last path segment, so a URL ending in /app.apk is
        // saved as Downloads/app.apk.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // Returns the id that DownloadManager assigns to the queued download.
        return manager.enqueue(request);
    }
}
