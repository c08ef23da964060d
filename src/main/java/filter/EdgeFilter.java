/*
 * Wraps another filter and also requires the context's span to clear a bounds edge shifted inward
 * by offset. For TOP, the span's end must lie beyond bounds start plus offset. Any other edge
 * value requires the span's start to lie before bounds end minus offset.
 */
package filter;

import flow.FilterContext;

import wrapping.FilterWrapper;

public final class EdgeFilter extends FilterWrapper {
    public final int edge;
    public int offset;

    public EdgeFilter(Filter that, int edge) {
        super(that);
        this.edge = edge;
    }

    @Override
    public final boolean accept(FilterContext context) {
        switch (edge) {
            case Edge.TOP: {
                int start = context.bounds.getStart();
                return super.accept(context) && context.end > start + offset;
            }
            // Every edge value other than TOP takes this branch, not only BOTTOM.
            default: {
                int end = context.bounds.getEnd();
                return super.accept(context) && context.start < end - offset;
            }
        }
    }

    static final class Edge {
        static final int TOP = 0;
        static final int BOTTOM = 1;

        private Edge() {
        }
    }
}
