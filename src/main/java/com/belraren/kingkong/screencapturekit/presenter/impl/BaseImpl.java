/*
 * Turns RtmpComponent media callbacks into named StreamingEvents and sends them to the
 * ScreenCaptureSM instance fetched once in the constructor. It also answers queryInterface for the
 * base interface. Subclasses extend queryInterface and reuse the same stateMachine field for their
 * own events.
 */
package com.belraren.kingkong.screencapturekit.presenter.impl;

import com.belraren.kingkong.screencapturekit.InterfaceID;
import com.belraren.kingkong.screencapturekit.api.IBaseAPI;
import com.belraren.kingkong.screencapturekit.media.rtmp.RtmpComponent;
import com.belraren.kingkong.screencapturekit.statemachine.ScreenCaptureSM;
import com.belraren.kingkong.screencapturekit.statemachine.StreamingEvent;

import java.lang.ref.WeakReference;

public class BaseImpl implements IBaseAPI, RtmpComponent.MediaCallback {

    protected ScreenCaptureSM stateMachine;

    public BaseImpl() {
        stateMachine = ScreenCaptureSM.getInstance();
    }

    @Override
    public Object queryInterface(InterfaceID id) {
        // Only an id whose ordinal is 0 resolves here, to this object itself. Every other id gives
        // null, and subclasses reach that result through their default branch.
        if (id.ordinal() == 0) {
            return new WeakReference<>(BaseImpl.this).get();
        }
        return null;
    }

    @Override
    public void onReconnected(boolean reset) {
        stateMachine.sendEvent(new StreamingEvent("onReconnected", reset));
    }

    @Override
    public void onStarted() {
        stateMachine.sendEvent(new StreamingEvent("onStarted"));
    }

    @Override
    public void onReconnecting() {
        // The event is named reconnect, not onReconnecting; onError likewise sends an event named
        // error that carries the code and the exception.
        stateMachine.sendEvent(new StreamingEvent("reconnect"));
    }

    @Override
    public void onFlushed() {
        stateMachine.sendEvent(new StreamingEvent("onFlushed"));
    }

    @Override
    public void onStopped() {
        stateMachine.sendEvent(new StreamingEvent("onStopped"));
    }

    @Override
    public void onError(Exception e, int errorCode) {
        stateMachine.sendEvent(new StreamingEvent("error", errorCode, e));
    }

}
