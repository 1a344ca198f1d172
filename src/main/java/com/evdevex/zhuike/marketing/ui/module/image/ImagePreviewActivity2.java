/*
 * Full-screen image viewer built on a RecyclerView that a PagerSnapHelper turns into a
 * one-image-per-page pager. Launcher.start puts the paths and start index into the intent. The
 * images list is read lazily from that intent and shared with ImagePreviewAdapter through
 * getImages. An ItemTouchHelper closes the screen when an unzoomed image is swiped up or down, and
 * it fades the overlay while the swipe is in progress. A scroll listener keeps an "index/total"
 * label in step with the first visible item.
 */
package com.evdevex.zhuike.marketing.ui.module.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.github.chrisbanes.photoview.PhotoView;
import com.evdevex.zhuike.marketing.R;

import app.databinding.ImagePreviewBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ImagePreviewActivity2 extends AppCompatActivity {

    /**
     * The launcher is exposed under the name Companion, so callers write Companion.start(...).
     */
    public static final Launcher Companion = new Launcher();

    private ImagePreviewBinding mBinding;
    /**
     * Created on the first getAdapter call in onCreate. It reads the image list back through this
     * activity rather than holding its own copy.
     */
    private final Lazy<ImagePreviewAdapter> adapter$delegate;
    private final ItemTouchHelper itemTouchHelper;
    private final Lazy<ArrayList<String>> images$delegate;
    public Map<Integer, View> viewCache;

    public ImagePreviewActivity2() {
        Map<Integer, View> linkedHashMap = new LinkedHashMap<>();
        this.viewCache = linkedHashMap;
        this.adapter$delegate = LazyKt.lazy(() -> new ImagePreviewAdapter(this));

        // Swiping an image up or down closes the preview
        this.itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(3, 3) {

            @Override
            public boolean isItemViewSwipeEnabled() {
                return true;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                    RecyclerView.ViewHolder target) {
                // Items are never reordered.
                return false;
            }

            @Override
            public int getDragDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                return 0;
            }

            @Override
            public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Only allowed while the image is not zoomed
                if ((((PhotoView) viewHolder.itemView.findViewById(R.id.image)).getScale() == 1.0f)) {
                    // Relies on every item layout containing a PhotoView with id image. Any scale
                    // other than exactly 1.0 falls to the 0 below, so a vertical pan inside a
                    // zoomed image moves the image instead of dismissing it.
                    return super.getSwipeDirs(recyclerView, viewHolder);
                }
                return 0;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // A completed swipe in either direction closes the whole screen. The item is not
                // removed from the adapter.
                ImagePreviewActivity2.this.finish();
            }

            @Override
            public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX,
                    float dY, int actionState, boolean isCurrentlyActive) {
                super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    // Fade the overlay out as the image is swiped away
                    ImagePreviewBinding imagePreviewBinding = ImagePreviewActivity2.this.mBinding;
                    // Math.abs makes up and down fade the same way. For example, an item 2000 px
                    // tall dragged by dY = -500 gives an alpha of 1 - 500/2000 = 0.75.
                    imagePreviewBinding.viewOverlay.setAlpha(1.0f - (Math.abs(dY) / ((float) viewHolder.itemView.getHeight())));
                }
            }
        });
        // Lazy for the same reason as the adapter: the intent is only available once onCreate
        // runs. A missing "Images" extra gives an empty list.
        this.images$delegate = LazyKt.lazy(() -> {
            ArrayList<String> images = getIntent().getStringArrayListExtra("Images");
            return images == null ? new ArrayList<String>() : images;
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.mBinding = DataBindingUtil.setContentView(this, R.layout.activity_image_preview_2);
        // Falls back to the first image when "Position" is absent.
        int position = getIntent().getIntExtra("Position", 0);
        this.mBinding.recyclerPreview.setAdapter(getAdapter());
        itemTouchHelper.attachToRecyclerView(mBinding.recyclerPreview);
        // Jumps to the start image without animation.
        this.mBinding.recyclerPreview.scrollToPosition(position);
        this.mBinding.recyclerPreview.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    // RecyclerView also calls onScrolled with dx = dy = 0 after a layout, so the
                    // label is set even before the user scrolls. Position 0 with 5 images shows
                    // "1/5". A result of -1, meaning no visible item, leaves the label unchanged.
                    int findFirstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    if (findFirstVisibleItemPosition >= 0) {
                        ImagePreviewActivity2.this.mBinding.textIndex
                                .setText((findFirstVisibleItemPosition + 1) + "/" + getImages().size());
                    }
                }
            }
        });
        // Makes each fling settle on exactly one item, which gives the pager behaviour.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mBinding.recyclerPreview);
    }

    /**
     * Package-private so ImagePreviewAdapter can size and bind from this same list.
     */
    final ArrayList<String> getImages() {
        return this.images$delegate.getValue();
    }

    private final ImagePreviewAdapter getAdapter() {
        return this.adapter$delegate.getValue();
    }

    public static final class Launcher {

        /**
         * Writes the same "Images" and "Position" keys that the lazy list and onCreate read back.
         */
        public final void start(Context context, ArrayList<String> images, int position) {
            Intent intent = new Intent(context, ImagePreviewActivity2.class);
            intent.putStringArrayListExtra("Images", images);
            intent.putExtra("Position", position);
            context.startActivity(intent);
        }

        private Launcher() {
        }
    }
}
