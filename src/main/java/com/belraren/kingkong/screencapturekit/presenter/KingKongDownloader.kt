/*
 * KingKongDownloader extends Presenter and adds no members of its own.
 */
package com.belraren.kingkong.screencapturekit.presenter

class KingKongDownloader : Presenter() {



}
