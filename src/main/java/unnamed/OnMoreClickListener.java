package unnamed;

/**
 * What HomePageFragment.setOnMoreClickListener is handed; the main screen is one.
 */
public interface OnMoreClickListener {
}
