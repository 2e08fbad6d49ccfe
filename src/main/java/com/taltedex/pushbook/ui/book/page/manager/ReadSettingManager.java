/*
 * Stores and reads back the reader's display and listening preferences as key/value pairs in the
 * default MMKV store. The class keeps no state of its own: every getter and setter goes straight
 * to MMKV.defaultMMKV() under one of the public key constants, so values last across instances and
 * app restarts. Each getter supplies its own default, which is what callers get until the matching
 * setter has run. Simple types are stored directly, the page-turn mode as its enum ordinal, and
 * background themes as Gson JSON. MMKV must be initialised before any method here is called.
 */
package com.taltedex.pushbook.ui.book.page.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.taltedex.pushbook.ui.book.page.PageTurnMode;
import com.taltedex.pushbook.ui.book.page.ReadTheme;

public class ReadSettingManager {
    /**
     * Volatile so that a thread reading a non-null instance outside the lock in getInstance also
     * sees it fully constructed.
     */
    private static volatile ReadSettingManager instance;
    public static final String readBgStyleKey = "readBgStyle";
    public static final String lastReadBgStyleKey = "lastReadBgStyle";
    public static final String readFontSizeKey = "readFontSize";
    public static final String readPageModeKey = "readPageMode";
    public static final String readSegmentDialogKey = "readSegmentDialog";
    public static final String readChapterKey = "readChapter";
    public static final String readFontKey = "readFont";
    public static final String readFontNameKey = "readFontName";
    public static final String paraLineKey = "paraLine";
    public static final String paraPageKey = "paraPage";
    public static final String pageVolumeKey = "pageVolume";
    public static final String pageSignKey = "pageSign";
    public static final String pageHorizontalKey = "pageHorizontal";
    public static final String readLightFollowKey = "readLightFollow";
    public static final String readLightKey = "readLight";
    public static final String shellVerticalKey = "shellVertical";
    public static final String listenShellVerticalKey = "listenShellVertical";
    public static final String shellSortKey = "shellSort";
    public static final String listenShellSortKey = "listenShellSort";
    public static final String readAreaKey = "readArea";
    public static final String notchHeightKey = "notchHeight";
    public static final String modeNightKey = "modeNight";
    public static final String isFirstListenKey = "isFirstListen";
    public static final String listenSpeedKey = "listenSpeed";
    public static final String speakIndexKey = "speakIndex";
    public static final String modeSwitchKey = "modeSwitch";

    /**
     * Double-checked locking: the unsynchronised check skips the lock once the instance exists,
     * and the second check inside the lock stops two threads that both saw null from each creating
     * one.
     */
    public static ReadSettingManager getInstance() {
        if (instance == null) {
            synchronized (ReadSettingManager.class) {
                if (instance == null) {
                    instance = new ReadSettingManager();
                }
            }
        }
        return instance;
    }


    /**
     * Defaults to true when nothing has been stored, the same default as the vertical shelf flag
     * and the listen-shelf flags.
     */
    public boolean getShellSort() {
        return MMKV.defaultMMKV().decodeBool(shellSortKey, true);
    }


    public boolean getShellVertical() {
        return MMKV.defaultMMKV().decodeBool(shellVerticalKey, true);
    }

    public void setReadLightFollow(boolean readLightFollow) {
        MMKV.defaultMMKV().encode(readLightFollowKey, readLightFollow);
    }

    public void setFirstListen(boolean bool) {
        MMKV.defaultMMKV().encode(isFirstListenKey, bool);
    }

    /**
     * Kept under its own key, separate from readBgStyleKey, so the current theme and the previous
     * one can be stored and read independently.
     */
    public void setLastReadBgStyle(ReadTheme readBgStyle) {
        MMKV.defaultMMKV().encode(lastReadBgStyleKey, new Gson().toJson(readBgStyle));
    }

    public void setReadLight(int readLight) {
        MMKV.defaultMMKV().encode(readLightKey, readLight);
    }


