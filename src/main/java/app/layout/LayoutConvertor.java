/*
 * Contract for wrapping a context in a StatusLayout; equals reports whether a context type is
 * supported.
 */
package app.layout;

import app.overlay.OverlayView;

import app.status.StatusLayout;

public interface LayoutConvertor {
    StatusLayout convert(Object context, OverlayView.ClickListener listener);

    boolean equals(Object context);
}
