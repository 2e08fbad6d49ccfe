/*
 * Stand-in for OpenCC for Android's ConversionType (com.zqc.opencc.android.lib), written for this
 * project's calls: the conversion directions. S = simplified, T = traditional (OpenCC standard),
 * TW / HK = Taiwan / Hong Kong variants, a trailing P = with Taiwan phrases (e.g. 软件 ↔ 軟體).
 */
package com.zqc.opencc.android.lib;

public enum ConversionType {
    HK2S,
    S2HK,
    S2T,
    S2TW,
    S2TWP,
    T2HK,
    T2S,
    T2TW,
    TW2S,
    TW2SP
}
