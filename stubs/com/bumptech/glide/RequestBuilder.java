// Stand-in for Glide 4.x RequestBuilder (com.bumptech:glide, not served). Does the loading for real: the model (http/https
// URL, file path or file:// / content:// / android.resource:// Uri, File, Uri, resource id, byte[], Bitmap, Drawable) is
// fetched on a background thread (URLs into a disk cache under cacheDir/image_manager_disk_cache), decoded, transformed to
// the target's size, kept in a small memory cache, and handed to the ImageView or Target on the main thread. A view that
// starts a newer load ignores the result of an older one. Only members the project calls.
package com.bumptech.glide;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestBuilder<TranscodeType> {
    private static final String TAG = "Glide";
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "glide-source");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * This cache holds at most 64 bitmaps whatever their size, because LruCache counts entries
     * unless sizeOf is overridden; Glide sizes its memory cache in bytes.
     */
    private static final LruCache<String, Bitmap> MEMORY_CACHE = new LruCache<>(64);
    private static final Map<View, Integer> CURRENT_REQUEST = Collections.synchronizedMap(new WeakHashMap<>());
    private static final AtomicInteger SERIAL = new AtomicInteger();

    private final Context context;
    private final Class<TranscodeType> transcodeClass;
    private final RequestOptions options = new RequestOptions();
    private Object model;
    private RequestListener<TranscodeType> listener;
    private int animationId;

    RequestBuilder(Context context, Class<TranscodeType> transcodeClass) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.transcodeClass = transcodeClass;
    }

    public RequestBuilder<TranscodeType> load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<TranscodeType> apply(RequestOptions requestOptions) {
        options.apply(requestOptions);
        return this;
    }

    public RequestBuilder<TranscodeType> placeholder(int resourceId) {
        options.placeholder(resourceId);
        return this;
    }

    public RequestBuilder<TranscodeType> placeholder(Drawable drawable) {
        options.placeholder(drawable);
        return this;
    }

    public RequestBuilder<TranscodeType> error(int resourceId) {
        options.error(resourceId);
        return this;
    }

    public RequestBuilder<TranscodeType> error(Drawable drawable) {
        options.error(drawable);
        return this;
    }

    @SafeVarargs
    public final RequestBuilder<TranscodeType> transform(Transformation<Bitmap>... transformations) {
        options.transform(transformations);
        return this;
    }

    public RequestBuilder<TranscodeType> centerCrop() {
        options.centerCrop();
        return this;
    }

    public RequestBuilder<TranscodeType> circleCrop() {
        options.circleCrop();
        return this;
    }

    public RequestBuilder<TranscodeType> fitCenter() {
        options.fitCenter();
        return this;
    }

    public RequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
        this.listener = requestListener;
        return this;
    }

    public RequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        this.animationId = transitionOptions.animationId;
        return this;
    }

    /**
     * Unlike Glide, this does not check that it runs on the main thread, and it adds no crop or
     * fit transformation from the ImageView's scale type; only the transformations set on the
     * builder are applied.
     */
    public Target<TranscodeType> into(ImageView view) {
        return start(new ImageViewTarget<>(view), view);
    }

    public <Y extends Target<TranscodeType>> Y into(Y target) {
        View view = target instanceof com.bumptech.glide.request.target.CustomViewTarget
                ? ((com.bumptech.glide.request.target.CustomViewTarget<?, ?>) target).getView() : null;
        return start(target, view);
    }

    /** Loads in the background at the resource's own size; get() blocks until it is done. */
    public FutureTarget<TranscodeType> submit() {
        // The request listener is never called for submitted loads, whereas in Glide the listener
        // also hears loads started by submit.
        SubmitTask<TranscodeType> task = new SubmitTask<>(() -> loadResource(0, 0));
        EXECUTOR.execute(task);
        return task;
    }

    private static final class SubmitTask<R> extends FutureTask<R> implements FutureTarget<R> {
        SubmitTask(java.util.concurrent.Callable<R> callable) {
            super(callable);
        }
    }

    private <Y extends Target<TranscodeType>> Y start(Y target, View view) {
        // An older load for the same view is not cancelled: it still fetches, decodes and fills
        // the caches, and only its delivery is dropped. Glide clears the view's previous request
        // instead.
        int serial = SERIAL.incrementAndGet();
        if (view != null) {
            CURRENT_REQUEST.put(view, serial);
        }
        target.onLoadStarted(options.getPlaceholderDrawable(context));
        if (model == null) {
            fail(target, view, serial, new GlideException("Received null model", null));
            return target;
        }
        // The size is read only once. With no measured size and no fixed layout size it is 0, and
        // the image loads at full size, whereas Glide waits for layout before it loads.
        int width = sizeOf(view, true);
        int height = sizeOf(view, false);
        Bitmap cached = transcodeClass == File.class ? null : MEMORY_CACHE.get(cacheKey(width, height));
        if (cached != null) {
            deliver(target, view, serial, wrap(cached), DataSource.MEMORY_CACHE);
            return target;
        }
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try {
                TranscodeType resource = loadResource(width, height);
                DataSource source = model instanceof String && ((String) model).startsWith("http")
                        ? DataSource.REMOTE : DataSource.LOCAL;
                main.post(() -> deliver(target, view, serial, resource, source));
            } catch (Exception e) {
                GlideException exception = e instanceof GlideException ? (GlideException) e
                        : new GlideException("Failed to load " + model, e);
                main.post(() -> fail(target, view, serial, exception));
            }
        });
        return target;
    }

    private boolean stale(View view, int serial) {
        Integer current = view != null ? CURRENT_REQUEST.get(view) : null;
        return current != null && current != serial;
    }

    private void deliver(Target<TranscodeType> target, View view, int serial, TranscodeType resource,
            DataSource source) {
        if (stale(view, serial)) {
            return;
        }
        if (listener != null && listener.onResourceReady(resource, model, target, source, true)) {
            return;
        }
        target.onResourceReady(resource, source != DataSource.MEMORY_CACHE && animationId != 0
                ? new ViewAnimation<>(animationId) : null);
    }

    private void fail(Target<TranscodeType> target, View view, int serial, GlideException e) {
        if (stale(view, serial)) {
            return;
        }
        Log.w(TAG, "Load failed for " + model, e);
        if (listener != null && listener.onLoadFailed(e, model, target, true)) {
            return;
        }
        // With no error drawable set, null is passed and the view is cleared; Glide falls back to
        // the placeholder in that case.
        target.onLoadFailed(options.getErrorDrawable(context));
    }

    private static int sizeOf(View view, boolean horizontal) {
        if (view == null) {
            return 0;
        }
        int measured = horizontal ? view.getWidth() : view.getHeight();
        if (measured > 0) {
            return measured;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int fixed = params == null ? 0 : horizontal ? params.width : params.height;
        return Math.max(fixed, 0);
    }

    private String cacheKey(int width, int height) {
        StringBuilder key = new StringBuilder(String.valueOf(model)).append('|').append(width).append('x').append(height);
        for (Transformation<Bitmap> transformation : options.getTransformations()) {
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                transformation.updateDiskCacheKey(digest);
                key.append('|').append(transformation.getClass().getName()).append(toHex(digest.digest()));
            } catch (Exception e) {
                key.append('|').append(transformation.getClass().getName());
            }
        }
        return key.toString();
    }

    @SuppressWarnings("unchecked")
    private TranscodeType wrap(Bitmap bitmap) {
        if (transcodeClass == Bitmap.class) {
            return (TranscodeType) bitmap;
        }
        return (TranscodeType) new BitmapDrawable(context.getResources(), bitmap);
    }

    @SuppressWarnings("unchecked")
    private TranscodeType loadResource(int width, int height) throws Exception {
        if (model == null) {
            throw new GlideException("Received null model", null);
        }
        if (transcodeClass == File.class) {
            return (TranscodeType) fetchFile(model);
        }
        if (transcodeClass == Drawable.class && options.getTransformations().isEmpty()) {
            Drawable drawable = model instanceof Drawable ? (Drawable) model
                    : model instanceof Integer ? AppCompatResources.getDrawable(context, (Integer) model) : null;
            if (drawable != null && !(drawable instanceof BitmapDrawable)) {
                return (TranscodeType) drawable;
            }
        }
        Bitmap bitmap = decode(model, width, height);
        for (Transformation<Bitmap> transformation : options.getTransformations()) {
            bitmap = transformation.transform(context, bitmap, width, height);
        }
        MEMORY_CACHE.put(cacheKey(width, height), bitmap);
        return wrap(bitmap);
    }

    private Bitmap decode(Object source, int width, int height) throws Exception {
        if (source instanceof Bitmap) {
            return (Bitmap) source;
        }
        if (source instanceof Drawable || source instanceof Integer) {
            Drawable drawable = source instanceof Drawable ? (Drawable) source
                    : AppCompatResources.getDrawable(context, (Integer) source);
            if (drawable == null) {
                throw new GlideException("No drawable for " + source, null);
            }
            if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
            int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : Math.max(width, 1);
            int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : Math.max(height, 1);
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(canvas);
            return bitmap;
        }
        if (source instanceof byte[]) {
            byte[] bytes = (byte[]) source;
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap == null) {
                throw new GlideException("Failed to decode bytes", null);
            }
            return bitmap;
        }
        // Files are decoded with BitmapFactory alone, so an animated GIF gives only its first
        // frame and EXIF orientation is not applied; Glide rotates by EXIF and can decode a
        // GifDrawable.
        File file = fetchFile(source);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inSampleSize = 1;
        if (width > 0 && height > 0 && bounds.outWidth > 0 && bounds.outHeight > 0) {
            while (bounds.outWidth / (decodeOptions.inSampleSize * 2) >= width
                    && bounds.outHeight / (decodeOptions.inSampleSize * 2) >= height) {
                decodeOptions.inSampleSize *= 2;
            }
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), decodeOptions);
        if (bitmap == null) {
            throw new GlideException("Failed to decode " + source, null);
        }
        return bitmap;
    }

    private File fetchFile(Object source) throws Exception {
        if (source instanceof File) {
            File file = (File) source;
            if (!file.exists()) {
                throw new FileNotFoundException(file.getPath());
            }
            return file;
        }
        if (source instanceof Integer) {
            File file = cacheFile("android.resource://" + source);
            if (!file.exists()) {
                copy(context.getResources().openRawResource((Integer) source), file);
            }
            return file;
        }
        Uri uri = source instanceof Uri ? (Uri) source : null;
        String text = uri != null ? uri.toString() : source.toString();
        if (text.startsWith("http://") || text.startsWith("https://")) {
            File file = cacheFile(text);
            if (!file.exists()) {
                download(text, file);
            }
            return file;
        }
        if (uri == null && text.contains("://")) {
            uri = Uri.parse(text);
        }
        if (uri == null || uri.getScheme() == null) {
            return fetchFile(new File(text));
        }
        if ("file".equals(uri.getScheme())) {
            return fetchFile(new File(uri.getPath()));
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                || ContentResolver.SCHEME_ANDROID_RESOURCE.equals(uri.getScheme())) {
            File file = cacheFile(text);
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new FileNotFoundException(text);
            }
            copy(in, file);
            return file;
        }
        throw new GlideException("Unsupported model " + text, null);
    }

    private File cacheFile(String key) throws Exception {
        // Files here are never evicted and have no size limit, unlike Glide's default disk cache
        // of 250 MB. Each file is named by the SHA-256 hex of the key text plus .0.
        File dir = new File(context.getCacheDir(), "image_manager_disk_cache");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        return new File(dir, toHex(digest.digest(key.getBytes(StandardCharsets.UTF_8))) + ".0");
    }

    private static void download(String url, File file) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // These timeouts are 15 seconds; Glide's default HTTP fetch timeout is 2500 ms.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        connection.setInstanceFollowRedirects(true);
        try {
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new GlideException("Failed to load " + url + ": HTTP " + code, null);
            }
            copy(connection.getInputStream(), file);
        } finally {
            connection.disconnect();
        }
    }

    private static void copy(InputStream in, File file) throws IOException {
        File part = new File(file.getPath() + ".part");
        try (InputStream input = in; OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        if (!part.renameTo(file)) {
            throw new IOException("Cannot write " + file);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** The view animation a TransitionOptions asked for. */
    static final class ViewAnimation<R> implements Transition<R> {
        final int animationId;

        ViewAnimation(int animationId) {
            this.animationId = animationId;
        }
    }

    /** Sets placeholder, error drawable and the loaded resource on an ImageView. */
    static final class ImageViewTarget<Z> implements Target<Z> {
        private final ImageView view;

        ImageViewTarget(ImageView view) {
            this.view = view;
        }

        @Override
        public void onLoadStarted(Drawable placeholder) {
            view.setImageDrawable(placeholder);
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            view.setImageDrawable(errorDrawable);
        }

        @Override
        public void onResourceReady(Z resource, Transition<? super Z> transition) {
            if (resource instanceof Bitmap) {
                view.setImageBitmap((Bitmap) resource);
            } else if (resource instanceof Drawable) {
                view.setImageDrawable((Drawable) resource);
            }
            if (transition instanceof ViewAnimation) {
                view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), ((ViewAnimation<?>) transition).animationId));
            }
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {
            view.setImageDrawable(placeholder);
        }
    }
}
