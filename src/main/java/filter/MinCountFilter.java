/*
 * Wraps a filter and registers itself in the context's countFilters before delegating. It accepts
 * only when the inner filter does and count has reached minimum.
 */
package filter;

import flow.FilterContext;

import wrapping.FilterWrapper;

public final class MinCountFilter extends FilterWrapper {
    public final int minimum;
    public int count;

    public MinCountFilter(Filter that, int minimum) {
        super(that);
        this.minimum = minimum;
    }

    @Override
    public final boolean accept(FilterContext context) {
        context.countFilters.add(this);
        return ((Filter) inner).accept(context) && count >= minimum;
    }
}
