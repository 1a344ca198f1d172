package theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R;

import androidx.appcompat.view.ContextThemeWrapper;

public class MaterialThemeWrapper
{
    private static final int[] themeAttrs    = {android.R.attr.theme, R.attr.theme};
    private static final int[] overlayAttrs  = {R.attr.materialThemeOverlay};


    /**
     * Reads the two attributes in themeAttrs. The first wins when set, then the second, else 0.
     * The TypedArray must be recycled after reading.
     */
    private static int readThemeResource(Context context, AttributeSet attributeSet)
    {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, themeAttrs);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        int i = obtainStyledAttributes.getResourceId(1, 0);
        obtainStyledAttributes.recycle();
        return resourceId == 0 ? i : resourceId;
    }

    /**
     * i and i2 are the default style attribute and style resource, used when the attribute set
     * gives no overlay.
     */
    private static int readOverlayResource(Context context, AttributeSet attributeSet, int i, int i2)
    {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, overlayAttrs, i, i2);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        return resourceId;
    }


    public static Context wrapContext(Context context, AttributeSet attributeSet, int i, int i2)
    {
        int readOverlayResource = readOverlayResource(context, attributeSet, i, i2);
        // A context already wrapped with this same overlay is returned as is, so overlays do not
        // stack.
        boolean z = (context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == readOverlayResource;

        if (readOverlayResource == 0 || z) {
            return context;
        }

        Context material = new ContextThemeWrapper(context, readOverlayResource);
        int readThemeResource = readThemeResource(context, attributeSet);
        if (readThemeResource != 0)
        {
            // Applied with force true, so the theme from the attribute set overrides the overlay's
            // values.
            material.getTheme().applyStyle(readThemeResource, true);
        }
        return material;
    }
}
