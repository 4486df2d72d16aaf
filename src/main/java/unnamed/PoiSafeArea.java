package unnamed;

/**
 * The part of the map where a marked point is easy to see: outside the compass dial round the
 * map's centre and inside the map above the point's card. checkPosition says where a point lies and
 * works out the zoom that brings it halfway between the dial and the edge, in the same direction
 * from the centre: zooming in one level doubles a point's distance from the centre.
 */
public class PoiSafeArea {
    /** The point is inside the dial: zoom in. */
    public static final int NEAR = 0;

    /** The point is in the safe area. */
    public static final int SAFE = 1;

    /** The point is beyond the safe area (off the map or under the card): zoom out. */
    public static final int FAR = 2;

    private static final float MIN_ZOOM = 3;

    private static final float MAX_ZOOM = 20;

    private final int width;

    private final int height;

    private final int dialRadius;

    private int bottomOffset;

    private float targetZoom;

    /**
     * @param width the map's width in pixels
     * @param height the map's height in pixels
     * @param bottomOffset the height of the card over the map's bottom
     * @param dialRadius the compass dial's radius round the map's centre
     */
    public PoiSafeArea(int width, int height, int bottomOffset, int dialRadius) {
        this.width = width;
        this.height = height;
        this.bottomOffset = bottomOffset;
        this.dialRadius = dialRadius;
    }

    public void setBottomOffset(int bottomOffset) {
        this.bottomOffset = bottomOffset;
    }

    /**
     * @param x the point's x on the map in pixels
     * @param y the point's y on the map in pixels
     * @param zoom the map's zoom now
     * @return NEAR, SAFE or FAR; getTargetZoom then gives the zoom to use
     */
    public int checkPosition(int x, int y, float zoom) {
        targetZoom = zoom;
        double dx = x - width / 2.0;
        double dy = y - height / 2.0;
        double distance = Math.hypot(dx, dy);
        if (distance < 1) {
            // At the centre no zoom moves the point.
            return SAFE;
        }
        double edge = distanceToEdge(dx / distance, dy / distance);
        if (distance > dialRadius && distance <= edge) {
            return SAFE;
        }
        double wanted = (dialRadius + edge) / 2;
        if (wanted > 0) {
            float zoomLevel = zoom + (float) (Math.log(wanted / distance) / Math.log(2));
            targetZoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoomLevel));
        }
        return distance <= dialRadius ? NEAR : FAR;
    }

    public float getTargetZoom() {
        return targetZoom;
    }

    /**
     * How far from the centre, along the unit direction (ux, uy), the map's edge or the card's top
     * is.
     */
    private double distanceToEdge(double ux, double uy) {
        double centerX = width / 2.0;
        double centerY = height / 2.0;
        double edge = Double.MAX_VALUE;
        if (ux > 0) {
            edge = Math.min(edge, (width - centerX) / ux);
        } else if (ux < 0) {
            edge = Math.min(edge, -centerX / ux);
        }
        if (uy > 0) {
            edge = Math.min(edge, (height - bottomOffset - centerY) / uy);
        } else if (uy < 0) {
            edge = Math.min(edge, -centerY / uy);
        }
        return edge;
    }
}
