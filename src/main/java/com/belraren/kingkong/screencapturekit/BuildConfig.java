package com.belraren.kingkong.screencapturekit;

public final class BuildConfig {

    public static final boolean debug = Boolean.parseBoolean("true");
}
