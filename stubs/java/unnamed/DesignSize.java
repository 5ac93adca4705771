// Stand-in for BGABanner's size holder (design width/height and shown image width/height),
// written for this app, with only the members the app calls.
package unnamed;

public class DesignSize {
    public int designWidth;
    public int designHeight;
    public int width;
    public int height;

    public DesignSize(int designWidth, int designHeight, int width, int height) {
        this.designWidth = designWidth;
        this.designHeight = designHeight;
        this.width = width;
        this.height = height;
    }
}
