package com.lanvonex.paopao;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
