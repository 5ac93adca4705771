package unnamed;

/**
 * The main screen, as handed to HomePageFragment.
 */
public interface ActivityInitializer {
}
