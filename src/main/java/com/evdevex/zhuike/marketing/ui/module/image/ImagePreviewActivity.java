/*
 * Shows a list of image paths as swipeable pages and lets the user save the page on screen through
 * the presenter. The caller builds the intent with createIntent, and the lazy fields read those
 * extras during onCreate to fill the pager and pick its first page. The save menu item checks the
 * storage write permission first. If it is missing, the item asks for it and the save continues in
 * onRequestPermissionsResult. The presenter reports a finished save through onImageSaved, which
 * also marks the result as OK for the caller.
 */
package com.evdevex.zhuike.marketing.ui.module.image;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import android.widget.Toast;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import adapter.ImagePagerAdapter;
import app.common2.ToastUtils;
import app.databinding.ActivityImagePreviewBinding;
import app.injection.ActivityInjector;
import org.jetbrains.anko.internals.AnkoInternals;
import androidx.core.content.ContextCompat;
import app.image.ImageSaverPresenter;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

public final class ImagePreviewActivity extends BaseActivity<ImageSaverPresenter, ImageSaverPresenter.ImageSaverView>
        implements ImageSaverPresenter.ImageSaverView, ViewPager.OnPageChangeListener {

    public static final class Companion {

        /**
         * The path list always goes under "DATA", but "POSITION" is written only when num is
         * non-null, so a null index makes the activity open on page 0.
         */
        public final Intent createIntent(Context context, ArrayList<String> arrayList, Integer num) {
            Intent intent = AnkoInternals.createIntent(context, ImagePreviewActivity.class, new Pair[0]);
            intent.putStringArrayListExtra("DATA", arrayList);
            if (num != null) {
                intent.putExtra("POSITION", num.intValue());
            }
            return intent;
        }

        private Companion() {
        }
    }

    public static final Companion Companion = new Companion();

    /**
     * Static shortcut so Java callers need not go through the Companion instance.
     */
    public static final Intent createIntent(Context context, ArrayList<String> arrayList, Integer num) {
        return Companion.createIntent(context, arrayList, num);
    }

    /**
     * Lazy so getIntent is read on first use in onCreate rather than in the constructor, where the
     * activity has no intent attached yet.
     */
    private final Lazy<ArrayList<String>> imagePathList$delegate;
    private ActivityImagePreviewBinding binding;
    private final Lazy<Integer> position$delegate;

    public Map<Integer, View> viewCache;

    public ImagePreviewActivity() {
        Map<Integer, View> linkedHashMap = new LinkedHashMap<>();
        this.viewCache = linkedHashMap;
        this.imagePathList$delegate = LazyKt.lazy(() -> {
            ArrayList<String> paths = getIntent().getStringArrayListExtra("DATA");
            // A missing "DATA" extra becomes an empty list, so the adapter never receives null.
            return paths == null ? new ArrayList<String>() : paths;
        });
        // Defaults to page 0 when "POSITION" was never written.
        this.position$delegate = LazyKt.lazy(() -> getIntent().getIntExtra("POSITION", 0));
    }

    @Override
    public void onImageSaved(File file) {
        // The success string is a pattern filled with the saved file's path, and the toast stays
        // up for the long duration.
        ToastUtils.showToast(getString(R.string.save_image_success_pattern, new Object[] { file.getPath() }), Toast.LENGTH_LONG);
        invalidateOptionsMenu();
        // Tells the launching screen that at least one image was saved during this visit.
        setResult(Activity.RESULT_OK);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_save) {
            // When permission is missing, the save waits for the request with code 345, which
            // onRequestPermissionsResult must match.
            if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(this, new String[] {
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                }, 345);
            } else {
                saveCurrentImage();
            }
        }
        // Every item, including save, still falls through to the base class, so the return value
        // comes from there.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Ignores other request codes and an empty result array, which a cancelled request
        // produces. Only index 0 is checked because only one permission is requested.
        if (requestCode == 345 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveCurrentImage();
            } else {
                showToastById(R.string.toast_refuse_write_permission);
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // binding must be set here before any save, because saveCurrentImage reads the pager's
        // current item through it.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_image_preview);
        ViewPager viewPager = this.binding.viewPager;
        final ArrayList<String> imagePaths = getImagePathList();
        viewPager.setAdapter(new ImagePagerAdapter<String>(this, imagePaths) {
            @Override
            protected void bindImage(ImageView imageView, String item, int position) {
                // Each page loads its path through whatever loader the Album library is configured
                // with.
                com.yanzhenjie.album.Album.getAlbumConfig().getAlbumLoader().load(imageView, item);
            }
        });
        // Jumps to the start page before the listener is added, so this first jump does not call
        // onPageSelected. For example, POSITION 2 with three paths opens on the third image.
        this.binding.viewPager.setCurrentItem(getPosition());
        this.binding.viewPager.addOnPageChangeListener(this);
    }

    @Override
    protected void injectComponent(ActivityInjector activityInjector) {
        activityInjector.injectImagePreview(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Rebuilds the options menu whenever the visible page changes.
        invalidateOptionsMenu();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private final void saveCurrentImage() {
        // Indexes the same list the adapter was built from, so the saved path matches the page on
        // screen.
        String imagePath = getImagePathList().get(this.binding.viewPager.getCurrentItem());
        this.presenter.saveImage(imagePath);
    }

    private final ArrayList<String> getImagePathList() {
        return this.imagePathList$delegate.getValue();
    }

    private final int getPosition() {
        return this.position$delegate.getValue();
    }
}
