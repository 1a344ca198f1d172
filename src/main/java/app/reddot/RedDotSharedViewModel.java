/*
 * Process-wide red-dot view model, built lazily by the first getInstance call under a class lock
 * and owning one MSPRedDotHolder. The constructor is public, so building one directly gives a
 * separate instance with its own holder.
 */
package app.reddot;

import androidx.lifecycle.ViewModel;

import app.marketing.presenter2.MSPRedDotHolder;

public class RedDotSharedViewModel extends ViewModel {

    public MSPRedDotHolder repository;
    private static RedDotSharedViewModel instance;

    public RedDotSharedViewModel() {
        repository = new MSPRedDotHolder();
    }

    public static RedDotSharedViewModel getInstance() {
        if (instance == null) {
            synchronized (RedDotSharedViewModel.class) {
                if (instance == null) {
                    instance = new RedDotSharedViewModel();
                }
            }
        }
        return instance;
    }
}
