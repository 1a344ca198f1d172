package app.training.store;

import com.evdevex.zhuike.marketing.data.model.entity.TrainingWrapper;

/**
 * Holds the last training data a library screen loaded, shared across the training screens.
 */
public final class TrainingDataStore {
    public static final TrainingDataStore instance = new TrainingDataStore();

    private TrainingWrapper<?> data;

    private TrainingDataStore() {
    }

    public void update(TrainingWrapper<?> data) {
        this.data = data;
    }
}
