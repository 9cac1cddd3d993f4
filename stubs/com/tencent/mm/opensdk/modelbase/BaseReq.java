// Stand-in for com.tencent.mm.opensdk:wechat-sdk-android (WeChat open SDK, which cannot run here).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
    public String openId;

    public abstract int getType();
}
