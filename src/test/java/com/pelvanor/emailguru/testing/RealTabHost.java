package com.pelvanor.emailguru.testing;

import android.widget.TabHost;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own TabHost shadows keep the tabs in a list and never add their indicator views
 * to the TabWidget, which the app's tab bar reads. These empty shadows, named in
 * robolectric.properties, take their place, so TabHost and its TabSpec run the platform's code.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
