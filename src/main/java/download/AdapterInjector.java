/*
 * Sets the adapter on a DownloadViewModel after it has been constructed.
 */
package download;

public final class AdapterInjector {
    public static void injectAdapter(DownloadViewModel viewModel, DownloadAdapter adapter) {
        viewModel.adapter = adapter;
    }
}
