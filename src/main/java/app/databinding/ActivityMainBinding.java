/*
 * Gives typed access to the main screen's toolbar, title text, menu and search images and spacer.
 * It also exposes two frame containers, a radio group and five tab radio buttons, plus a bindable
 * HomeViewModel slot. Instances come from the inflate overloads, which load activity_main through
 * ViewDataBinding, or from bind on an existing view. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.main.HomeViewModel;

import com.altador.zhuike.marketing.R;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @Bindable
    protected HomeViewModel mViewModel;
    @NonNull
    public final ImageView menuImage;
    /**
     * Two separate frame containers are exposed, so callers can show or hide home and mine content
     * independently.
     */
    @NonNull
    public final FrameLayout homeContainer;
    @NonNull
    public final FrameLayout mineContainer;
    @NonNull
    public final RadioButton tabHomeButton;
    @NonNull
    public final RadioButton tabMessageButton;
    @NonNull
    public final RadioButton tabMineButton;
    @NonNull
    public final RadioButton tabOtherButton;
    @NonNull
    public final RadioButton tabMoreButton;
    /**
     * The group that holds checked-state for radio buttons; a caller listening here sees one
     * selection change instead of handling each button.
     */
    @NonNull
    public final RadioGroup tabGroup;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView searchImage;
    @NonNull
    public final Space spacer;
    @NonNull
    public final TextView titleText;

    /**
     * Thirteen views arrive in this fixed order, and each is assigned to the field of the same
     * name; reordering parameters would mismatch them.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView menuImage
        , FrameLayout homeContainer
        , FrameLayout mineContainer
        , RadioButton tabHomeButton
        , RadioButton tabMessageButton
        , RadioButton tabMineButton
        , RadioButton tabOtherButton
        , RadioButton tabMoreButton
        , RadioGroup tabGroup
        , Toolbar toolbar
        , ImageView searchImage
        , Space spacer
        , TextView titleText
    ) {
        // The base class is set up first, with the number of observable local fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.menuImage = menuImage;
        this.homeContainer = homeContainer;
        this.mineContainer = mineContainer;
        this.tabHomeButton = tabHomeButton;
        this.tabMessageButton = tabMessageButton;
        this.tabMineButton = tabMineButton;
        this.tabOtherButton = tabOtherButton;
        this.tabMoreButton = tabMoreButton;
        this.tabGroup = tabGroup;
        this.toolbar = toolbar;
        this.searchImage = searchImage;
        this.spacer = spacer;
        this.titleText = titleText;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null root and no attaching, using the default
        // component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates activity_main detached; the caller is responsible for placing the root view.
        return (ActivityMainBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_main, null, false, _bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // When attachToRoot is true, the inflated tree is added to root during inflation.
        return (ActivityMainBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_main, root, attachToRoot, _bindingComponent);
    }
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The layout id lets the library build the binding class that matches activity_main for
        // this view.
        return (ActivityMainBinding) androidx.databinding.ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_main);
    }
}
