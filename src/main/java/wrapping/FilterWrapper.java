package wrapping;

import filter.Filter;
import flow.FilterContext;

/** A filter that adds its own check to an inner one; by itself it passes what the inner one passes. */
public abstract class FilterWrapper implements Filter {
    public final Object inner;

    protected FilterWrapper(Filter inner) {
        this.inner = inner;
    }

    @Override
    public boolean accept(FilterContext context) {
        return ((Filter) inner).accept(context);
    }
}
