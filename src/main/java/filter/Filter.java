/*
 * Declares a single test deciding whether a FilterContext is accepted.
 */
package filter;

import flow.FilterContext;

public interface Filter {
    boolean accept(FilterContext context);
}
