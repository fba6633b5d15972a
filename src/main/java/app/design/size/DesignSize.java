/*
 * Names design height and width, each paired with a string key.
 */
package app.design.size;

public enum DesignSize {
    DESIGN_HEIGHT("design_height"),

    DESIGN_WIDTH("design_width");

    private String value;

    DesignSize(String value) {
        this.value = value;
    }
}
