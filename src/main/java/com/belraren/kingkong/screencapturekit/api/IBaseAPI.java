package com.belraren.kingkong.screencapturekit.api;

import com.belraren.kingkong.screencapturekit.InterfaceID;

public interface IBaseAPI {

    /**
     * 查询对应的内容接口
     *
     * @param uuid 接口的id
     * @return 相应的实现
     * @see InterfaceID
     */
    Object queryInterface(InterfaceID uuid);

}
