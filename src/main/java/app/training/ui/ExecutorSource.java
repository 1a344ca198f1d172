/*
 * Declares the paged executor loader that AssessExecutorPresenter and TrainingTaskPresenter
 * implement. It also carries a static helper that fills in defaults before calling it: page 1,
 * pageSize null, manage FALSE.
 */
package app.training.ui;

public interface ExecutorSource {
    void loadExecutors(long itemId, int page, Integer pageSize, Boolean manage);

    // Applies the default values for the parameters flagged in the bit mask.
    public final class ExecutorSourceDefaults {
        public static void loadExecutors$default(ExecutorSource executorSource, long itemId, int page, Integer pageSize, Boolean manage, int mask, Object marker) {
            // A non-null marker throws.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getExecutors");
            }
            // Bit 2 marks page, 4 pageSize and 8 manage. For example, mask 6 with page 5 gives
            // page 1 and pageSize null, and manage stays as passed.
            int resolvedPage = (mask & 2) != 0 ? 1 : page;
            Integer resolvedPageSize = (mask & 4) != 0 ? null : pageSize;
            if ((mask & 8) != 0) {
                manage = Boolean.FALSE;
            }
            executorSource.loadExecutors(itemId, resolvedPage, resolvedPageSize, manage);
        }
    }
}
