// Stand-in for com.tencent.mm.opensdk:wechat-sdk-android (WeChat open SDK, which cannot run here).
package com.tencent.mm.opensdk.constants;

public final class ConstantsAPI {
    public static final int COMMAND_SENDAUTH = 1;
    public static final int COMMAND_GETMESSAGE_FROM_WX = 3;
    public static final int COMMAND_SHOWMESSAGE_FROM_WX = 4;
    public static final int COMMAND_LAUNCH_BY_WX = 6;

    private ConstantsAPI() {
    }
}
