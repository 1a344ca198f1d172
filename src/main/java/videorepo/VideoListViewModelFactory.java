/*
 * Creates a fresh VideoListViewModel on each get with the provider's current VoiceRequester, so
 * the goods id and filters of one instance never carry over to another. create only wraps the
 * constructor.
 */
package videorepo;

import app.download.VoiceRequester;

import javax.inject.Provider;

public final class VideoListViewModelFactory implements Provider<VideoListViewModel> {
  private final Provider<VoiceRequester> videoRepoModelProvider;

  public VideoListViewModelFactory(Provider<VoiceRequester> videoRepoModelProvider) {
    this.videoRepoModelProvider = videoRepoModelProvider;
  }

  @Override
  public VideoListViewModel get() {
    return new VideoListViewModel(videoRepoModelProvider.get());
  }

  public static VideoListViewModelFactory create(Provider<VoiceRequester> videoRepoModelProvider) {
    return new VideoListViewModelFactory(videoRepoModelProvider);
  }
}
