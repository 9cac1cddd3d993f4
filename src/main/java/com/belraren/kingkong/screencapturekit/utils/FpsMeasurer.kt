/*
 * Holds OnUpdateListener, the nested listener type that NormalRenderImpl implements.
 */
package com.belraren.kingkong.screencapturekit.utils

class FpsMeasurer {

    interface OnUpdateListener{

    }




    companion object{



    }


}
