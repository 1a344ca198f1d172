package ui;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds the first view of a class in a view tree, the root included, depth first.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static <T extends View> T findView(View root, Class<T> viewClass) {
        if (root == null) {
            return null;
        }
        if (viewClass.isInstance(root)) {
            return viewClass.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findView(group.getChildAt(i), viewClass);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
