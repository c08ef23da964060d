/*
 * Fills a static map once at class load, keying four layout resource ids by their tag strings,
 * each the layout name with a "layout/" prefix and "_0" suffix.
 */
package app.binding;

import com.welsalia.base.R;

import java.util.HashMap;

/**
 * Maps layout tags to their layout resource ids.
 */
public abstract class LayoutTagMapper {
    public static final HashMap layoutIds = new HashMap(4);

    static {
        layoutIds.put("layout/base_fragment_contain_layout_0", R.layout.base_fragment_contain_layout);
        layoutIds.put("layout/base_fragment_list_0", R.layout.base_fragment_list);
        layoutIds.put("layout/base_load_more_layout_0", R.layout.base_load_more_layout);
        layoutIds.put("layout/fragment_base_list_with_header_0", R.layout.fragment_base_list_with_header);
    }
}
