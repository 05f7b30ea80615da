package com.elsanix.reforming;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets the real TabHost code run: Robolectric's own TabHost and TabSpec shadows replace addTab and
 * setIndicator, so a FragmentTabHost's tab widget would get no indicators.
 */
@Implements(TabHost.class)
public class RealTabHostShadow extends ShadowViewGroup {

    /** The same for TabSpec. */
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpecShadow {
    }
}
