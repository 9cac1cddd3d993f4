// Stand-in for com.otaliastudios:cameraview 1.x (a camera device view; there is no camera here).
package com.otaliastudios.cameraview;

public enum Facing {
    BACK,
    FRONT
}
