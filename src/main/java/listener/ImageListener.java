package listener;

/**
 * Listener an ImageTask carries for whoever runs the task.
 */
public interface ImageListener {
}
