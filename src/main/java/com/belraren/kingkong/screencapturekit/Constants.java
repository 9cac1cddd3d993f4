/*
 * Maps a media stream type to an internal code.
 */
package com.belraren.kingkong.screencapturekit;

public class Constants {

    /**
     * Input 1 or 10 gives 2, input 3 or 4 gives 3, and any other input gives -1.
     */
    public static int mapStreamType(int mediaStreamType){

        switch (mediaStreamType) {
            case 1:
            case 10:
                return 2;
            case 3:
            case 4:
                return 3;
            default:
                return -1;

        }
    }
}
