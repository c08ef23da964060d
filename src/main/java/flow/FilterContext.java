package flow;

import java.util.ArrayList;
import java.util.List;

import filter.Filter;

/**
 * State of one row being laid out: the adapter position reached, the item count, the row's start
 * and end edges, the canvas measures and bounds, and the filters that counted themselves in.
 */
public class FilterContext {
    public int position;
    public int itemCount;
    public int start;
    public int end;
    public final Measures measures;
    public final Bounds bounds;
    public final List<Filter> countFilters = new ArrayList<>();

    public FilterContext(Measures measures, Bounds bounds) {
        this.measures = measures;
        this.bounds = bounds;
    }

    /** The canvas: its start and end offsets, and its far border. */
    public static class Measures {
        private final int startOffset;
        private final int endOffset;
        private final int border;

        public Measures(int startOffset, int endOffset, int border) {
            this.startOffset = startOffset;
            this.endOffset = endOffset;
            this.border = border;
        }

        public int getStartOffset() {
            return startOffset;
        }

        public int getEndOffset() {
            return endOffset;
        }

        /** The far border of the canvas. */
        public int getItemCount() {
            return border;
        }
    }

    /** The visible area along the layout direction. */
    public static class Bounds {
        private final int start;
        private final int end;

        public Bounds(int start, int end) {
            this.start = start;
            this.end = end;
        }

        public int getStart() {
            return start;
        }

        public int getEnd() {
            return end;
        }
    }
}
