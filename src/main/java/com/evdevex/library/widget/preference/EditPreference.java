/*
 * A Preference row that holds an EditText for free text input. XML gives it a hint, an inputType
 * and a maxLength. onCreateView applies the input type and length limit when the view is made.
 * onBindView puts the hint and the current text in the field and adds a watcher that copies every
 * edit, trimmed, into the text field and passes it to callChangeListener. The text is also kept
 * across instance-state save and restore by the nested SavedState.
 */
package com.evdevex.library.widget.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.Preference;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.evdevex.library.R;

public class EditPreference extends Preference {

    /**
     * 输入类型
     */
    private int inputType = -1;
    /**
     * 最大文本长度
     */
    private int maxLength = -1;
    /**
     * Kept as typed in, trimmed. The change listener gets it, but it is never persisted.
     */
    private String hint;
    private String text;
    private EditText editText;

    public EditPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public EditPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EditPreference, defStyleAttr, defStyleRes);
        hint = a.getString(R.styleable.EditPreference_android_hint);
        // Missing attributes keep the -1 defaults, which onCreateView reads as not set.
        inputType = a.getInt(R.styleable.EditPreference_android_inputType, inputType);
        maxLength = a.getInt(R.styleable.EditPreference_android_maxLength, maxLength);
        a.recycle();
        setLayoutResource(R.layout.preference_edit);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        if (editText != null) {
            editText.setHint(hint);
            // The text is set before this bind's watcher is added, so this setText does not
            // trigger the watcher added here.
            editText.setText(text);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    text = s.toString().trim();
                    // The boolean result is ignored, so text stays updated even when a listener
                    // rejects the change.
                    callChangeListener(text);
                }
            });
        }
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        View view = super.onCreateView(parent);
        editText = (EditText) view.findViewById(R.id.edit);
        if (inputType != -1) {
            editText.setInputType(inputType);
        }
        // The existing filters are kept and the length limit is added last. For example, with one
        // filter already present, the new array has two entries and the LengthFilter is at index
        // 1.
        if (maxLength != -1) {
            InputFilter[] originalFilters = editText.getFilters();
            InputFilter[] filters = new InputFilter[originalFilters.length + 1];
            System.arraycopy(originalFilters, 0, filters, 0, originalFilters.length);
            filters[filters.length - 1] = new InputFilter.LengthFilter(maxLength);
            editText.setFilters(filters);
        }
        return view;
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        // Reads android:defaultValue as a string, which becomes defaultValue in onSetInitialValue.
        return a.getString(index);
    }

    @Override
    protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
        // The value reaches the field on the next bind, as a restored state does.
        if (restoreValue) {
            // The current text is the fallback when nothing is persisted under the key.
            text = getPersistedString(text);
        } else {
            text = (String) defaultValue;
        }
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Only an exact SavedState is unpacked. Null or any other type goes straight to the
        // superclass.
        if ((state == null) || !(state.getClass().equals(SavedState.class))) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState myState = (SavedState) state;
        super.onRestoreInstanceState(myState.getSuperState());
        // The restored text reaches the EditText on the next bind.
        text = myState.input;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        final SavedState myState = new SavedState(superState);
        myState.input = text;
        return myState;
    }

    /**
     * Writes the super state and then the text. The Parcel constructor reads them back in the same
     * order, so the two must stay in step.
     */
    static class SavedState extends BaseSavedState {

        String input;

        public SavedState(Parcel source) {
            super(source);
            input = source.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(input);
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Parcelable needs this static creator to rebuild the state from a Parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {

            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
