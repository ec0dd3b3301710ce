/*
 * Shares a fundraiser to WhatsApp by building a plain-text send intent restricted to the WhatsApp
 * package and launching it for a result. The message is the translated share text for the network
 * and fund, with a placeholder token swapped for a cleaned, shortened fund description, then a
 * newline and the share URL. The context passed to the constructor must be an Activity because it
 * is cast before launching. If no app can handle the intent, a long toast is shown instead.
 */
package com.FennoTro.FennoTro.services;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.FennoTro.data.database.realms.IFundModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.gfmapi.model.fund.EnabledShareNetwork;
import com.FennoTro.logging.BaseLogger;

/**
 * Contains functionality for:
 * posting a share to WhatsApp
 */
public class WhatsAppService {

    /**
     * Marker searched for in the translated share text; each occurrence is replaced by the
     * shortened fund description.
     */
    private static final String FUND_DESCRIPTION = "FUND_DESCRIPTION";

    private Context context;
    private BaseLogger logger;

    private WrappedLocTranslator wrappedLocTranslator;
    private RealmRepository realmRepository;

    public WhatsAppService(Context context, RealmRepository repository, BaseLogger logger) {
        this.context = context;
        this.logger = logger;
        this.wrappedLocTranslator = new WrappedLocTranslator(logger, context);
        this.realmRepository = repository;
    }

    // Sends the share text to WhatsApp's intent, which opens the message composer
    // with the provided text already present
    public void shareWithWhatsApp(EnabledShareNetwork network, IFundModel fundModel) {
        // May be null, in which case the intent is still launched but carries no EXTRA_TEXT.
        String baseText = GFMTextHelper.getTranslatedShareText(network, realmRepository, fundModel, wrappedLocTranslator);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Restricting the intent to this package means startActivityForResult throws
        // ActivityNotFoundException when WhatsApp is not installed, which the catch below handles.
        intent.setPackage("com.whatsapp");

        if (baseText != null) {
            // Example: "Help us: FUND_DESCRIPTION" becomes "Help us: <cleaned description>...",
            // while text without the marker is sent unchanged; the fund's description must be
            // non-null when the marker is present.
            String translatedShareText = baseText.contains(FUND_DESCRIPTION)
                    ? getFundraiserDescription(baseText, fundModel.getFund_description())
                    : baseText;
            intent.putExtra(Intent.EXTRA_TEXT, translatedShareText + "\n" + network.getShare_url());
        }

        // The result comes back to the Activity's onActivityResult under the WhatsApp request
        // code.
        try {
            ((Activity) context).startActivityForResult(intent, NavigationService.RequestCodes.REQUEST_CODE_WHATSAPP_SENT);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "Whatsapp not installed", Toast.LENGTH_LONG).show();
        }
    }

    // Takes base share language and concatenates truncated fundraiser description
    private String getFundraiserDescription(String sharebaseText, String description) {
        // Strips anything between angle brackets, so "<p>Help <b>Sam</b></p>" becomes "Help Sam".
        description = description.replaceAll("<[^>]*>", "");
        // Keeps at most the first 300 characters; the "..." suffix below is added whether or not
        // the text was cut.
        if (description.length() > 300) {
            description = description.substring(0, 300);
        }
        return sharebaseText.replace(FUND_DESCRIPTION, description.concat("..."));
    }
}
