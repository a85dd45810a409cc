package app.data.synonym.article;

public interface ScrollListener {
    /**
     * Called with the soft keyboard's height (0 while hidden) and the screen orientation.
     */
    void onKeyboardHeightChanged(int keyboardHeight, int orientation);
}
