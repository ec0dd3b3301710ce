/*
 * Builds localized text by looking up a key through the translator and then replacing placeholder
 * tokens in the result. getTranslatedShareText chooses between translated text and the network's
 * plain share text, and it fills the token map from the fund model when one is given.
 */
package com.FennoTro.FennoTro.services;

import com.FennoTro.data.database.realms.IFundModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.data.service.StringFormatting;
import com.FennoTro.gfmapi.model.fund.EnabledShareNetwork;

import java.util.LinkedHashMap;
import java.util.Map;

public class GFMTextHelper {
    /**
     * These are literal tokens, replaced as plain substrings rather than patterns.
     */
    private static final String FUND_NAME = "FUND_NAME";
    private static final String CO_NAME = "CO_NAME";

    public static String getTranslatedShareText(EnabledShareNetwork shareNetwork, RealmRepository realmRepository, IFundModel fundModel, WrappedLocTranslator wrappedLocTranslator) {
        String shareMsg;
        // Example: if a translatable key exists and fundModel is null, FUND_NAME becomes the
        // network's fund name and CO_NAME is removed by replacing it with an empty string.
        if (!StringFormatting.isEmpty(shareNetwork.getTranslatable_share_text())) {
            LinkedHashMap<String, String> textMapping = new LinkedHashMap<>();

            if (fundModel != null) {
                textMapping.put(FUND_NAME, StringFormatting.formatHtmlWithoutNewLine(fundModel.getFund_name()));
                textMapping.put(CO_NAME, fundModel.getUser_name());
            } else {
                textMapping.put(FUND_NAME, shareNetwork.getFund_name());
                textMapping.put(CO_NAME, "");
            }

            // The result can be null here if no translator is passed, even though a key exists.
            shareMsg = getTranslatedText(wrappedLocTranslator, shareNetwork.getTranslatable_share_text(), textMapping);
        } else {
            shareMsg = shareNetwork.getShareText();
        }
        return shareMsg;
    }

    public static String getTranslatedText(WrappedLocTranslator wrappedLocTranslator, String translatableKey, LinkedHashMap<String, String> textMapping) {
        // When there is no translator or no key, this returns null rather than the key.
        if (wrappedLocTranslator == null || StringFormatting.isEmpty(translatableKey)) {
            return null;
        }

        if (textMapping == null) {
            return wrappedLocTranslator.localizeString(translatableKey);
        }

        String translatedText;
        translatedText = wrappedLocTranslator.localizeString(translatableKey);
        // Replacements run in the insertion order that LinkedHashMap keeps, so if one value
        // contains a token that comes later in the map, that token gets replaced as well.
        for (Map.Entry<String, String> entry : textMapping.entrySet()) {
            if (!StringFormatting.isEmpty(entry.getKey())) {
                String replaceString = entry.getValue();
                // A null or empty value deletes the token rather than leaving it in the text.
                if (StringFormatting.isEmpty(replaceString)) {
                    replaceString = "";
                }
                translatedText = translatedText.replace(entry.getKey(), replaceString);
            }
        }
        return translatedText;
    }
}
