package com.taltedex.pushbook;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import imageloader.ImageRequestManager;

import java.io.File;

/**
 * Static helpers that forward to Glide; the private constructor prevents instances.
 */
public final class GlideApp {
    private GlideApp() {
    }

    /**
     * @see Glide#d()
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDownGlide() {
        Glide.d();
    }

    /**
     * @see Glide#get(Context)
     */
    @NonNull
    public static Glide with(@NonNull Context context) {
        // Returns the Glide singleton itself, not a request manager; with2(Context) is the
        // overload that returns an ImageRequestManager.
        return Glide.get(context);
    }

    /**
     * @see Glide#getPhotoCacheDir(Context)
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        // May return null, as the annotation states; the same holds for the named variant below.
        return Glide.getPhotoCacheDir(context);
    }

    /**
     * @see Glide#getPhotoCacheDir(Context, String)
     */
    @Nullable
    public static File getPhotoCacheDirNamed(@NonNull Context context, @NonNull String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    /**
     * @see Glide#init(Context, GlideBuilder)
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void initialize(@NonNull Context context, @NonNull GlideBuilder builder) {
        // Test-only entry, per @VisibleForTesting; the builder goes straight to Glide.init.
        Glide.init(context, builder);
    }

    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void setRequestManagerFactory(Glide factory) {
        // Despite the method name, the argument is a Glide instance and is passed to Glide.init.
        Glide.init(factory);
    }

    /**
     * @see Glide#y()
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void clearGlideState() {
        Glide.y();
    }


    /**
     * @see Glide#with(Activity)
     */
    @NonNull
    public static ImageRequestManager with(@NonNull Activity activity) {
        // Each with and with2 cast assumes Glide returns an ImageRequestManager; any other request
        // manager fails here with ClassCastException.
        return (ImageRequestManager) Glide.with(activity);
    }

    @Deprecated
    @NonNull
    public static ImageRequestManager with(@NonNull android.app.Fragment fragment) {
        return (ImageRequestManager) Glide.with(fragment);
    }

    /**
     * @see Glide#with(Context)
     */
    @NonNull
    public static ImageRequestManager with2(@NonNull Context context) {
        return (ImageRequestManager) Glide.with(context);
    }

    /**
     * @see Glide#with(View)
     */
    @NonNull
    public static ImageRequestManager with(@NonNull View view) {
        return (ImageRequestManager) Glide.with(view);
    }

    /**
     * @see Glide#with(androidx.fragment.app.Fragment)
     */
    @NonNull
    public static ImageRequestManager with2(@NonNull androidx.fragment.app.Fragment fragment) {
        return (ImageRequestManager) Glide.with(fragment);
    }

    /**
     * @see Glide#with(FragmentActivity)
     */
    @NonNull
    public static ImageRequestManager with(@NonNull FragmentActivity activity) {
        return (ImageRequestManager) Glide.with(activity);
    }
}
