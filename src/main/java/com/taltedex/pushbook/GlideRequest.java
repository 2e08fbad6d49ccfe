/*
 * Wraps Glide's RequestBuilder so that every chained option, load and thumbnail call returns a
 * GlideRequest of the same transcode type instead of the base RequestBuilder. Each override
 * delegates to the superclass and casts the result, and this class keeps no state of its own
 * beyond what RequestBuilder holds. The two constructors mirror the superclass: one starts a
 * request from a Glide instance and a RequestManager, and the other copies an existing builder
 * under a new transcode class. getDownloadOnlyRequest uses that copy path to switch the result
 * type to File.
 */
package com.taltedex.pushbook;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * Typed {@link RequestBuilder} whose chained calls keep returning {@code GlideRequest}.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Starts a fresh builder bound to four non-null arguments, passed straight to RequestBuilder:
     * a Glide instance, the RequestManager that will own the request, the class decoded resources
     * are converted to (for example Bitmap or Drawable), and the Context used for loading.
     */
    public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context){
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Copy constructor that takes the settings of a builder of any transcode type and retargets
     * them to transcodeClass.
     */
    public GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other){
        super(transcodeClass, other);
    }

    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> override(int width, int height) {
        // The same pattern runs through the whole class: call the superclass, then cast. The cast
        // holds only while the superclass returns this builder or an object of the same runtime
        // class; a plain RequestBuilder here would throw ClassCastException. Width and height are
        // the target size in pixels.
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.placeholder(drawable);
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }
    @CheckResult
    @Override
    public @NonNull <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        // The shared type parameter Y ties the option's value type to the value passed, so a
        // mismatched pair fails at compile time rather than at load.
        return (GlideRequest<TranscodeType>) super.set(option, value);
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> signature(@NonNull Key key) {
        // The key becomes part of the cache key, so changing it for the same model stops earlier
        // cached results from matching.
        return (GlideRequest<TranscodeType>) super.signature(key);
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The annotation limits the value to 0.0 through 1.0, and the load is sized at that
        // fraction of the target. For example, a 400 by 200 target with 0.5 loads at 200 by 100.
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(skip);
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        // Appends a listener and leaves earlier ones in place, unlike listener further down, which
        // replaces them.
        return (GlideRequest<TranscodeType>) super.addListener(requestListener);
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (GlideRequest<TranscodeType>) super.theme(theme);
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> other) {
        return (GlideRequest<TranscodeType>) super.apply(other);
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        // Loads the same model at a fraction of the target size as a thumbnail. For example, 0.25
        // with a 400-pixel target loads 100 pixels.
        return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }
    @Override
    public @NonNull GlideRequest<TranscodeType> autoClone() {
        // Unlike the option setters, autoClone and lock carry no @CheckResult because they change
        // this builder's own mode, so callers may drop the returned reference.
        return (GlideRequest<TranscodeType>) super.autoClone();
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequest);
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> requests) {
        // The list form and the varargs form below both chain several requests as thumbnails for
        // the same main request.
        return (GlideRequest<TranscodeType>) super.thumbnail(requests);
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> centerInside() {
        return (GlideRequest<TranscodeType>) super.centerInside();
    }
    @SafeVarargs
    @CheckResult
    @Override
    public final @NonNull GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... requests) {
        // This method must be final because Java allows @SafeVarargs only on methods that cannot
        // be overridden, or on constructors.
        return (GlideRequest<TranscodeType>) super.thumbnail(requests);
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> circleCrop() {
        return (GlideRequest<TranscodeType>) super.circleCrop();
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> timeout(@IntRange(from = 0L) int timeout) {
        // The annotation requires a non-negative value, which Glide reads as milliseconds for
        // network loads.
        return (GlideRequest<TranscodeType>) super.timeout(timeout);
    }
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> clone() {
        // Returns a separate builder so that options can diverge from this one. The copy keeps the
        // runtime class GlideRequest, which the cast relies on, and unlike most methods here the
        // result is not marked @NonNull.
        return (GlideRequest<TranscodeType>) super.clone();
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        return (GlideRequest<TranscodeType>) super.decode(resourceClass);
    }
    @CheckResult
    @Override
    public @NonNull <Y> GlideRequest<TranscodeType> transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        // The transformation runs only on decoded resources of resourceClass, and the generic Y
        // keeps the class and the transformation in step.
        return (GlideRequest<TranscodeType>) super.transform(resourceClass, transformation);
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> disallowHardwareConfig() {
        return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.transform(transformations);
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }
    @CheckResult
    @Deprecated
    @Override
    public @NonNull GlideRequest<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Deprecated alias that passes its arguments through unchanged to the superclass.
        return (GlideRequest<TranscodeType>) super.transforms(transformations);
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> dontAnimate() {
        return (GlideRequest<TranscodeType>) super.dontAnimate();
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // The bound "? super TranscodeType" accepts transition options written for any supertype,
        // so options for Drawable can serve a request whose transcode type is a Drawable subclass.
        return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> dontTransform() {
        return (GlideRequest<TranscodeType>) super.dontTransform();
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
        return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        // The strategy decides how the source is scaled down to the requested size during
        // decoding.
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequest<TranscodeType>) super.encodeFormat(format);
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> encodeQuality(@IntRange(from = 0L, to = 100L) int quality) {
        // The annotation limits quality to 0 through 100, and it applies together with
        // encodeFormat when bitmaps are encoded.
        return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.error(resourceId);
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.error(drawable);
    }
    @Override
    public @NonNull GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> errorBuilder) {
        // The error builder starts only when the primary load fails. Unlike the other error
        // overloads, this one has no @CheckResult.
        return (GlideRequest<TranscodeType>) super.error(errorBuilder);
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> error(Object model) {
        return (GlideRequest<TranscodeType>) super.error(model);
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> fallback(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.fallback(resourceId);
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.fallback(drawable);
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest<TranscodeType>) super.fitCenter();
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
        return (GlideRequest<TranscodeType>) super.format(format);
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> frame(@IntRange(from = 0L) long frameTimeMicros) {
        // The frame time is in microseconds. For example, 1500000 asks for the frame near the
        // 1.5-second mark of a video.
        return (GlideRequest<TranscodeType>) super.frame(frameTimeMicros);
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<File> getDownloadOnlyRequest() {
        // Copies this request's settings into a builder whose result type is File, then applies
        // the inherited DOWNLOAD_ONLY_OPTIONS. The apply call resolves to this class's override,
        // so the result is already a GlideRequest of File and needs no cast.
        return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        // Replaces any listeners added earlier with this single one; passing null leaves no
        // listener.
        return (GlideRequest<TranscodeType>) super.listener(requestListener);
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> load(@Nullable File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> load(@Nullable @RawRes @DrawableRes Integer resourceId) {
        // The resource id may name either a raw or a drawable resource, and null is allowed by the
        // annotation.
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> load(@Nullable Object model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> load(@Nullable String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }
    @CheckResult
    @Deprecated
    @Override
    public GlideRequest<TranscodeType> load(@Nullable URL url) {
        // Deprecated URL overload; unlike the other load methods, its result is not marked
        // @NonNull.
        return (GlideRequest<TranscodeType>) super.load(url);
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> load(@Nullable byte[] model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }
    @Override
    public @NonNull GlideRequest<TranscodeType> lock() {
        return (GlideRequest<TranscodeType>) super.lock();
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        // When the flag is true, the request is served only from cache and fails instead of
        // fetching from the source.
        return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> optionalCenterCrop() {
        // The optional variants skip resource types that have no registered transformation instead
        // of failing the request.
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> optionalCircleCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
    }
    @CheckResult
    @Override
    public @NonNull <Y> GlideRequest<TranscodeType> optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(resourceClass, transformation);
    }
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> override(int size) {
        // A single size is used for both dimensions; for example, 300 requests 300 by 300 pixels.
        return (GlideRequest<TranscodeType>) super.override(size);
    }
}
