/*
 * Adds a single mute toggle on top of IBaseAPI's interface lookup.
 */
package com.belraren.kingkong.screencapturekit.api;

public interface IVolumeAdjustment extends IBaseAPI {

    void setMuted(boolean muted);

}
