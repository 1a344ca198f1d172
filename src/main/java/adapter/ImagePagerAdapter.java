/*
 * Supplies a ViewPager with one full-size ImageView per list item. instantiateItem creates the
 * view, hands it to the subclass's bindImage and adds it to the container. destroyItem removes the
 * same view when the pager drops that page.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * One ImageView per item; subclasses load the item into it.
 */
public abstract class ImagePagerAdapter<T> extends PagerAdapter {
    private final Context context;
    private final List<T> items;

    public ImagePagerAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    protected abstract void bindImage(ImageView imageView, T item, int position);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the ImageView itself as the page key, so an identity comparison
        // is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        bindImage(imageView, items.get(position), position);
        // The image fills the page in both directions.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key is the view that was added in instantiateItem, so it can be cast and removed
        // directly.
        container.removeView((View) object);
    }
}
