// Stand-in for the X5 browser engine's DownloadListener, written for this app, with only the
// members the app calls.
package unnamed;

public interface DownloadCallback {
    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                         long contentLength);
}
