package unnamed;

/**
 * Reads the weight and slant of one font candidate.
 */
interface FontInfoAdapter
{
    int getWeight(Object font);

    boolean isItalic(Object font);
}
