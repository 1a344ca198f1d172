/*
 * Puts images into ImageView instances through static helpers, and also serves the Album picker as
 * its loader. URL loads go through Glide after resolveUrl, with a default drawable used as both
 * placeholder and error image unless the caller supplies others. Every URL variant ends in
 * loadImage.
 */
package app.image3;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evdevex.zhuike.base.R;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;

import app.livedata.UrlUtilKt;

public class ImageLoader implements AlbumLoader {

    public static void loadImage(ImageView imageView, String url, Drawable placeholder,
                                 Drawable error) {
        // A null or empty URL never reaches Glide. The error drawable, or the default, is set at
        // once, and any placeholder is ignored in this case.
        if (url == null || url.length() == 0) {
            if (error != null) {
                imageView.setImageDrawable(error);
            } else {
                imageView.setImageResource(R.drawable.load_defalt);
            }
            return;
        }
        RequestOptions options = new RequestOptions();
        if (error == null) {
            options.error(R.drawable.load_defalt);
        } else {
            options.error(error);
        }
        if (placeholder == null) {
            options.placeholder(R.drawable.load_defalt);
        } else {
            options.placeholder(placeholder);
        }
        // Resolution runs only after the empty check, so resolveUrl never receives null or an
        // empty string.
        url = UrlUtilKt.resolveUrl(url);
        // Glide.with(imageView) ties the request to the lifecycle of the view's host, and into
        // replaces any earlier request on the same view.
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }

    public static void showResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    public static void loadUrl(ImageView imageView, String url) {
        // With no placeholder and no error drawable, the default drawable is used for both.
        loadUrlWithPlaceholder(imageView, url, null);
    }

    public static void loadUrlWithPlaceholder(ImageView imageView, String url, Drawable placeholder) {
        loadImage(imageView, url, placeholder, null);
    }

    public static void showBitmap(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    /**
     * As the Album picker's loader: a picked file is shown from its path.
     */
    @Override
    public void load(ImageView imageView, AlbumFile albumFile) {
        loadUrl(imageView, albumFile.getPath());
    }

    @Override
    public void load(ImageView imageView, String url) {
        // A plain URL from the picker takes the same path as any other URL, including the
        // empty-URL fallback.
        loadUrl(imageView, url);
    }
}
