// Stand-in for Android-PickerView 4.x (not served by any registry), written from the app's calls.
package com.contrarywind.interfaces;

/** An option that shows its own text in the picker. */
public interface IPickerViewData {

    String getPickerViewText();
}
