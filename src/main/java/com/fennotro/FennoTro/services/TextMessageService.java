package com.FennoTro.FennoTro.services;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.FennoTro.data.database.realms.IFundModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.data.service.StringFormatting;
import com.FennoTro.gfmapi.model.fund.EnabledShareNetwork;
import com.FennoTro.logging.BaseLogger;

/**
 * Text Message Service is used for text to Supporters as part of the Share Flow
 */
public class TextMessageService {

    private Context context;
    private RealmRepository realmRepository;
    private BaseLogger logger;
    private WrappedLocTranslator wrappedLocTranslator;

    public TextMessageService(Context context, RealmRepository realmRepository, BaseLogger logger) {
        this.context = context;
        this.logger = logger;
        this.wrappedLocTranslator = new WrappedLocTranslator(logger, context);
        this.realmRepository = realmRepository;
    }

    /**
     * Create and share dialog with Intent to the device TextMessage application
     *
     * @param enabledNetwork
     * @param pcCodeType
     * @param phoneNumber
     * @param currentFund
     */
    public void showTextDialog(EnabledShareNetwork enabledNetwork, EnabledShareNetwork.PcCodeType pcCodeType, String phoneNumber, IFundModel currentFund) {
        // Returns silently when the network check fails, and nothing is shown.
        if (!ServiceCheck.checkEnabledNetwork(enabledNetwork)) {
            return;
        }

        logger.info("message: " + enabledNetwork.getShareText());
        String message = GFMTextHelper.getTranslatedShareText(enabledNetwork, this.realmRepository, currentFund, wrappedLocTranslator);

        Intent smsIntent = new Intent();
        smsIntent.setAction(Intent.ACTION_SENDTO);

        // An empty number gives a bare "smsto:" URI, so the user picks recipients in the messaging
        // app.
        if (!StringFormatting.isEmpty(phoneNumber)) {
            smsIntent.setData(Uri.parse("smsto:" + phoneNumber));
        } else {
            smsIntent.setData(Uri.parse("smsto:"));
        }
        // The body is the translated text, a newline, then the share URL. If the text is empty,
        // the body is only the URL.
        smsIntent.putExtra("sms_body", !StringFormatting.isEmpty(message) ? new StringBuilder(message).append("\n").append(enabledNetwork.getShare_url()).toString() : enabledNetwork.getShare_url());
        // With no app to handle the intent, nothing happens. Otherwise the result comes back to
        // the Activity under request code REQUEST_CODE_SMS_SENT.
        if (smsIntent.resolveActivity(context.getPackageManager()) != null) {
            ((Activity) context).startActivityForResult(smsIntent, NavigationService.RequestCodes.REQUEST_CODE_SMS_SENT);
        }
    }
}
