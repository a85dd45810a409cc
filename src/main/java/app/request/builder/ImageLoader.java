/*
 * Each with(context) call returns a fresh mutable builder. load, placeholder, error, fallback,
 * scaleType and the disk-cache methods only record values, and into(view) turns them into one
 * Glide request bound to that context. Nothing reaches Glide before into, so the order of setter
 * calls does not matter, and a later call to the same setter wins. The shared INSTANCE from get()
 * only serves as a receiver for the load and loadResource helpers, which each build their own
 * builder.
 */
package app.request.builder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;

/**
 * A small fluent image loader over Glide: ImageLoader.with(context).load(source)…into(view), and
 * ImageLoader.get().load(context, path, view) for a plain load. Every option is applied in into().
 */
public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader(null);

    private final Context context;
    private Object model;
    /**
     * Kept apart from model so that load(null) still counts as a given source, and the placeholder
     * is then not used as the image.
     */
    private boolean hasModel;
    /**
     * A resource id of 0 means unset in these three fields; Android never assigns 0 to a resource.
     */
    private int placeholderId;
    private int errorId;
    private int fallbackId;
    private ImageView.ScaleType scaleType;
    private DiskCacheStrategy strategy;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public static ImageLoader get() {
        return INSTANCE;
    }

    /**
     * A path, url, uri, file or resource id.
     */
    public ImageLoader load(Object model) {
        this.model = model;
        this.hasModel = true;
        return this;
    }

    public ImageLoader loadResource(int resId) {
        // The int is boxed to an Integer, which makes into() decode it at its original size.
        return load(resId);
    }

    /**
     * Loads with this disk cache strategy. When no source was given, the placeholder is the image.
     */
    public ImageLoader load(DiskCacheStrategy strategy) {
        this.strategy = strategy;
        return this;
    }

    public ImageLoader diskCache(DiskCacheStrategy strategy) {
        this.strategy = strategy;
        return this;
    }

    public ImageLoader placeholder(int resId) {
        this.placeholderId = resId;
        return this;
    }

    public ImageLoader error(int resId) {
        this.errorId = resId;
        return this;
    }

    public ImageLoader fallback(int resId) {
        this.fallbackId = resId;
        return this;
    }

    public ImageLoader scaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    /**
     * The options set so far are applied in into().
     */
    public ImageLoader options() {
        return this;
    }

    /**
     * into() always decodes to a Drawable.
     */
    public ImageLoader asDrawable() {
        return this;
    }

    public void into(ImageView view) {
        // Example: with no load call and placeholder(id), the source becomes that Integer id, so
        // the placeholder is loaded as the image and is also shown while it loads.
        Object source = hasModel ? model : (placeholderId != 0 ? Integer.valueOf(placeholderId) : null);
        RequestBuilder<Drawable> request = Glide.with(context).load(source);
        if (placeholderId != 0) {
            request = request.placeholder(placeholderId);
        }
        if (errorId != 0) {
            request = request.error(errorId);
        }
        if (fallbackId != 0) {
            request = request.fallback(fallbackId);
        }
        if (strategy != null) {
            request = request.diskCacheStrategy(strategy);
        }
        if (source instanceof Integer) {
            // The app's own art is decoded at its size at once, not when the view is first laid
            // out: a load left waiting on a hidden view would later cover what the screen sets.
            request = request.override(Target.SIZE_ORIGINAL);
        }
        // For scale types other than CENTER_CROP, the scale type is set on the view before
        // into(view), and Glide reads it to choose its default transformation.
        if (scaleType != null) {
            view.setScaleType(scaleType);
            if (scaleType == ImageView.ScaleType.CENTER_CROP) {
                // The crop is made at the size the view has after its next layout, not at the one
                // it has now: a screen that resizes the view right before loading (the photo
                // wall's layouts) gets a picture of the new size, filling the view exactly.
                view.requestLayout();
                request.centerCrop().into(new DrawableImageViewTarget(view).waitForLayout());
                return;
            }
        }
        request.into(view);
    }

    public void load(Context context, String path, ImageView view) {
        // Creates a new builder on each call, so INSTANCE's own fields are never touched.
        with(context).load(path).into(view);
    }

    public void loadResource(Context context, int resId, ImageView view) {
        with(context).loadResource(resId).into(view);
    }
}
