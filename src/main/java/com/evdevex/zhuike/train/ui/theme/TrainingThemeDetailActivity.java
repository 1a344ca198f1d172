/*
 * Shows one training theme: a header whose background is a blurred copy of the theme image, and
 * tabs that page between an introduction and, when the theme has them, audio, video and document
 * lists. The theme id arrives in the intent extra "ID", which Launcher writes, and is set on the
 * view model before the detail is loaded. Each detail the view model emits goes to bindDetail,
 * which starts the image load and rebuilds the pager. The child fragments read the theme id from
 * the activity-scoped TrainThemeDetailViewModel rather than from arguments.
 */
package com.evdevex.zhuike.train.ui.theme;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evdevex.library.base.LibraryApplication;
import com.evdevex.zhuike.train.R;
import com.evdevex.zhuike.train.base.TrainBaseActivity;
import com.evdevex.zhuike.train.data.model.bean.TrainThemeDetail;
import com.evdevex.zhuike.train.di.TrainInjector;

import app.train.databinding.TrainProjectDetailBinding;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.Pair;
import kotlin.TuplesKt;

import app.livedata.UrlUtilKt;

import train.ui.TrainThemeDetailViewModel;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TrainingThemeDetailActivity extends TrainBaseActivity<TrainThemeDetailViewModel> {

    /**
     * Static entry point, so callers can build the intent without knowing the extra's key.
     */
    public static final Launcher launcher = new Launcher();

    private TrainProjectDetailBinding binding;

    // Cache of views looked up by id
    public Map<Integer, View> findViewCache = new LinkedHashMap<>();

    /**
     * One instance is reused for every image load; it has no fields, so sharing it carries no
     * state between loads.
     */
    private final BlurTransformation blurTransform = new BlurTransformation();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_training_project_detail);
        binding.setLifecycleOwner(this);
        binding.setDetailModel(getViewModel());

        String id = getIntent().getStringExtra("ID");
        // A missing extra becomes an empty id instead of null.
        getViewModel().setId(id == null ? "" : id);

        getViewModel().loadDetail();
        // The observer is tied to this activity's lifecycle; every new detail value runs
        // bindDetail again, which replaces the pager adapter.
        getViewModel().getDetail().observe(this, detail -> bindDetail(TrainingThemeDetailActivity.this, detail));
    }

    private static void bindDetail(TrainingThemeDetailActivity that, TrainThemeDetail detail) {
        // BlurTransformation blurs the image before it reaches the target. The target sets the
        // result as the app bar's background instead of filling an ImageView. It falls back to the
        // stock background when loading fails or the request is cleared.
        Glide.with(that)
                .load(UrlUtilKt.resolveUrl(detail.getPath()))
                .apply(RequestOptions.bitmapTransform(that.blurTransform))
                .into(new CustomViewTarget<View, Drawable>(that.binding.appBarLayout) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        that.binding.appBarLayout.setBackground(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        that.binding.appBarLayout.setBackgroundResource(R.drawable.projiect_bg);
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                        that.binding.appBarLayout.setBackgroundResource(R.drawable.projiect_bg);
                    }
                });
        // The tab set follows the counts: for example, 3 audio, 0 video and 2 documents give
        // introduction, audio and documents, three pages.
        that.binding.viewPager.setAdapter(that.new PagerAdapter(
                detail.getVoicenums(),
                detail.getVideonums(),
                detail.getDocumentnums()
        ));
        // Tabs are rebuilt from the adapter, and every page title is an empty string.
        that.binding.tabLayout.setupWithViewPager(that.binding.viewPager);
    }

    private static final class BlurTransformation extends BitmapTransformation {

        @SuppressWarnings("SameParameterValue") //模糊值
        private static Bitmap blur(Context context, Bitmap sentBitmap, float radius, int width, int height, Bitmap outBitmap) {
            Bitmap sourceBitmap = Bitmap.createScaledBitmap(sentBitmap, width, height, false);
            if (outBitmap == null) {
                outBitmap = Bitmap.createBitmap(sourceBitmap);
            }
            RenderScript rs = RenderScript.create(context);
            ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            Allocation bitmapIn = Allocation.createFromBitmap(rs, sourceBitmap);
            Allocation bitmapOut = Allocation.createFromBitmap(rs, outBitmap);
            blur.setRadius(radius);
            blur.setInput(bitmapIn);
            blur.forEach(bitmapOut);
            // The result sits in the output allocation until it is copied back into the bitmap, so
            // the copy must come before the allocations are destroyed.
            bitmapOut.copyTo(outBitmap);
            // Every RenderScript object is created per call and released here, with the context
            // last, so nothing is held between transforms.
            blur.destroy();
            bitmapIn.destroy();
            bitmapOut.destroy();
            rs.destroy();
            return outBitmap;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // The output bitmap comes from Glide's pool at the target size in ARGB_8888, which
            // matches the U8_4 element the blur script uses; the blur radius is fixed at 20.
            Bitmap bitmap = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
            return blur(LibraryApplication.application, toTransform, 20f, outWidth, outHeight, bitmap);
        }
    }

    @SuppressLint("WrongConstant")
    private final class PagerAdapter extends FragmentPagerAdapter {

        private final List<Pair<String, Fragment>> fragments;

        PagerAdapter(int audioCount, int videoCount, int docCount) {
            // With this behaviour only the visible page is resumed, and the other pages stay at
            // most started.
            super(getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            List<Pair<String, Fragment>> data = new ArrayList<>();
            // The introduction page is always present and always first; each other page is added
            // only when its count is above zero, so page positions shift with the counts.
            data.add(TuplesKt.to("", new TrainingThemeIntroduceFragment()));
            if (audioCount > 0) {
                data.add(TuplesKt.to("", new TrainingThemeAudioListFragment()));
            }
            if (videoCount > 0) {
                data.add(TuplesKt.to("", new TrainingThemeVideoListFragment()));
            }
            if (docCount > 0) {
                data.add(TuplesKt.to("", new TrainingThemeDocListFragment()));
            }
            fragments = data;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position).getSecond();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return fragments.get(position).getFirst();
        }
    }

    @Override
    public void inject(@NonNull TrainInjector component) {
        component.injectTrainingThemeDetailActivity(this);
    }

    public static final class Launcher {

        private Launcher() {
        }

        public Intent createIntent(Context context, String id) {
            // The extra key "ID" must match the one read in onCreate.
            return AnkoInternals.createIntent(context, TrainingThemeDetailActivity.class, new Pair[]{TuplesKt.to("ID", id)});
        }
    }
}
