// Stand-in for the X5 browser engine's WebResourceError, written for this app, with only the
// members the app calls.
package unnamed;

public class WebError {
    public CharSequence description;

    public WebError(CharSequence description) {
        this.description = description;
    }

    public CharSequence getDescription() {
        return description;
    }
}
