/*
 * Player contract over IBaseAPI: set sources, prepare a URL with a PlayerConfig, and release or
 * remove players by index.
 */
package com.belraren.kingkong.screencapturekit.api;

import android.net.Uri;

import com.belraren.kingkong.screencapturekit.config.PlayerConfig;

public interface IKKPlayer extends IBaseAPI {

    void setSources(int mode, Uri[] uris, String[] ids);

    void prepare(String url, PlayerConfig config);

    void releasePlayer(int index);

    void removePlayer(int index);
}
