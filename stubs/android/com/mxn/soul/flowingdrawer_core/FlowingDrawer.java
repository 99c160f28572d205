// Stand-in for the FlowingDrawer library (mxn), which no reachable registry serves: the app
// only names it as a field type.
package com.mxn.soul.flowingdrawer_core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FlowingDrawer extends FrameLayout {

    public FlowingDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
