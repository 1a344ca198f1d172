/*
 * Wraps a context in the theme overlay named by materialThemeOverlay, read from the attribute set
 * or the given default style. It then reapplies the view's own theme attribute on top, so an
 * explicitly set view theme overrides the overlay. The context is returned unchanged when there is
 * no overlay, or when it is already a wrapper for that same overlay.
 */
package theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R;

import androidx.appcompat.view.ContextThemeWrapper;

public class MaterialThemeWrapper
{
    /**
     * Index 0 is the platform android:theme and index 1 is the library's app theme attribute;
     * readThemeResource relies on this order.
     */
    private static final int[] themeAttrs    = {android.R.attr.theme, R.attr.theme};
    private static final int[] overlayAttrs  = {R.attr.materialThemeOverlay};


    private static int readThemeResource(Context context, AttributeSet attributeSet)
    {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, themeAttrs);
        int resourceId = typedArray.getResourceId(0, 0);
        int appThemeId = typedArray.getResourceId(1, 0);
        typedArray.recycle();
        // The platform attribute wins; the app attribute is used only when the platform one gives
        // no resource.
        return resourceId == 0 ? appThemeId : resourceId;
    }

    /**
     * defStyleAttr and defStyleRes are the default style attribute and style resource, used when
     * the attribute set gives no overlay.
     */
    private static int readOverlayResource(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes)
    {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, overlayAttrs, defStyleAttr, defStyleRes);
        int resourceId = typedArray.getResourceId(0, 0);
        typedArray.recycle();
        return resourceId;
    }


    public static Context wrapContext(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes)
    {
        int readOverlayResource = readOverlayResource(context, attributeSet, defStyleAttr, defStyleRes);
        // Checking the wrapper's theme id avoids wrapping again with the same overlay when this
        // runs on a context that already went through here.
        boolean alreadyWrapped = (context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == readOverlayResource;

        if (readOverlayResource == 0 || alreadyWrapped) {
            return context;
        }

        Context material = new ContextThemeWrapper(context, readOverlayResource);
        int readThemeResource = readThemeResource(context, attributeSet);
        if (readThemeResource != 0)
        {
            // force = true lets the view's theme replace values that the overlay has already set.
            material.getTheme().applyStyle(readThemeResource, true);
        }
        return material;
    }
}
