/*
 * Callback that receives a whole list of PrinterItem objects in one call.
 */
package printer.info;

import java.util.ArrayList;

import printer.data.PrinterItem;

public interface ItemListener {
    void onItemsReceived(ArrayList<PrinterItem> items);
}
