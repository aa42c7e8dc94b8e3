package com.quicksdk.apiadapter.aiyimo;

public final class R {

    private R() {
    }
}
