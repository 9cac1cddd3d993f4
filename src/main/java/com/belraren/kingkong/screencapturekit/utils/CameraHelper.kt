/*
 * Declares CameraHelper with a companion object and no other members.
 */
package com.belraren.kingkong.screencapturekit.utils

/**
 * 摄像头捕获帮助类
 */
class CameraHelper {


    companion object{


    }



}
