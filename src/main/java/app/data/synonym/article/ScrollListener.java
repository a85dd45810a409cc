package app.data.synonym.article;

public interface ScrollListener {
    /**
     * Called with the current scrollY and maxScrollY.
     */
    void onScroll(int scrollY, int maxScrollY);
}
