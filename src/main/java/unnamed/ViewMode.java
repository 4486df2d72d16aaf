/*
 * Three modes carrying int values 0 to 2, read through getValue.
 */
package unnamed;

enum ViewMode {
    COMPASS(0),
    LEVEL(1),
    MAX(2);
    private int value;

    static int getValue(ViewMode viewMode) {
        return viewMode.value;
    }

    private ViewMode(int value) {
        this.value = value;
    }
}
