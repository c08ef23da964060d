/*
 * Assembles top and bottom filter chains from kind, minimum and bottomOffset. These fields are
 * read at build time, so set them before calling buildTop or buildBottom. Kind 0 returns a new
 * AppHelper(24) for either side and ignores the other settings. Otherwise the top chain starts
 * from a HeytapOpenIdProvider and the bottom chain from SplashAdHelper(23).
 */
package filter;

import app.ads.SplashAdHelper;
import app.helper.AppHelper;

public final class FilterBuilder {
    public final int kind;
    public int minimum;
    public int bottomOffset;

    public FilterBuilder(int kind) {
        super();
        this.kind = kind;
    }

    public final Filter buildTop() {
        switch (kind) {
            case 0:
                return new AppHelper(24);
            default: {
                Filter filter = new HeytapOpenIdProvider();
                // A zero bottomOffset skips the edge wrapper entirely, which is not the same as an
                // EdgeFilter with offset 0.
                if (bottomOffset != 0) {
                    EdgeFilter edgeFilter = new EdgeFilter(filter, EdgeFilter.Edge.TOP);
                    edgeFilter.offset = bottomOffset;
                    filter = edgeFilter;
                }
                // Only the top chain gets a count check. It wraps outermost, so the edge test runs
                // inside it.
                if (minimum != 0) filter = new MinCountFilter(filter, minimum);
                return filter;
            }
        }
    }

    public final Filter buildBottom() {
        switch (kind) {
            case 0:
                return new AppHelper(24);
            default: {
                Filter filter = new SplashAdHelper(23);
                if (bottomOffset != 0) {
                    EdgeFilter edgeFilter = new EdgeFilter(filter, EdgeFilter.Edge.BOTTOM);
                    edgeFilter.offset = bottomOffset;
                    filter = edgeFilter;
                }
                return filter;
            }
        }
    }
}
