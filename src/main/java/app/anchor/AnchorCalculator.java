/*
 * Contract for locating a layout anchor and adjusting a restored anchor state.
 */
package app.anchor;

public interface AnchorCalculator {

    AnchorState findAnchor();

    void applyState(AnchorState anchorState);
}
