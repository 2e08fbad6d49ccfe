/*
 * Holds fixed string key constants as public static finals, together with one shared instance; the
 * private constructor keeps that instance the only object of the class.
 */
package com.taltedex.baselib.base;

import org.jetbrains.annotations.NotNull;

public final class ConstantData {

    @NotNull
    public static final String userTokenKey = "user_token";
    @NotNull
    public static final String userIdKey = "user_id";
    @NotNull
    public static final String arg1Key = "arg1";
    @NotNull
    public static final String arg2Key = "arg2";
    @NotNull
    public static final String arg3Key = "arg3";
    @NotNull
    public static final String arg4Key = "arg4";

    @NotNull
    public static final String dayFirstKey = "day_first_key";

    /**
     * Created once, when the class loads.
     */
    @NotNull
    public static final ConstantData instance = new ConstantData();

    private ConstantData() {}

}