    /**
     * Unlike most setters here, passes on the boolean MMKV returns for the write so the caller can
     * see whether it succeeded.
     */
    public boolean setListenShellSort(boolean listenShellSort) {
        return MMKV.defaultMMKV().encode(listenShellSortKey, listenShellSort);
    }

    public void setListenShellVertical(boolean bool) {
        MMKV.defaultMMKV().encode(listenShellVerticalKey, bool);
    }

    public void setListenSpeed(int value) {
        MMKV.defaultMMKV().encode(listenSpeedKey, value);
    }

    public void setModeNight(boolean modeNight) {
        MMKV.defaultMMKV().encode(modeNightKey, modeNight);
    }

    public void setNotchHeight(int height) {
        MMKV.defaultMMKV().encode(notchHeightKey, height);
    }

    public void setPageHorizontal(boolean pageHorizontal) {
        MMKV.defaultMMKV().encode(pageHorizontalKey, pageHorizontal);
    }

    /**
     * Stores only the ordinal, so the saved value depends on the declaration order of
     * PageTurnMode; reordering or inserting constants changes which mode getReadPageMode returns
     * for values already stored.
     */
    public void setReadPageMode(PageTurnMode readPageMode) {
        MMKV.defaultMMKV().encode(readPageModeKey, readPageMode.ordinal());
    }

    public void setPageSign(boolean pageSign) {
        MMKV.defaultMMKV().encode(pageSignKey, pageSign);
    }

    /**
     * Serialised with a new Gson instance on each call and read back with fromJson in
     * getReadBgStyle; changing how ReadTheme serialises would affect values already stored.
     */
    public void setReadBgStyle(ReadTheme readBgStyle) {
        MMKV.defaultMMKV().encode(readBgStyleKey, new Gson().toJson(readBgStyle));
    }

    public void setPageVolume(boolean bool) {
        MMKV.defaultMMKV().encode(pageVolumeKey, bool);
    }

    public void setParaLine(int paraLine) {
        MMKV.defaultMMKV().encode(paraLineKey, paraLine);
    }

    public void setParaPage(int paraPage) {
        MMKV.defaultMMKV().encode(paraPageKey, paraPage);
    }

    public void setPageLine(int pageLine) {
        setParaPage(pageLine);
    }

    public void setReadArea(int readArea) {
        MMKV.defaultMMKV().encode(readAreaKey, readArea);
    }

    public void setReadChapter(boolean readChapter) {
        MMKV.defaultMMKV().encode(readChapterKey, readChapter);
    }

    public void setReadFont(String value) {
        MMKV.defaultMMKV().encode(readFontKey, value);
    }

    public void setReadFontName(String fontName) {
        MMKV.defaultMMKV().encode(readFontNameKey, fontName);
    }

    public void setReadSegmentDialog(boolean value) {
        MMKV.defaultMMKV().encode(readSegmentDialogKey, value);
    }


    /**
     * Returns the MMKV write result, as setListenShellSort does.
     */
    public boolean setShellSort(boolean shellSort) {
        return MMKV.defaultMMKV().encode(shellSortKey, shellSort);
    }

    public void setShellVertical(boolean shellVertical) {
        MMKV.defaultMMKV().encode(shellVerticalKey, shellVertical);
    }

    public void setSpeakIndex(int index) {
        MMKV.defaultMMKV().encode(speakIndexKey, index);
    }

    public void setModeSwitch(boolean bool) {
        MMKV.defaultMMKV().encode(modeSwitchKey, bool);
    }

    /**
     * Both a missing key and an empty stored string fall back to BG_INK, because the decode
     * default is "" and TextUtils.isEmpty treats that as empty.
     */
    public ReadTheme getLastReadBgStyle() {
        String style = MMKV.defaultMMKV().decodeString(lastReadBgStyleKey, "");
        if (TextUtils.isEmpty(style)) {
            return ReadTheme.BG_INK;
        }
        return new Gson().fromJson(style, ReadTheme.class);
    }

    public void setReadFontSize(int value) {
        MMKV.defaultMMKV().encode(readFontSizeKey, value);
    }


