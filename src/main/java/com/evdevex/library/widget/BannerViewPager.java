/*
 * Image carousel built from a ViewPager over a banner list, with a row of indicator dots and timed
 * auto-advance. For a non-empty list the adapter reports Integer.MAX_VALUE pages and maps each
 * position to position % size, so pages keep advancing and wrap around the list. AutoScrollHandler
 * moves one page forward on each tick. Every page selection cancels the pending tick and schedules
 * the next one, which keeps the loop running and restarts the wait after a manual swipe.
 * setBannerList replaces the data, rebuilds the dots and restarts the timer, and in debug mode the
 * banners come from an XML list of drawable resources.
 */
package com.evdevex.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.evdevex.library.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BannerViewPager extends FrameLayout implements ViewPager.OnPageChangeListener {
    /**
     * When true, pages load each item's resUrl resource instead of its imageUrl.
     */
    private boolean debugMode = false;
    private ViewPager viewPager;
    private LinearLayout dotContainer;
    private BannerPagerAdapter adapter;
    private AutoScrollHandler autoScrollHandler;
    /**
     * Overlay dot that onPageScrolled slides over the row of normal dots; it is null while there
     * are no banners.
     */
    private ImageView selectedDot;
    private int dotBottomMargin, dotSpacing;
    private Drawable dotNormal, dotPoint;
    private float cornerRadius;
    /**
     * 6 dp converted to pixels for the current display. Field initializers run after the
     * FrameLayout constructor, so resources are available here.
     */
    private final int dotSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
    private List<BannerItem> banners = new ArrayList<>();
    private long delay;
    private FrameLayout frameLayout;

    private static class AutoScrollHandler extends Handler {
        /**
         * Weak, so a pending delayed message does not keep the ViewPager reachable; once the
         * reference is cleared, a tick does nothing.
         */
        WeakReference<ViewPager> viewPagerRef;

        AutoScrollHandler(ViewPager viewPager) {
            viewPagerRef = new WeakReference<>(viewPager);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == InnerConstant.MSG_WHAT_AUTO_SCROLL) {
                ViewPager viewPager = viewPagerRef.get();
                if (viewPager != null) {
                    // Smooth-scrolls to the next virtual page, and the resulting onPageSelected
                    // schedules the following tick.
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                }
            }
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            CardView cardView = new CardView(getContext());
            cardView.setCardElevation(0);
            cardView.setRadius(cornerRadius);
            ImageView imageView = new ImageView(getContext());
            ViewPager.LayoutParams clp = new ViewPager.LayoutParams();
            cardView.addView(imageView, new FrameLayout.LayoutParams(-1, -1));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Virtual positions wrap onto the list: with 3 banners, position 7 shows item 1.
            BannerItem item = banners.get(position % banners.size());
            item.imageUrl();
            RequestManager with = Glide.with(container.getContext());
            // The ternary's type is Object, so Glide's generic load takes both an int resource id
            // and a String URL through one call.
            with.load(debugMode ? (Object) item.resUrl() : item.imageUrl()).into(imageView);
            container.addView(cardView, clp);
            cardView.setOnClickListener(v -> onItemClick(item, v));
            return cardView;
        }

        private void onItemClick(BannerItem item, View v) {

        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            if (banners.isEmpty()) {
                return 0;
            }
            // An empty list reports no pages; otherwise the count is large enough that swiping and
            // auto-scroll can run far past the list length.
            return Integer.MAX_VALUE;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every visible page, so
            // new banners appear at once.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }
    }

    public BannerViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public interface BannerItem {
        String imageUrl();

        int resUrl();
    }

    public BannerViewPager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        dotContainer = new LinearLayout(context);
        List<ResourceBannerItem> debugList = new ArrayList<>();
        FrameLayout.LayoutParams parentLp = new FrameLayout.LayoutParams(-1, -1);
        FrameLayout.LayoutParams pointParams = new FrameLayout.LayoutParams(-2, -2);
        FrameLayout.LayoutParams wrapLp = new FrameLayout.LayoutParams(-2, -2);
        adapter = new BannerPagerAdapter();
        autoScrollHandler = new AutoScrollHandler(viewPager);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BannerViewPager, defStyleAttr, 0);
        // Spacing and bottom margin default to 10 px, and the delay defaults to 5000 ms.
        dotSpacing = a.getDimensionPixelSize(R.styleable.BannerViewPager_dot_space, 10);
        dotBottomMargin = a.getDimensionPixelSize(R.styleable.BannerViewPager_dot_layout_bottom_margin, 10);
        dotNormal = a.getDrawable(R.styleable.BannerViewPager_dot_normal);
        dotPoint = a.getDrawable(R.styleable.BannerViewPager_dot_pointer);
        cornerRadius = a.getDimensionPixelOffset(R.styleable.BannerViewPager_cardCornerRadius, 0);
        debugMode = a.getBoolean(R.styleable.BannerViewPager_is_debug, false);
        delay = a.getInt(R.styleable.BannerViewPager_space_time, 5000);

        // The drawable list is read only in debug mode, from a typed-array resource that the
        // attribute points to.
        if (debugMode && a.hasValue(R.styleable.BannerViewPager_simple_drawables)) {
            int array = a.getResourceId(R.styleable.BannerViewPager_simple_drawables, 0);
            TypedArray typedArray = context.getResources().obtainTypedArray(array);
            for (int i = 0; i < typedArray.length(); i++) {
                int resId = typedArray.getResourceId(i, 0);
                debugList.add(new ResourceBannerItem(resId));
            }
            typedArray.recycle();
        }


        a.recycle();
        wrapLp.bottomMargin = dotBottomMargin;
        // The dot layer sits at the bottom center, and it draws above the pager because it is
        // added second.
        wrapLp.gravity = Gravity.BOTTOM | Gravity.CENTER;
        frameLayout = new FrameLayout(context);
        addView(viewPager, parentLp);
        addView(frameLayout, wrapLp);
        frameLayout.addView(dotContainer, pointParams);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        // The first tick is queued here, before any banners may exist.
        autoScrollHandler.sendEmptyMessageDelayed(InnerConstant.MSG_WHAT_AUTO_SCROLL, delay);
        if (debugMode) setBannerList(debugList);

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // selectedDot exists only when banners is non-empty, so this check also keeps the modulo
        // below from dividing by zero.
        if (selectedDot != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) selectedDot.getLayoutParams();
            // leftMargin is index * (dot width + spacing) plus one step scaled by the scroll
            // offset positionOffset. With 6 px dots, 10 px spacing, index 2 and positionOffset 0.5,
            // this gives 2*16 + 16*0.5 = 40 px.
            int index = position % banners.size();
            int dotWidth = this.selectedDot.getWidth() + dotSpacing;
            params.leftMargin = (int) (index * dotWidth + dotWidth * positionOffset);
            this.selectedDot.setLayoutParams(params);
        }
    }

    @Override
    public void onPageSelected(int position) {
        autoScrollHandler.removeMessages(InnerConstant.MSG_WHAT_AUTO_SCROLL);
        // Replacing the pending tick means a manual swipe restarts the full delay.
        autoScrollHandler.sendEmptyMessageDelayed(InnerConstant.MSG_WHAT_AUTO_SCROLL, delay);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public BannerPagerAdapter getAdapter() {
        return adapter;
    }

    public interface OnBannerItemClickListener {
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener onBannerItemClickListener) {
    }

    public static class ResourceBannerItem implements BannerItem {
        String url;
        int resId;

        /**
         * Carries only a drawable resource id, which resUrl returns for debug-mode loading.
         */
        public ResourceBannerItem(int resId) {
            this.resId = resId;
        }

        @Override
        public String imageUrl() {
            return url;
        }

        @Override
        public int resUrl() {
            return resId;
        }
    }

    public void setBannerList(List<? extends BannerItem> bannerList) {
        banners.clear();
        banners.addAll(bannerList);
        frameLayout.removeView(selectedDot);
        selectedDot = null;
        dotContainer.removeAllViews();
        // The first pass also creates the selected dot, added to frameLayout over dotContainer's
        // first normal dot. Later dots get dotSpacing as their left margin, so the row has even
        // gaps.
        for (int i = 0; i < bannerList.size(); i++) {
            if (i == 0) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
                selectedDot = new ImageView(getContext());
                frameLayout.addView(this.selectedDot, params);
                this.selectedDot.setImageDrawable(dotPoint);

                LinearLayout.LayoutParams normalParams = new LinearLayout.LayoutParams(dotSize, dotSize);
                ImageView im2 = new ImageView(getContext());
                dotContainer.addView(im2, normalParams);
                im2.setImageDrawable(dotNormal);
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
                params.leftMargin = dotSpacing;
                ImageView im2 = new ImageView(getContext());
                dotContainer.addView(im2, params);
                im2.setImageDrawable(dotNormal);
            }
        }
        ViewGroup.LayoutParams params = frameLayout.getLayoutParams();
        // The width covers n dots and n - 1 gaps: 3 dots of 6 px with 10 px spacing give 18 + 20 =
        // 38 px.
        params.width = bannerList.size() * dotSize + (bannerList.size() - 1) * dotSpacing;
        frameLayout.setLayoutParams(params);

        adapter.notifyDataSetChanged();
        // A delayed tick restarts auto-scroll, which stops while there are no pages.
        autoScrollHandler.removeMessages(InnerConstant.MSG_WHAT_AUTO_SCROLL);
        autoScrollHandler.sendEmptyMessageDelayed(InnerConstant.MSG_WHAT_AUTO_SCROLL, delay);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    private static class InnerConstant {
        /**
         * Identifies auto-scroll messages, so removeMessages clears only those.
         */
        static final int MSG_WHAT_AUTO_SCROLL = 893;
    }

    public BannerItem getCurrent() {
        // Needs a non-empty list; the modulo maps the virtual page back to its banner.
        return banners.get(viewPager.getCurrentItem() % banners.size());
    }
}
