/*
 * Order in which queued items are processed: first in first out, or last in first out.
 */
package image;

public enum QueueOrder {
    FIFO,
    LIFO
}
