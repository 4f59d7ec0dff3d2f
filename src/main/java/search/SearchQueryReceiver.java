package search;

/**
 * A search screen's presenter that takes the queries itself (the tooth code list): screens that
 * do not handle queries in onSearchTextChanged/onSearchSubmitted hand them on to it.
 */
public interface SearchQueryReceiver {
    void search(String query);
}
