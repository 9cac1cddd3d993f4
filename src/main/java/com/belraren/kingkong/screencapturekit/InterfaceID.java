/*
 * Identifiers accepted by KKScreenCaptureKit.getInterface, though only three of them return an
 * object.
 */
package com.belraren.kingkong.screencapturekit;

public enum InterfaceID {
    IID_IBaseAPI,
    IID_IBroadcaster,
    IID_IRtmpViewer,
    IID_IKKPlayer,
    IID_IPlayerEffect,
    IID_IVolumeAdjustment,
}
