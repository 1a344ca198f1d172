/*
 * Base for share targets, keeping the ShareParams that subclasses read in share().
 */
package app.share;

abstract class BaseShare implements Shareable {

    protected ShareParams params;

    public BaseShare(ShareParams params) {
        this.params = params;
    }
}
