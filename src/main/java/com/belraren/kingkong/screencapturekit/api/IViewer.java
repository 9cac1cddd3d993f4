/*
 * Marker interface for viewers; only IBaseAPI's queryInterface lookup is inherited.
 */
package com.belraren.kingkong.screencapturekit.api;

public interface IViewer extends IBaseAPI {

}
