/*
 * Provider that builds a DownloadViewModel from a DownloadModel, then injects a DownloadAdapter
 * into it. Both dependencies come from separate providers, so each get call creates a new view
 * model with its own adapter.
 */
package download;

import javax.inject.Provider;

import app.download.DownloadModel;

public final class DownloadViewModelFactory implements Provider {

    private final Provider<DownloadModel> downloadModelProvider;

    private final Provider<DownloadAdapter> adapterProvider;

    public DownloadViewModelFactory(
            Provider<DownloadModel> downloadModelProvider,
            Provider<DownloadAdapter> adapterProvider
    ) {
        this.downloadModelProvider = downloadModelProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public DownloadViewModel get() {
        DownloadViewModel viewModel = newInstance(downloadModelProvider.get());
        // Injection happens after construction because the adapter is a field, not a constructor
        // argument; skipping it leaves getAdapter returning null.
        AdapterInjector.injectAdapter(viewModel, adapterProvider.get());
        return viewModel;
    }

    public static DownloadViewModelFactory create(
            Provider<DownloadModel> downloadModelProvider,
            Provider<DownloadAdapter> adapterProvider
    ) {
        return new DownloadViewModelFactory(downloadModelProvider, adapterProvider);
    }

    public static DownloadViewModel newInstance(DownloadModel downloadModel) {
        return new DownloadViewModel(downloadModel);
    }
}
