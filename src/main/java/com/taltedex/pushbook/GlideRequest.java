package com.taltedex.pushbook;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;

import b.f0_2;
import b.h0_2;
import b.m0_2;
import b.r_2;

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
     * Used when a request manager starts a new chain, so the builder begins with that manager's
     * default options and the given Glide and context.
     */
    public GlideRequest(@f0_2 Glide glide, @f0_2 RequestManager requestManager, @f0_2 Class<TranscodeType> transcodeClass, @f0_2 Context context){
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Copies the model and options of another builder but changes the result type.
     * getDownloadOnlyRequest relies on this to switch to File.
     */
    public GlideRequest(@f0_2 Class<TranscodeType> transcodeClass, @f0_2 RequestBuilder<?> other){
        super(transcodeClass, other);
    }

    /**
     * Every override below only narrows the return type. The cast holds because the superclass
     * returns this builder, or a clone of it, and a clone keeps the runtime class.
     */
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> override(int width, int height) {
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> placeholder(@r_2 int resourceId) {
        return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
    }
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> placeholder(@h0_2 Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.placeholder(drawable);
    }
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> priority(@f0_2 Priority priority) {
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }
    @CheckResult
    @Override
    public @f0_2 <Y> GlideRequest<TranscodeType> set(@f0_2 Option<Y> option, @f0_2 Y value) {
        return (GlideRequest<TranscodeType>) super.set(option, value);
    }
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> signature(@f0_2 Key key) {
        return (GlideRequest<TranscodeType>) super.signature(key);
    }
    /**
     * Must be within 0 to 1. For example, 0.5 on a 200x100 target decodes at 100x50.
     */
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(skip);
    }
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> addListener(@h0_2 RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.addListener(requestListener);
    }
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> theme(@h0_2 Resources.Theme theme) {
        return (GlideRequest<TranscodeType>) super.theme(theme);
    }
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> apply(@f0_2 BaseRequestOptions<?> other) {
        return (GlideRequest<TranscodeType>) super.apply(other);
    }
    /**
     * Loads the same model at this fraction of the target size, shown until the full request
     * finishes. For example, 0.25 gives a quarter-size preview.
     */
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }
    /**
     * Once set, each later option call works on a copy instead of changing this builder in place.
     */
    @Override
    public @f0_2 GlideRequest<TranscodeType> autoClone() {
        return (GlideRequest<TranscodeType>) super.autoClone();
    }
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> thumbnail(@h0_2 RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequest);
    }
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> thumbnail(@h0_2 List<RequestBuilder<TranscodeType>> requests) {
        return (GlideRequest<TranscodeType>) super.thumbnail(requests);
    }
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> centerInside() {
        return (GlideRequest<TranscodeType>) super.centerInside();
    }
    @SafeVarargs
    @CheckResult
    @Override
    public final @f0_2 GlideRequest<TranscodeType> thumbnail(@h0_2 RequestBuilder<TranscodeType>... requests) {
        return (GlideRequest<TranscodeType>) super.thumbnail(requests);
    }
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> circleCrop() {
        return (GlideRequest<TranscodeType>) super.circleCrop();
    }
    /**
     * The timeout is in milliseconds and cannot be negative.
     */
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> timeout(@IntRange(from = 0L) int timeout) {
        return (GlideRequest<TranscodeType>) super.timeout(timeout);
    }
    /**
     * Returns an independent builder, so options changed on the copy do not leak back into a
     * shared or locked original.
     */
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>) super.clone();
    }
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> transform(@f0_2 Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> decode(@f0_2 Class<?> resourceClass) {
        return (GlideRequest<TranscodeType>) super.decode(resourceClass);
    }
    @CheckResult
    @Override
    public @f0_2 <Y> GlideRequest<TranscodeType> transform(@f0_2 Class<Y> resourceClass, @f0_2 Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(resourceClass, transformation);
    }
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> disallowHardwareConfig() {
        return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
    }
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> transform(@f0_2 Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.transform(transformations);
    }
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> diskCacheStrategy(@f0_2 DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }
    @CheckResult
    @Deprecated
    @Override
    public @f0_2 GlideRequest<TranscodeType> transforms(@f0_2 Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.transforms(transformations);
    }
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> dontAnimate() {
        return (GlideRequest<TranscodeType>) super.dontAnimate();
    }
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> transition(@f0_2 TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
    }
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> dontTransform() {
        return (GlideRequest<TranscodeType>) super.dontTransform();
    }
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
        return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
    }
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> downsample(@f0_2 DownsampleStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
    }
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> encodeFormat(@f0_2 Bitmap.CompressFormat format) {
        return (GlideRequest<TranscodeType>) super.encodeFormat(format);
    }
    /**
     * Allowed range is 0 to 100. The quality applies when the chosen encode format is lossy.
     */
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> encodeQuality(@IntRange(from = 0L, to = 100L) int quality) {
        return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
    }
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> error(@r_2 int resourceId) {
        return (GlideRequest<TranscodeType>) super.error(resourceId);
    }
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> error(@h0_2 Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.error(drawable);
    }
    /**
     * Runs the given builder only if this request fails. Its own options apply, not this
     * builder's.
     */
    @Override
    public @f0_2 GlideRequest<TranscodeType> error(@h0_2 RequestBuilder<TranscodeType> errorBuilder) {
        return (GlideRequest<TranscodeType>) super.error(errorBuilder);
    }
    /**
     * Builds the error request from this builder's settings with a different model, for example a
     * fallback URL.
     */
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> error(Object model) {
        return (GlideRequest<TranscodeType>) super.error(model);
    }
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> fallback(@r_2 int resourceId) {
        return (GlideRequest<TranscodeType>) super.fallback(resourceId);
    }
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> fallback(@h0_2 Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.fallback(drawable);
    }
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest<TranscodeType>) super.fitCenter();
    }
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> format(@f0_2 DecodeFormat format) {
        return (GlideRequest<TranscodeType>) super.format(format);
    }
    /**
     * The time is in microseconds. For example, 2_000_000 takes the frame at two seconds.
     */
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> frame(@IntRange(from = 0L) long frameTimeMicros) {
        return (GlideRequest<TranscodeType>) super.frame(frameTimeMicros);
    }
    /**
     * A cast cannot work here because the result type changes to File. A new builder copies this
     * one's model and options, then the download-only options are applied on top.
     */
    @CheckResult
    @Override
    public @f0_2 GlideRequest<File> getDownloadOnlyRequest() {
        return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> listener(@h0_2 RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.listener(requestListener);
    }
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> load(@h0_2 Bitmap bitmap) {
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> load(@h0_2 Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> load(@h0_2 Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> load(@h0_2 File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }
    /**
     * The resource id is taken as a raw resource, so it is loaded at that id rather than as a
     * themed drawable.
     */
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> load(@h0_2 @m0_2 @r_2 Integer resourceId) {
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }
    /**
     * The model's runtime class picks the loader. A null model goes to the fallback, or to the
     * error image if no fallback is set.
     */
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> load(@h0_2 Object model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> load(@h0_2 String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }
    /**
     * The URL overload is kept for existing callers. A String or Uri reaches the same loaders.
     */
    @CheckResult
    @Deprecated
    @Override
    public GlideRequest<TranscodeType> load(@h0_2 URL url) {
        return (GlideRequest<TranscodeType>) super.load(url);
    }
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> load(@h0_2 byte[] model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }
    /**
     * After locking, options are expected to stay fixed. Call clone or autoClone to change them.
     */
    @Override
    public @f0_2 GlideRequest<TranscodeType> lock() {
        return (GlideRequest<TranscodeType>) super.lock();
    }
    /**
     * When true, a cache miss fails the request instead of fetching the source.
     */
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
    }
    /**
     * The optional variants skip the transformation for resource types with no registered
     * transformation instead of failing.
     */
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> optionalCenterCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> optionalCircleCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
    }
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> optionalTransform(@f0_2 Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
    }
    @CheckResult
    @Override
    public @f0_2 <Y> GlideRequest<TranscodeType> optionalTransform(@f0_2 Class<Y> resourceClass, @f0_2 Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(resourceClass, transformation);
    }
    /**
     * Same as override(size, size). For example, 300 asks for a 300x300 result.
     */
    @CheckResult
    @Override
    public @f0_2 GlideRequest<TranscodeType> override(int size) {
        return (GlideRequest<TranscodeType>) super.override(size);
    }
}
