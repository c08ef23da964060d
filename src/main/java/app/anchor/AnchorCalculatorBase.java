/*
 * Shared base holding the layout manager and canvas helper that anchor calculators read from.
 */
package app.anchor;

import androidx.recyclerview.widget.RecyclerView;

import app.layout.LayoutCanvas;

public abstract class AnchorCalculatorBase implements AnchorCalculator {

    public RecyclerView.LayoutManager layoutManager;

    public LayoutCanvas helper;
}
