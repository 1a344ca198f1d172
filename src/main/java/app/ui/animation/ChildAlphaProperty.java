/*
 * Lets an animator fade all direct children of a ViewGroup together through one float property.
 * set stores the value in a view tag and applies it to each current child, and get reads the tag
 * back.
 */
package app.ui.animation;

import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.R;

/**
 * Property that sets the alpha of all child views of a ViewGroup and keeps the
 * current value in a view tag.
 */
public class ChildAlphaProperty extends Property<ViewGroup, Float> {

    public static final Property<ViewGroup, Float> CHILDREN_ALPHA =
        new ChildAlphaProperty("childrenAlpha");

    private ChildAlphaProperty(String name) {
        super(Float.class, name);
    }

    @Override
    public void set(@NonNull ViewGroup object, @NonNull Float value) {
        float alpha = value;
        object.setTag(R.id.mtrl_internal_children_alpha_tag, alpha);
        int childCount = object.getChildCount();
        // Only the children present now change; views added later keep their own alpha until the
        // next set.
        for (int i = 0; i < childCount; i++) {
            View child = object.getChildAt(i);
            child.setAlpha(alpha);
        }
    }

    @NonNull
    @Override
    public Float get(@NonNull ViewGroup object) {
        Float alpha = (Float) object.getTag(R.id.mtrl_internal_children_alpha_tag);
        // Before any set the tag is absent, so get reports a fully opaque 1f.
        return (alpha != null) ? alpha : 1f;
    }
}