    /**
     * An unset brightness reads as 127; the notch height and read area instead default to 0.
     */
    public int getReadLight() {
        return MMKV.defaultMMKV().decodeInt(readLightKey, 127);
    }

    public int getListenSpeed() {
        return MMKV.defaultMMKV().decodeInt(listenSpeedKey, 4);
    }

    public int getNotchHeight() {
        return MMKV.defaultMMKV().decodeInt(notchHeightKey, 0);
    }


    public boolean getPageHorizontal() {
        return MMKV.defaultMMKV().decodeBool(pageHorizontalKey, false);
    }

    /**
     * Reads the stored ordinal, defaulting to COVER's ordinal, and indexes PageTurnMode.values()
     * with it, so the stored number must lie within the enum's range.
     */
    public PageTurnMode getReadPageMode() {
        int mode = MMKV.defaultMMKV().decodeInt(readPageModeKey, PageTurnMode.COVER.ordinal());
        return PageTurnMode.values()[mode];
    }

    public boolean getPageSign() {
        return MMKV.defaultMMKV().decodeBool(pageSignKey, false);
    }

    /**
     * Same flow as getLastReadBgStyle, but the fallback for a missing or empty value is BG_ORIGIN
     * rather than BG_INK.
     */
    public ReadTheme getReadBgStyle() {
        String style = MMKV.defaultMMKV().decodeString(readBgStyleKey, "");
        if (TextUtils.isEmpty(style)) {
            return ReadTheme.BG_ORIGIN;

        }
        return new Gson().fromJson(style, ReadTheme.class);
    }


    public boolean getPageVolume() {
        return MMKV.defaultMMKV().decodeBool(pageVolumeKey, true);
    }


    /**
     * Both paragraph spacing values default to 2 when unset.
     */
    public int getParaLine() {
        return MMKV.defaultMMKV().decodeInt(paraLineKey, 2);
    }

    public int getParaPage() {
        return MMKV.defaultMMKV().decodeInt(paraPageKey, 2);
    }

    public int getReadArea() {
        return MMKV.defaultMMKV().decodeInt(readAreaKey, 0);
    }

    public boolean getReadChapter() {
        return MMKV.defaultMMKV().decodeBool(readChapterKey, true);
    }

    /**
     * Returns an empty string when no font has been stored, so callers have to test for "" rather
     * than null.
     */
    public String getReadFont() {
        return MMKV.defaultMMKV().decodeString(readFontKey, "");
    }

    /**
     * Defaults to the literal name "系统字体" until setReadFontName stores another one.
     */
    public String getReadFontName() {
        return MMKV.defaultMMKV().decodeString(readFontNameKey, "系统字体");
    }

    public boolean getReadSegmentDialog() {
        return MMKV.defaultMMKV().decodeBool(readSegmentDialogKey, true);
    }


    public int getSpeakIndex() {
        return MMKV.defaultMMKV().decodeInt(speakIndexKey, 0);
    }

    /**
     * An unset font size reads as 18.
     */
    public int getReadFontSize() {
        return MMKV.defaultMMKV().decodeInt(readFontSizeKey, 18);
    }

    public boolean getFirstListen() {
        return MMKV.defaultMMKV().decodeBool(isFirstListenKey, true);
    }


    public Boolean getReadLightFollow() {
        return MMKV.defaultMMKV().decodeBool(readLightFollowKey, true);
    }

    public boolean getListenShellSort() {
        return MMKV.defaultMMKV().decodeBool(listenShellSortKey, true);
    }

    public boolean getListenShellVertical() {
        return MMKV.defaultMMKV().decodeBool(listenShellVerticalKey, true);
    }

    public boolean getModeNight() {
        return MMKV.defaultMMKV().decodeBool(modeNightKey, false);
    }

    public boolean getModeSwitch() {
        return MMKV.defaultMMKV().decodeBool(modeSwitchKey, false);
    }


    public boolean isDisabled() {
        return false;
    }

}
