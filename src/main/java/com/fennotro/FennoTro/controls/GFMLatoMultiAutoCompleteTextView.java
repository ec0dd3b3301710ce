/*
 * Keeps a "to line" of selected model items, shown as bubble spans in a comma-tokenized
 * autocomplete field. toLineMap holds each selected model with its bubble text, keyed by a
 * caller-chosen string, in insertion order. rebindToLine rewrites the whole field from that map.
 * Typing drives searches through the IAutoCompleteDelegate, deleting text drops any model whose
 * display string is gone, and toggleToLineSelection adds or removes entries directly.
 */
package com.FennoTro.FennoTro.controls;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.MultiAutoCompleteTextView;

import com.FennoTro.FennoTro.controls.custom_font.LatoMultiAutoCompleteTextView;
import com.FennoTro.data.database.realms.ContactsModel;
import com.FennoTro.logging.BaseLogger;

import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Stack;

public class GFMLatoMultiAutoCompleteTextView<T extends RealmObject> extends LatoMultiAutoCompleteTextView {

    private BaseLogger logger;

    private Context context;
    private String[] replaceStrings;
    private LinkedHashMap<String, ToLineModel> toLineMap;
    /**
     * Each pushed token makes afterTextChanged skip one text change, so the setText done by a
     * toggle's rebind does not start a new search.
     */
    private Stack<Object> ignoreTextChangeRebindStack;
    private IAutoCompleteDelegate autoCompleteHandler;

    public GFMLatoMultiAutoCompleteTextView(Context context) {
        super(context);
    }

    public GFMLatoMultiAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GFMLatoMultiAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Must be called before addListener or toggleToLineSelection, because both use the map and
     * stack created here. setAutoCompleteHandler and setReplaceStrings must also be called before
     * the user types, because the watcher uses them directly.
     */
    public void init(Context context, BaseLogger logger) {
        this.context = context;
        this.logger = logger;
        toLineMap = new LinkedHashMap<>();
        ignoreTextChangeRebindStack = new Stack<>();
    }

