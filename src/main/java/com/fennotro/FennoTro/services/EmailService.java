/*
 * Opens email composers through ACTION_SENDTO mailto intents and validates addresses with a regex.
 * The share overload builds the subject and body either from a translatable template filled with
 * fund and share values or from the share network's own text, then starts the composer for a
 * result. The other overloads only prefill recipients and, optionally, a subject. Every overload
 * starts nothing when no app can handle the intent.
 */
package com.FennoTro.FennoTro.services;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.FennoTro.FennoTro.FennoTroApplication;
import com.FennoTro.data.database.realms.IFundModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.data.service.StringFormatting;
import com.FennoTro.gfmapi.model.fund.EnabledShareNetwork;
import com.FennoTro.logging.BaseLogger;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmailService {

    private Context context;
    WrappedLocTranslator wrappedLocTranslator;
    private RealmRepository realmRepository;
    BaseLogger logger;

    public EmailService(Context context, BaseLogger logger) {

        this.context = context;
        this.logger = logger;
        this.wrappedLocTranslator = new WrappedLocTranslator(logger, context);
    }

    public EmailService(Context context, RealmRepository realmRepository, BaseLogger logger) {

        this(context, logger);
        this.realmRepository = realmRepository;
    }

    FennoTroApplication application;

    public FennoTroApplication getApplication() {
        return application;
    }

    /**
     * Returns early, sending nothing, when the share network fails ServiceCheck.
     */
    public void sendEmail(EnabledShareNetwork enabledShareNetwork,
                                 EnabledShareNetwork.PcCodeType pcCodeType,
                                 String recipientEmailAddresses[],
                                 IFundModel fund) {

        if (!ServiceCheck.checkEnabledNetwork(enabledShareNetwork)) {
            return;
        }

        String sharedText;
        String formattedSubjectText;
        if (!StringFormatting.isEmpty(enabledShareNetwork.getTranslatable_share_text())) {

            LinkedHashMap<String, String> templateProperties = new LinkedHashMap<>();
            // CO_NAME falls back to the share network's first name when the fund's user name is
            // null or empty. Without a fund, FUND_NAME takes the first name and CO_NAME is empty.
            if (fund != null) {
                String coName = fund.getUser_name();
                if (coName == null || coName.isEmpty())  {
                    coName = enabledShareNetwork.getFirst_name();
                }
                templateProperties.put(FUND_NAME,
                        StringFormatting.formatHtmlWithoutNewLine(fund.getFund_name()));
                templateProperties.put(CO_NAME, coName);
            } else {
                templateProperties.put(FUND_NAME, enabledShareNetwork.getFirst_name());
                templateProperties.put(CO_NAME, "");
            }

            templateProperties.put(SHARE_URL, enabledShareNetwork.getShare_url());
            templateProperties.put(FIRST_NAME, enabledShareNetwork.getFirst_name());

            // The body and the subject are filled from the same four properties, so each
            // placeholder means the same thing in both.
            sharedText = GFMTextHelper.getTranslatedText(wrappedLocTranslator,
                    enabledShareNetwork.getTranslatable_share_text(), templateProperties);

            formattedSubjectText =
                    GFMTextHelper.getTranslatedText(wrappedLocTranslator,
                            enabledShareNetwork.getShare_subject(), templateProperties);
        } else {
            sharedText = wrappedLocTranslator.localizeString(
                    enabledShareNetwork.getSharedTextWithParsedUrl());
            // Without a fund, the subject takes the first name, as FUND_NAME does above.
            String shareSubject = enabledShareNetwork.getShareSubjectText(fund != null
                    ? StringFormatting.formatHtmlWithoutNewLine(fund.getFund_name())
                    : enabledShareNetwork.getFirst_name());
            formattedSubjectText = wrappedLocTranslator.localizeString(shareSubject);
        }

        Intent intent = new Intent(Intent.ACTION_SENDTO);

        // Recipients are added only when at least one is given; a null or empty array leaves the
        // To field for the user to fill.
        if (recipientEmailAddresses != null && recipientEmailAddresses.length != 0) {

            intent.putExtra(Intent.EXTRA_EMAIL, recipientEmailAddresses);
        }

        // Using mailto: data with ACTION_SENDTO limits the handlers to email apps.
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, formattedSubjectText);
        intent.putExtra(Intent.EXTRA_TEXT, sharedText);

        // With no email app installed, nothing happens. Context must be an Activity, and request
        // code REQUEST_CODE_EMAIL_SENT is returned to its onActivityResult.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            ((Activity) context).startActivityForResult(intent, NavigationService.RequestCodes.REQUEST_CODE_EMAIL_SENT);
        }
    }

    /**
     * Unlike the share overload, this starts the composer without expecting a result and without a
     * subject.
     */
    public void sendEmail(String recipientEmailAddresses[]) {

        Intent intent = new Intent(Intent.ACTION_SENDTO);

        if (recipientEmailAddresses != null && recipientEmailAddresses.length != 0) {

            intent.putExtra(Intent.EXTRA_EMAIL, recipientEmailAddresses);
        }

        intent.setData(Uri.parse("mailto:"));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    public void sendEmail(String recipientEmailAddresses[], String subject) {

        Intent intent = new Intent(Intent.ACTION_SENDTO);

        if (recipientEmailAddresses != null && recipientEmailAddresses.length != 0) {

            intent.putExtra(Intent.EXTRA_EMAIL, recipientEmailAddresses);
        }

        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);

        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Set by each validate call and shared by all callers, so they hold the pattern and matcher of
     * the last address validated.
     */
    public static Pattern pattern;
    public static Matcher matcher;
    private static final String SHARE_URL = "SHARE_URL";
    private static final String FUND_NAME = "FUND_NAME";
    private static final String FIRST_NAME = "FIRST_NAME";
    private static final String CO_NAME = "CO_NAME";
    private static final String TAG = "EmailService";

    private static final String EMAIL_PATTERN =
            "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
                    + "[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$";

    /**
     * Compiles the pattern on every call. A null email throws NullPointerException from matcher.
     */
    public static boolean validate(String email) {
        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(email);
        return matcher.matches();
    }
}
