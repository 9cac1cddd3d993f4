package com.zenlalia.android;

public final class BuildConfig {
}
