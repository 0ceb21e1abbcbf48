/*
 * Builds Glide image requests through one shared loader. loadImage starts a Request, imageRadius
 * and error set optional settings and return the same Request for chaining, and start hands the
 * assembled Glide request to the given ImageView. Nothing is loaded until start is called.
 */
package com.soldador.zhongxin.imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.graphics.drawable.Drawable;

/**
 * Loads an image URL into an ImageView through Glide, with optional rounded corners and error image.
 */
public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public Request loadImage(String url) {
        return new Request(url);
    }

    public static class Request {
        private final String url;
        private int radius;
        private int errorId;

        Request(String url) {
            this.url = url;
        }

        public Request imageRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Request error(int errorId) {
            this.errorId = errorId;
            return this;
        }

        public void start(ImageView imageView) {
            RequestBuilder<Drawable> builder = Glide.with(imageView).load(url);
            // A radius of zero or below, including the unset default, leaves the image uncropped;
            // imageRadius(8) rounds each corner by 8 through RoundedCorners.
            if (radius > 0) {
                builder = builder.transform(new RoundedCorners(radius));
            }
            // Zero means no error image was chosen, because the int field starts at 0.
            if (errorId != 0) {
                builder = builder.error(errorId);
            }
            builder.into(imageView);
        }
    }
}
