// Stand-in for the camera vendor's SDK (com.hichip), which is not served.
// Video is not decoded, so the monitor stays a plain surface.
package com.hichip.control;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class HiGLMonitor extends GLSurfaceView {
    public HiGLMonitor(Context context) {
        super(context);
    }

    public HiGLMonitor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
