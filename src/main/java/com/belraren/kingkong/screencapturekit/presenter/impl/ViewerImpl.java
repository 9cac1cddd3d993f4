/*
 * Adds only interface lookup to BaseImpl's event forwarding: ordinals 1 and 2 return this object,
 * ordinal 0 does too through BaseImpl, and any other ordinal gives null.
 */
package com.belraren.kingkong.screencapturekit.presenter.impl;

import com.belraren.kingkong.screencapturekit.InterfaceID;
import com.belraren.kingkong.screencapturekit.api.IViewer;

import java.lang.ref.WeakReference;

public class ViewerImpl extends BaseImpl
        implements IViewer {
    @Override
    public Object queryInterface(InterfaceID id) {
        switch (id.ordinal()) {
            case 1:
                return new WeakReference<>(ViewerImpl.this).get();
            case 2:
                return new WeakReference<>(ViewerImpl.this).get();
            default:
                return super.queryInterface(id);

        }
    }

}
