package widget;

import android.app.PendingIntent;
import android.app.SearchableInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;

/**
 * A SearchView whose parts a click listener of its own can reach (ButtonClickListener kind 1: the
 * search icon, close, submit, voice buttons and the query field). What SearchView keeps private is
 * done here through its public calls.
 */
public class SearchBox extends SearchView {

    public final ImageView searchIconView;
    public final SearchAutoComplete queryTextView;
    public final ImageView closeButton;
    public final ImageView submitButton;
    public final ImageView voiceButton;
    public View.OnClickListener searchClickListener;
    public SearchableInfo searchable;
    /** The voice search intents, as SearchView builds them. */
    public final Intent webSearchIntent;
    public final Intent voiceRecognizerIntent;

    public SearchBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        searchIconView = findViewById(androidx.appcompat.R.id.search_button);
        queryTextView = findViewById(androidx.appcompat.R.id.search_src_text);
        closeButton = findViewById(androidx.appcompat.R.id.search_close_btn);
        submitButton = findViewById(androidx.appcompat.R.id.search_go_btn);
        voiceButton = findViewById(androidx.appcompat.R.id.search_voice_btn);
        webSearchIntent = new Intent(RecognizerIntent.ACTION_WEB_SEARCH);
        webSearchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        webSearchIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH);
        voiceRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        voiceRecognizerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override
    public void setOnSearchClickListener(View.OnClickListener listener) {
        super.setOnSearchClickListener(listener);
        searchClickListener = listener;
    }

    @Override
    public void setSearchableInfo(SearchableInfo searchable) {
        super.setSearchableInfo(searchable);
        this.searchable = searchable;
    }

    /** Shows or hides the keyboard for the query field. */
    public void setImeVisibility(boolean visible) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        if (visible) {
            imm.showSoftInput(queryTextView, 0);
        } else {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    /** Close: an empty box collapses (when it collapses by default); otherwise the text is cleared. */
    public void onCloseClicked() {
        if (TextUtils.isEmpty(getQuery())) {
            if (isIconfiedByDefault()) {
                clearFocus();
                setIconified(true);
            }
        } else {
            setQuery("", false);
            queryTextView.requestFocus();
            setImeVisibility(true);
        }
    }

    /** Submit: the current text goes to the query listener. */
    public void onSubmitQuery() {
        CharSequence query = getQuery();
        if (query != null && TextUtils.getTrimmedLength(query) > 0) {
            setQuery(query, true);
        }
    }

    /** A tap on the query field keeps the keyboard up. */
    public void onTextFieldClicked() {
        setImeVisibility(true);
    }

    /** The voice recognizer intent for a searchable activity: its results go back to that activity as a search. */
    public Intent createVoiceRecognizerIntent(Intent baseIntent, SearchableInfo searchable) {
        ComponentName searchActivity = searchable.getSearchActivity();
        Intent queryIntent = new Intent(Intent.ACTION_SEARCH);
        queryIntent.setComponent(searchActivity);
        PendingIntent pending = PendingIntent.getActivity(getContext(), 0, queryIntent, PendingIntent.FLAG_ONE_SHOT);
        Intent voiceIntent = new Intent(baseIntent);
        voiceIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        voiceIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
        voiceIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, searchActivity == null ? null : searchActivity.flattenToShortString());
        voiceIntent.putExtra(RecognizerIntent.EXTRA_RESULTS_PENDINGINTENT, pending);
        voiceIntent.putExtra(RecognizerIntent.EXTRA_RESULTS_PENDINGINTENT_BUNDLE, new Bundle());
        return voiceIntent;
    }
}
