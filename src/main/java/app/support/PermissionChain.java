/*
 * Stands in for the caller's PermissionRequester while one entry of a permission list is being
 * requested, turning single results into a walk through the list. A grant at index requests index
 * + 1 through requestPermissionAt. Only the last entry's grant reaches the caller, with that
 * entry's name. A denial goes to the caller at once and ends the walk.
 */
package app.support;

import com.dothantech.view.BaseActivity;

final class PermissionChain extends PermissionRequester {
    private int index;
    private String[] permissions;
    private PermissionRequester callback;
    private BaseActivity activity;
    private String[] rationales;

    @Override
    public final void onPermissionGranted(String permission) {
        if (this.index >= this.permissions.length - 1) {
            if (this.callback != null) {
                this.callback.onPermissionGranted(permission);
            }
        } else {
            PermissionRequester.requestPermissionAt(this.activity, this.index + 1, this.permissions, this.rationales, this.callback);
        }
    }

    @Override
    public final void onPermissionDenied(String permission) {
        super.onPermissionDenied(permission);

        if (this.callback != null) {
            this.callback.onPermissionDenied(permission);
        }
    }

    PermissionChain(int index, String[] permissions, PermissionRequester callback, BaseActivity activity, String[] rationales) {
        super();
        this.index = index;
        this.permissions = permissions;
        this.callback = callback;
        this.activity = activity;
        this.rationales = rationales;
    }
}
