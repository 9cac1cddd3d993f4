/*
 * Marker interface adding nothing beyond IBaseAPI's queryInterface lookup.
 */
package com.belraren.kingkong.screencapturekit.api;

public interface IPlayerEffect extends IBaseAPI {
}
