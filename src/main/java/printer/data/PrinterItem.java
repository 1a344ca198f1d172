package printer.data;

/**
 * One printer entry of the batches handed to printer.info.ItemListener; the tree reads no member of it.
 */
public class PrinterItem {
}
