// Stand-in for the X5 browser engine's HTTP auth/request handle, written for this app, with only
// the members the app calls.
package unnamed;

public class HttpRequest {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
