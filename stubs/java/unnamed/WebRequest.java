// Stand-in for the X5 browser engine's WebResourceRequest, written for this app; the app calls
// no members on it.
package unnamed;

public class WebRequest {
}
