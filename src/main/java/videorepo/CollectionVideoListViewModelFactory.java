/*
 * Supplies a new CollectionVideoListViewModel on every get, wired with whatever VoiceRequester the
 * injected provider returns at that moment. create is only a static shorthand for the constructor
 * and adds no caching.
 */
package videorepo;

import app.download.VoiceRequester;

import javax.inject.Provider;

public final class CollectionVideoListViewModelFactory implements Provider<CollectionVideoListViewModel> {
  private final Provider<VoiceRequester> videoRepoModelProvider;

  public CollectionVideoListViewModelFactory(Provider<VoiceRequester> videoRepoModelProvider) {
    this.videoRepoModelProvider = videoRepoModelProvider;
  }

  @Override
  public CollectionVideoListViewModel get() {
    return new CollectionVideoListViewModel(videoRepoModelProvider.get());
  }

  public static CollectionVideoListViewModelFactory create(Provider<VoiceRequester> videoRepoModelProvider) {
    return new CollectionVideoListViewModelFactory(videoRepoModelProvider);
  }
}