    public void addListener() {
        addTextChangedListener(new SimpleTextWatcher() {
            // Holds the full text from just before the current edit, so onTextChanged can detect a
            // deletion by comparing lengths.
            String beforeString;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeString = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, backspacing "Ann, Bo" (7 characters) to "Ann, B" (6) triggers the
                // check. Edits that do not shorten the text skip it.
                if (hasRemovedCharacters(s)) {
                    findAndRemoveNamesRemovedFromToLine(s);
                }
            }

            protected boolean hasRemovedCharacters(CharSequence s) {
                return beforeString != null && beforeString.length() > s.toString().length();
            }

            // Loops over a copy of the keys because entries are removed from toLineMap inside the
            // loop, which would otherwise throw ConcurrentModificationException. An entry is
            // dropped, and the delegate unselects its model, once the text no longer contains the
            // string getToLineDisplayString gives for that model. The field is rebuilt only if
            // something was dropped, which also clears leftover partial text.
            protected void findAndRemoveNamesRemovedFromToLine(CharSequence s) {
                boolean hasRemovedItem = false;
                for (String fullName : new ArrayList<>(toLineMap.keySet())) {
                    ToLineModel toLineModel = toLineMap.get(fullName);

                    if (!s.toString().contains(autoCompleteHandler.getToLineDisplayString(
                            (T) toLineModel.getModel()))) {

                        hasRemovedItem = true;

                        ToLineModel removeItem = toLineMap.remove(fullName);
                        if (removeItem != null)
                            autoCompleteHandler.unSelectModel((T) removeItem.getModel());
                    }
                }

                if (hasRemovedItem) {
                    rebindToLine();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text has been added or removed in autocompleteTextView
                // Add to or remove from the body line
                logger.info("Editable s: " + s.toString());

                // A token left by toggleToLineSelection means this change came from that method's
                // own setText. Popping it consumes exactly one skipped change.
                if (!ignoreTextChangeRebindStack.empty()) {
                    ignoreTextChangeRebindStack.pop();
                    return;
                }

                // Grab the last item
                String searchText = s.toString();
                // Only the text after the last comma is searched. With "Ann, Bo" the search text
                // is "Bo"; with no comma, the whole trimmed text is used.
                int lastCommaIndex = searchText.lastIndexOf(",");

                String subString = searchText;
                if (lastCommaIndex > -1) {
                    subString = searchText.substring(lastCommaIndex + 1);
                }
                subString = subString.trim();

                logger.info("subString: " + subString);
                if (subString.length() > 0) {
                    // Removes each space-prefixed replace string from the search text. For
                    // example, with replaceStrings {"x"}, the text "Bo x" becomes "Bo". Because
                    // the text was trimmed first, only inner occurrences can match.
                    for (int i = 0; i < replaceStrings.length; i++) {
                        subString = subString.replace(String.format(" %s", replaceStrings[i]), "");
                    }

                    // The RealmResults are copied into an ArrayList so the delegate can sort them
                    // in memory before they replace the shown suggestions.
                    final RealmResults<T> autocompleteSearchResults = autoCompleteHandler.getAutocompleteSearchResults(subString);
                    List<T> autocompleteSearchResultsList = new ArrayList<>(autocompleteSearchResults);
                    autoCompleteHandler.sort(autocompleteSearchResultsList, subString);
                    autoCompleteHandler.replaceWithAutocompleteResults(autocompleteSearchResultsList);
                }
                else {
                    // Empty search text, such as text ending in a comma, makes the delegate rebind
                    // its lists instead of searching.
                    autoCompleteHandler.rebindLists();
                }
            }
        });

        // CommaTokenizer makes the dropdown complete only the token after the last comma, and
        // appends ", " after a chosen item.
        setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());
    }

    /**
     * Concatenates every entry's bubble in map order, replaces the whole field with the result,
     * and moves the cursor to the end. Any typed text that is not part of a bubble is discarded.
     */
    public void rebindToLine() {
        SpannableStringBuilder newToString = new SpannableStringBuilder();
        for (String fullName : toLineMap.keySet()) {
            ToLineModel newItem = toLineMap.get(fullName);
            newToString.append(newItem.getSpannableStringBuilder());
        }
        setText(newToString);
        setSelection(getText().length());

    }

    /**
     * The bubble is built even on deselect, where only the key is used; removing an absent key
     * does nothing. The token is pushed before rebindToLine so the watcher skips that setText, and
     * then the delegate rebinds its lists. Selecting an existing key again replaces its entry but
     * keeps its original position in the map.
     */
    public void toggleToLineSelection(final T model, final String itemFor, final boolean isSelected) {
        SpannableStringBuilder newItem = BubbleNameFactory.createBubble(context, autoCompleteHandler.getToLineDisplayString(model));
        if (isSelected) {
            toLineMap.put(itemFor, new ToLineModel<>(model, newItem));
        } else {
            toLineMap.remove(itemFor);
        }
        ignoreTextChangeRebindStack.add(new Object());
        rebindToLine();
        autoCompleteHandler.rebindLists();
    }

    public void setAutoCompleteHandler(IAutoCompleteDelegate autoCompleteHandler) {
        this.autoCompleteHandler = autoCompleteHandler;
    }

    public void setReplaceStrings(String[] replaceStrings) {
        this.replaceStrings = replaceStrings;
    }

    /**
     * Pairs a selected model with the bubble text shown for it; both are fixed once built.
     */
    private class ToLineModel<T extends RealmObject> {
        private final T model;
        private final SpannableStringBuilder spannableStringBuilder;

        public ToLineModel(T model, SpannableStringBuilder spannableStringBuilder) {
            this.model = model;
            this.spannableStringBuilder = spannableStringBuilder;
        }

        public T getModel() {
            return model;
        }

        public SpannableStringBuilder getSpannableStringBuilder() {
            return spannableStringBuilder;
        }
    }

    /**
     * Callbacks the field relies on for searching, sorting, showing suggestions, formatting a
     * model's to-line text and reacting to selection changes.
     */
    public interface IAutoCompleteDelegate<T extends RealmObject> {
        RealmResults<T> getAutocompleteSearchResults(String subString);
        void replaceWithAutocompleteResults(List<T> realmResults);
        String getToLineDisplayString(T model);
        void rebindLists();
        void unSelectModel(T model);
        void sort(List<ContactsModel> autocompleteSearchResultsList, String s);
    }
}
