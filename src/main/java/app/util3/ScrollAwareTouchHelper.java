/*
 * Finds whether the view under a touch point sits at a vertical scroll edge. Each check tests the
 * given view first. If that test does not decide, it looks for a visible child containing the
 * point, shifts a copy of the event into that child's coordinates, recurses into the child and
 * returns its answer, so only one branch of the tree is followed. The three checks differ in their
 * scroll test, in which end of the child list they search first, and in the result when no child
 * matches.
 */
package app.util3;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class ScrollAwareTouchHelper {

    public static boolean dispatchUp(View view, MotionEvent ev) {
        // True once the view cannot scroll further down but can still scroll up, meaning it sits
        // at its bottom end.
        if (!canScrollDown(view) && canScrollUp(view) && view.getVisibility() == View.VISIBLE) {
            return true;
        }
        if (view instanceof ViewGroup && ev != null) {
            final ViewGroup root = (ViewGroup) view;
            final int childCount = root.getChildCount();
            PointF xy = new PointF();
            for (int i = 0; i < childCount; i++) {
                final View child = root.getChildAt(i);
                if (isTouchInChild(root, child, ev.getX(), ev.getY(), xy)) {
                    MotionEvent motionEvent = MotionEvent.obtain(ev);
                    // xy holds the parent scroll minus the child position; with child top 100, no
                    // scroll and touch y 150, the copy moves to y 50.
                    motionEvent.offsetLocation(xy.x, xy.y);
                    try {
                        return dispatchUp(child, motionEvent);
                    } finally {
                        // The copy is recycled even if the child check throws, and the caller's
                        // event is never modified.
                        motionEvent.recycle();
                    }
                }
            }
        }
        return false;
    }

    public static boolean dispatchDown(View view, MotionEvent ev) {
        if (canScrollUp(view) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (view instanceof ViewGroup && ev != null) {
            final ViewGroup root = (ViewGroup) view;
            final int childCount = root.getChildCount();
            PointF xy = new PointF();
            // Walks from the last child, the one drawn on top, down to index 0.
            for (int i = childCount; i > 0; i--) {
                final View child = root.getChildAt(i - 1);
                if (isTouchInChild(root, child, ev.getX(), ev.getY(), xy)) {
                    MotionEvent motionEvent = MotionEvent.obtain(ev);
                    motionEvent.offsetLocation(xy.x, xy.y);
                    try {
                        return dispatchDown(child, motionEvent);
                    } finally {
                        motionEvent.recycle();
                    }
                }
            }
        }
        // No view on the followed path could scroll up, so the touch counts as being at the top.
        return true;
    }

    public static boolean dispatchUpCheck(View view, MotionEvent ev) {
        if (canScrollDown(view) && view.getVisibility() == View.VISIBLE) {
            return true;
        }
        if (view instanceof ViewGroup && ev != null) {
            final ViewGroup root = (ViewGroup) view;
            final int childCount = root.getChildCount();
            PointF xy = new PointF();
            for (int i = 0; i < childCount; i++) {
                final View child = root.getChildAt(i);
                if (isTouchInChild(root, child, ev.getX(), ev.getY(), xy)) {
                    MotionEvent motionEvent = MotionEvent.obtain(ev);
                    motionEvent.offsetLocation(xy.x, xy.y);
                    try {
                        return dispatchUpCheck(child, motionEvent);
                    } finally {
                        motionEvent.recycle();
                    }
                }
            }
        }
        return false;
    }

    public static boolean isTouchInChild(ViewGroup root, View child, float x, float y, PointF xy) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }

        final float[] localXY = new float[] { x, y };
        transformPoint(root, child, localXY);

        final boolean isInView = isPointInView(child, localXY[0], localXY[1], 0);
        if (isInView) {
            if (xy != null) {
                // xy receives the offset from parent to child coordinates, not the local point
                // itself.
                xy.set(localXY[0] - x, localXY[1] - y);
            }
            return true;
        }

        return false;
    }

    public static boolean isPointInView(View view, float localX, float localY, float slop) {
        final float itemSlop = -slop;
        final float itemWidth = view.getWidth();
        final float itemHeight = view.getHeight();

        // Slop widens the box on every side; with 0 the hit range runs from 0 inclusive to width
        // exclusive, so an x equal to the width misses.
        return localX >= itemSlop &&
                localY >= itemSlop &&
                localX < ((itemWidth + slop)) &&
                localY < ((itemHeight + slop));
    }

    public static void transformPoint(ViewGroup root, View child, float[] point) {
        // Only the parent scroll and the child's left and top are applied; child translation,
        // scale and rotation are not.
        point[0] += root.getScrollX() - child.getLeft();
        point[1] += root.getScrollY() - child.getTop();
    }

    public static boolean canScrollDown(View view) {
        return view.canScrollVertically(1);
    }

    public static boolean canScrollUp(View view) {
        return view.canScrollVertically(-1);
    }
}
