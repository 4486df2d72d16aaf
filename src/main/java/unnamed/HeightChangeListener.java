package unnamed;

/**
 * Told the height of a view after each of its layout passes (MapPoiTipView).
 */
public interface HeightChangeListener {
    /**
     * @param height the view's height in pixels
     */
    void onHeightChanged(int height);
}
