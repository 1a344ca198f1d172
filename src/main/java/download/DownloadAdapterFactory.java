/*
 * javax.inject Provider that builds a new DownloadAdapter on each get call, using a DownloadModel
 * taken from the wrapped provider; create and newInstance are static entry points for wiring code.
 */
package download;

import javax.inject.Provider;

import app.download.DownloadModel;

public final class DownloadAdapterFactory implements Provider<DownloadAdapter> {

    private final Provider<DownloadModel> provider;

    public DownloadAdapterFactory(Provider<DownloadModel> provider) {
        this.provider = provider;
    }

    public static DownloadAdapterFactory create(Provider<DownloadModel> provider) {
        return new DownloadAdapterFactory(provider);
    }

    public static DownloadAdapter newInstance(DownloadModel downloadModel) {
        return new DownloadAdapter(downloadModel);
    }

    @Override
    public DownloadAdapter get() {
        return newInstance(provider.get());
    }
}
