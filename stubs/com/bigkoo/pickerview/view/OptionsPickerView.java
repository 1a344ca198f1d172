// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served on Maven Central):
// a dialog with up to three linked NumberPicker wheels and a confirm button that reports the chosen indexes.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private NumberPicker wheel1, wheel2, wheel3;
    private Dialog dialog;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    public void show() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout wheels = new LinearLayout(context);
        wheel1 = new NumberPicker(context);
        wheel2 = new NumberPicker(context);
        wheel3 = new NumberPicker(context);
        wheels.addView(wheel1);
        wheels.addView(wheel2);
        wheels.addView(wheel3);
        root.addView(wheels);
        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        root.addView(confirm);
        fill(wheel1, options1);
        wheel1.setOnValueChangedListener((p, o, n) -> refresh2());
        wheel2.setOnValueChangedListener((p, o, n) -> refresh3());
        refresh2();
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), v);
        });
        dialog = new Dialog(context);
        dialog.setContentView(root);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    private void refresh2() {
        fill(wheel2, options2 == null || options2.size() <= wheel1.getValue() ? null : options2.get(wheel1.getValue()));
        refresh3();
    }

    private void refresh3() {
        List<List<T>> level = options3 == null || options3.size() <= wheel1.getValue() ? null : options3.get(wheel1.getValue());
        fill(wheel3, level == null || level.size() <= wheel2.getValue() ? null : level.get(wheel2.getValue()));
    }

    /**
     * A null or empty level still shows one blank entry at index 0, and the confirm callback
     * reports that 0. The library instead hides the second or third wheel when its level list is
     * null.
     */
    private void fill(NumberPicker wheel, List<T> items) {
        int size = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(size, 1)];
        texts[0] = "";
        for (int i = 0; i < size; i++) {
            T item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(0);
    }
}
