package filter;

import matching.FilterContext;

public interface Filter {
    /**
     * Returns whether the context passes, and wrappers chain these checks.
     */
    boolean accept(FilterContext context);
}
