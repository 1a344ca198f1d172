package app.api;

/**
 * Retrofit service of the fx backend (https://fxback.samplebrand.example/api/), built in
 * AppModule.provideMainApi and handed to HomePresenter, which holds it without calling it.
 */
public interface FxService {
}
