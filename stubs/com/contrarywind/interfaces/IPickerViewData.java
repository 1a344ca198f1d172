// Stand-in for Android-PickerView's wheel item interface (com.contrarywind:Android-PickerView, not served on Maven Central).
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
