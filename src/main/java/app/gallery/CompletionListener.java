/*
 * Callback with a single no-argument method that signals some work has finished.
 */
package app.gallery;

public interface CompletionListener {

    void onComplete();
}
