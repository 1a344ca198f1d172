/*
 * Declares the data binding for the item_train_playing_record row layout, exposing its views as
 * public final fields and holding one TrainPlayRecord variable set through the abstract
 * setPlayRecord. The static inflate and bind overloads without a component use DataBindingUtil's
 * default component. The others pass the layout id to ViewDataBinding, which returns the concrete
 * binding for this layout.
 */
package app.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevex.zhuike.train.R;
import com.evdevex.zhuike.train.data.model.bean.TrainPlayRecord;

public abstract class PlayingRecordItemBinding extends ViewDataBinding {

    protected TrainPlayRecord playRecord;

    public final ImageView thumbnailIcon;

    public final TextView timeText;

    public final View divider;

    public final ImageView coverImage;

    public final TextView nameText;

    /**
     * Views are passed in the order the concrete binding reads them from its mapped array, and
     * each is kept as a public final field.
     */
    protected PlayingRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView thumbnailIcon, TextView timeText, View divider, ImageView coverImage, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailIcon = thumbnailIcon;
        this.timeText = timeText;
        this.divider = divider;
        this.coverImage = coverImage;
        this.nameText = nameText;
    }

    /**
     * Implementations store the record and schedule a rebind so the row text and icon follow it.
     */
    public abstract void setPlayRecord(TrainPlayRecord playRecord);

    public static PlayingRecordItemBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlayingRecordItemBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root, boolean attachToRoot, Object component) {
        // Row use in a list usually passes the parent with attachToRoot false, so the row gets the
        // parent's layout parameters without being added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_train_playing_record, root, attachToRoot, component);
    }

    public static PlayingRecordItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlayingRecordItemBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false inflates the row detached and without parent
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_train_playing_record, null, false, component);
    }

    public static PlayingRecordItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlayingRecordItemBinding bind(View view, Object component) {
        // Wraps a row view already inflated from this layout, such as one being reused, instead of
        // inflating a new one.
        return (PlayingRecordItemBinding) ViewDataBinding.bind(component, view, R.layout.item_train_playing_record);
    }
}
