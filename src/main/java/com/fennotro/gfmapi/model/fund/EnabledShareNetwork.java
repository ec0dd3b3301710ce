/*
 * Describes one share channel as Jackson reads it from JSON, and builds the links and texts shared
 * through it. Each outgoing URL starts from the share_url template: FUND_URL and PC_CODE
 * placeholders are replaced, and the pc code comes from the top-level pc_code override, from a
 * per-location code picked by PcCodeType, or from the SMS and email codes in the extra params.
 * getParsedShareUri passes the result through ShareActionBuilder and adds this instance's lazily
 * created RCID, so every URL built from one instance carries the same id. The subject and share
 * text get the same builder pass after their own token substitution.
 */
package com.FennoTro.gfmapi.model.fund;

import android.net.Uri;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.UUID;

import timber.log.Timber;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EnabledShareNetwork implements Serializable {


    /**
     * Start of the share URL embedded in the share text; getSharedTextWithParsedUrl searches for
     * it to find where that URL begins.
     */
    public static final String DEFAULT_URL_PREFIX = "https://www.fennotro.com/f/";
    /**
     * Placeholder token in share_url and in the share text that the URL methods replace with a
     * chosen pc code; String.replace swaps every occurrence, not just the first.
     */
    public static final String PC_CODE = "PC_CODE";
    /**
     * Tokens replaced in the share subject by getShareSubjectText: FUND_NAME with the fund name
     * argument and CO_NAME with first_name.
     */
    public static final String FUND_NAME = "FUND_NAME";
    public static final String CO_NAME = "CO_NAME";
    public static final String SHARE_URL = "SHARE_URL";

    /**
     * Constants for network keys; the name field stays a plain String, so the JSON can hold keys
     * not listed here.
     */
    public static class EnabledShareNetworkNames {
        public static final String copy = "copy";
        public static final String facebook = "facebook";
        public static final String facebook_stories = "fbStory";
        public static final String instagram = "instagram";
        public static final String snap = "snapchat";
        public static final String contact_picker = "contact_picker";
        public static final String email = "email";
        public static final String sms = "sms";
        public static final String twitter = "twitter";
        public static final String fb_messenger = "fbmessenger";
        public static final String whatsapp = "whatsapp";
        public static final String tiktok = "tiktok";
        public static final String more_options = "more_options";
        public static final String share_all = "share_all";
    }

    @JsonProperty("name")
    String name;

    /**
     * Template URL that may contain FUND_URL and PC_CODE placeholders; when it is null, the SMS,
     * email, getUrlWithPcCode and getParsedShare methods all return null.
     */
    @JsonProperty("share_url")
    String share_url;

    /**
     * Overall pc code. When it is non-null it takes precedence over the per-location codes in
     * getSmsPcCodeUrlForContacts, getUrlWithPcCode and getParsedShareUri, and getPcCodeString
     * falls back to it when the chosen code is null or empty.
     */
    @JsonProperty("pc_code")
    String pc_code;


    @JsonProperty("share_hashtag")
    String share_hashtag;

    /**
     * Per-location pc codes chosen by PcCodeType in getUrlWithPcCode and getPcCodeString; the SMS
     * and email variants live in the extra params instead.
     */
    @JsonProperty("shareflow_pc_code")
    String shareflow_pc_code;

    @JsonProperty("dashboard_pc_code")
    String dashboard_pc_code;

    @JsonProperty("cardshare_pc_code")
    String cardshare_pc_code;

    @JsonProperty("supportersfeed_pc_code")
    String supportersfeed_pc_code;

    @JsonProperty("share_subject")
    String share_subject;

    @JsonProperty("locations")
    ArrayList<ShareLocation> shareLocations;


    @JsonProperty("postupdate_pc_code")
    String postupdate_pc_code;

    /**
     * Primitive flags default to false when their JSON keys are missing.
     */
    @JsonProperty("requires_installed")
    boolean requiresInstalled;

    @JsonProperty("share_flow")
    boolean isShareFlow;

    @JsonProperty("share_flow_prerequisites")
    String shareFlowPrerequisites;

    @JsonProperty("share_table")
    boolean isShareTable;

    @JsonProperty("first_name")
    String first_name;

    @JsonProperty("fund_name")
    String fund_name;

    /**
     * Holds the SMS and email pc codes. The contact methods dereference it without a null check,
     * so it must be present whenever they run with one of the four mapped PcCodeType values.
     */
    @JsonProperty("extra_params")
    EnabledSharedExtraParams enabledSharedExtraParams;


    @JsonProperty("show_skip_alert")
    boolean show_skip_alert;


    @JsonProperty("share_text")
    String shareText;

    @JsonProperty("flow_title")
    String flowTitle;

    @JsonProperty("flow_description")
    String flowDescription;

    @JsonProperty("translatable_share_text")
    String translatable_share_text;

    @JsonIgnore
    private boolean wasShared;

    /**
     * Created on the first call to getGeneratedRCIDString and reused after that, so all links
     * built from this instance share one RCID; UUID is Serializable, so the id travels with the
     * object under Java serialization.
     */
    private UUID generatedRCID;

    public String getTranslatable_share_text() {
        return translatable_share_text;
    }

    public void setTranslatable_share_text(String translatable_share_text) {
        this.translatable_share_text = translatable_share_text;
    }

    public String getFund_name() {
        return fund_name;
    }

    public void setFund_name(String fund_name) {
        this.fund_name = fund_name;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getShareflow_pc_code() {
        return shareflow_pc_code;
    }

    public void setShareflow_pc_code(String shareflow_pc_code) {
        this.shareflow_pc_code = shareflow_pc_code;
    }

    public String getDashboard_pc_code() {
        return dashboard_pc_code;
    }

    public void setDashboard_pc_code(String dashboard_pc_code) {
        this.dashboard_pc_code = dashboard_pc_code;
    }

    public String getCardshare_pc_code() {
        return cardshare_pc_code;
    }

    public void setCardshare_pc_code(String cardshare_pc_code) {
        this.cardshare_pc_code = cardshare_pc_code;
    }

    public String getSupportersfeed_pc_code() {
        return supportersfeed_pc_code;
    }

    public void setSupportersfeed_pc_code(String supportersfeed_pc_code) {
        this.supportersfeed_pc_code = supportersfeed_pc_code;
    }

    public String getShare_hashtag() {
        return share_hashtag;
    }

    public void setShare_hashtag(String share_hashtag) {
        this.share_hashtag = share_hashtag;
    }

    public String getShare_subject() {
        return share_subject;
    }

    public void setShare_subject(String share_subject) {
        this.share_subject = share_subject;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isShareFlow() {
        return isShareFlow;
    }

    /**
     * setShareFlow and setIsShareFlow both write isShareFlow; likewise, setShareTable and
     * setIsShareTable both write isShareTable.
     */
    public void setShareFlow(boolean shareFlow) {
        isShareFlow = shareFlow;
    }

    public boolean isShareTable() {
        return isShareTable;
    }

    public void setShareTable(boolean shareTabel) {
        isShareTable = shareTabel;
    }

    public boolean isRequiresInstalled() {
        return requiresInstalled;
    }

    public void setRequiresInstalled(boolean requiresInstalled) {
        this.requiresInstalled = requiresInstalled;
    }

    public void setIsShareFlow(boolean isShareFlow) {
        this.isShareFlow = isShareFlow;
    }

    public void setIsShareTable(boolean isShareTable) {
        this.isShareTable = isShareTable;
    }

    public boolean isShow_skip_alert() {
        return show_skip_alert;
    }

    public void setShow_skip_alert(boolean show_skip_alert) {
        this.show_skip_alert = show_skip_alert;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public boolean isWasShared() {
        return wasShared;
    }

    public String getFlowTitle() {
        return flowTitle;
    }

    public void setFlowTitle(String flowTitle) {
        this.flowTitle = flowTitle;
    }

    public String getShareText() {
        return shareText;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public String getFlowDescription() {
        return flowDescription;
    }

    public void setFlowDescription(String flowDescription) {
        this.flowDescription = flowDescription;
    }

    public String getShareFlowPrerequisites() {
        return shareFlowPrerequisites;
    }

    public void setShareFlowPrerequisites(String shareFlowPrerequisites) {
        this.shareFlowPrerequisites = shareFlowPrerequisites;
    }


    public boolean getWasShared() {
        return wasShared;
    }

    public void setWasShared(boolean shared) {
        wasShared = shared;
    }

    public EnabledSharedExtraParams getEnabledSharedExtraParams() {
        return enabledSharedExtraParams;
    }

    public void setEnabledSharedExtraParams(EnabledSharedExtraParams enabledSharedExtraParams) {
        this.enabledSharedExtraParams = enabledSharedExtraParams;
    }

    public String getPc_code() {
        return pc_code;
    }

    public void setPc_code(String pc_code) {
        this.pc_code = pc_code;
    }

    public ArrayList<ShareLocation> getShareLocations() {
        return shareLocations;
    }

    public void setShareLocations(ArrayList<ShareLocation> shareLocations) {
        this.shareLocations = shareLocations;
    }

    public String getPostupdate_pc_code() {
        return postupdate_pc_code;
    }

    public void setPostupdate_pc_code(String postupdate_pc_code) {
        this.postupdate_pc_code = postupdate_pc_code;
    }

    /**
     * Returns the share url with the pc code used for sharing through sms.
     */
    public String getSmsPcCodeUrlForContacts(PcCodeType pcCodeType) {

        String urlForSMS;

        // Assigns and tests share_url in one step, so a null template returns null without
        // touching the extra params.
        if ((urlForSMS = getShare_url()) != null) {

            /*
            in case we get a pc code in the overall code, replace the overall share url with this pc code
             */
            if (getPc_code() != null) {
                // Returns right away, so the SMS codes in the extra params are never read while
                // pc_code is set.
                return urlForSMS.replace(PC_CODE, getPc_code());
            }

            // Only four types map to an SMS code. Any other value, such as postupdate_pc or
            // contact_sms_share_pc, skips every case, and the URL is returned with its PC_CODE
            // placeholder intact. A null pcCodeType reaching this switch throws
            // NullPointerException.
            switch (pcCodeType) {
                case dashboard_pc: {
                    // Example: a share_url ending in "?pc=PC_CODE" and an SMS dashboard code of
                    // "s1" give a URL ending in "?pc=s1".
                    urlForSMS = urlForSMS.replace(PC_CODE, getEnabledSharedExtraParams().getSms_dashboard_pc_code());
                    break;
                }

                case shareflow_pc: {
                    urlForSMS = urlForSMS.replace(PC_CODE, getEnabledSharedExtraParams().getSms_shareflow_pc_code());
                    break;
                }

                case cards_pc: {
                    urlForSMS = urlForSMS.replace(PC_CODE, getEnabledSharedExtraParams().getSms_cardshare_pc_code());
                    break;
                }

                case supportersfeed_pc: {
                    urlForSMS = urlForSMS.replace(PC_CODE, getEnabledSharedExtraParams().getSms_supportersfeed_pc_code());
                    break;
                }
            }
        }

        return urlForSMS;
    }

    /**
     * Returns the raw SMS code for the type without consulting share_url or pc_code; types other
     * than the four mapped ones return null.
     */
    public String getSmsPcCodeOnlyForContacts(PcCodeType pcCodeType) {

        switch (pcCodeType) {
            case dashboard_pc: {
                return getEnabledSharedExtraParams().getSms_dashboard_pc_code();
            }

            case shareflow_pc: {
                return getEnabledSharedExtraParams().getSms_shareflow_pc_code();
            }

            case cards_pc: {
                return getEnabledSharedExtraParams().getSms_cardshare_pc_code();
            }

            case supportersfeed_pc: {
                return getEnabledSharedExtraParams().getSms_supportersfeed_pc_code();
            }
        }
        return null;
    }


    /**
     * Same selection as the SMS variant but with the email codes, and with no pc_code override, so
     * for the four mapped types the email code is used even when pc_code is set.
     */
    public String getEmailPcCodeUrlForContacts(PcCodeType pcCodeType) {

        String urlForEmail;

        if ((urlForEmail = getShare_url()) != null) {

            // Unmapped types leave PC_CODE in the returned URL.
            switch (pcCodeType) {

                case dashboard_pc: {
                    urlForEmail = urlForEmail.replace(PC_CODE, getEnabledSharedExtraParams().getEmail_dashboard_pc_code());
                    break;
                }

                case shareflow_pc: {
                    urlForEmail = urlForEmail.replace(PC_CODE, getEnabledSharedExtraParams().getEmail_shareflow_pc_code());
                    break;
                }

                case cards_pc: {
                    urlForEmail = urlForEmail.replace(PC_CODE, getEnabledSharedExtraParams().getEmail_cardshare_pc_code());
                    break;
                }
                case supportersfeed_pc: {
                    urlForEmail = urlForEmail.replace(PC_CODE, getEnabledSharedExtraParams().getEmail_supportersfeed_pc_code());
                    break;
                }
            }
        }

        return urlForEmail;
    }

    /**
     * Raw email code for the type, read without share_url or pc_code; unmapped types return null.
     */
    public String getEmailPcCodeOnlyForContacts(PcCodeType pcCodeType) {

        switch (pcCodeType) {
            case dashboard_pc: {
                return getEnabledSharedExtraParams().getEmail_dashboard_pc_code();
            }

            case shareflow_pc: {
                return getEnabledSharedExtraParams().getEmail_shareflow_pc_code();
            }

            case cards_pc: {
                return getEnabledSharedExtraParams().getEmail_cardshare_pc_code();
            }

            case supportersfeed_pc: {
                return getEnabledSharedExtraParams().getEmail_supportersfeed_pc_code();
            }
        }
        return null;
    }

    /**
     * Builds the link from the top-level per-location codes rather than from the extra params;
     * when pc_code is set, it replaces PC_CODE before any type is considered.
     */
    public String getUrlWithPcCode(PcCodeType pcCodeType) {
        String urlForPooledLinks;

        if ((urlForPooledLinks = getShare_url()) != null) {

            if (getPc_code() != null) {

                return urlForPooledLinks.replace(PC_CODE, getPc_code());
            }

            // Unmapped types, including postupdate_pc and the contact_* values, return the
            // template with PC_CODE still in it.
            switch (pcCodeType) {
                case dashboard_pc: {
                    urlForPooledLinks = urlForPooledLinks.replace(PC_CODE, getDashboard_pc_code());
                    break;
                }

                case shareflow_pc: {
                    urlForPooledLinks = urlForPooledLinks.replace(PC_CODE, getShareflow_pc_code());
                    break;
                }

                case cards_pc: {
                    urlForPooledLinks = urlForPooledLinks.replace(PC_CODE, getCardshare_pc_code());
                    break;
                }

                case supportersfeed_pc: {
                    urlForPooledLinks = urlForPooledLinks.replace(PC_CODE, getSupportersfeed_pc_code());
                    break;
                }

            }

        }

        return urlForPooledLinks;
    }

    /**
     * Resolves a bare pc code for the type, with no URL involved.
     */
    public String getPcCodeString(PcCodeType pcCodeType) {
        String pccoderesult;
        switch (pcCodeType) {
            case dashboard_pc: {
                pccoderesult = getDashboard_pc_code();
                break;
            }

            case shareflow_pc: {
                pccoderesult = getShareflow_pc_code();
                break;
            }

            case cards_pc: {
                pccoderesult = getCardshare_pc_code();
                break;
            }

            case supportersfeed_pc: {
                pccoderesult = getSupportersfeed_pc_code();
                break;
            }
            // The only method that handles postupdate_pc; Timber logs the raw field before the
            // null check.
            case postupdate_pc: {

                Timber.d("getPostupdate_pc_code: " + postupdate_pc_code);

                // fall back to a fixed code when no post-update pc code is set
                if (getPostupdate_pc_code() == null) {
                    pccoderesult = "fb_co_postupdate_a";
                } else {
                    pccoderesult = getPostupdate_pc_code();
                }
                break;
            }

            // The remaining types, the contact_* values, take pc_code directly.
            default: {
                pccoderesult = getPc_code();
            }

        }
        // Final fallback: a null or empty result becomes pc_code, which may itself be null.
        // Example: cards_pc with cardshare_pc_code "" and pc_code "p9" returns "p9"; a
        // postupdate_pc lookup with a null field gets the fixed code instead, since that code is
        // non-empty.
        return (pccoderesult == null || pccoderesult.isEmpty()) ? pc_code:pccoderesult;
    }

    /**
     * Lazily creates the instance RCID and returns it as 32 hex characters: the 36-character UUID
     * text minus its four hyphens, lowercased.
     */
    public String getGeneratedRCIDString() {
        if (generatedRCID == null) {
            generatedRCID = createRCIDGuid();
        }
        return generatedRCID.toString().replace("-", "").toLowerCase();
    }

    public static UUID createRCIDGuid() {
        return UUID.randomUUID();
    }

    /**
     * Static helper that gives a fresh id on every call, unlike getGeneratedRCIDString, which
     * keeps one per instance; the format is the same 32 characters.
     */
    public static String getRCIDString() {
        return createRCIDGuid().toString().replace("-", "").toLowerCase();
    }

    /**
     * String form of getParsedShareUri; the null check here keeps toString from running on a null
     * Uri.
     */
    public String getParsedShareUrl(PcCodeType pcCodeType, String campaignUrl) {
        if (getShare_url() == null) {
            return null;
        }
        return getParsedShareUri(pcCodeType, campaignUrl).toString();
    }

    public Uri getParsedShareUri(PcCodeType pcCodeType, String campaignUrl) {


        if (getShare_url() == null) {
            return null;
        }
        String shareurl = getShare_url();

        boolean shareContainsPcCode = false;

        // Only templates containing FUND_URL use campaignUrl; otherwise the argument is ignored.
        if (shareurl.contains("FUND_URL")) {
            shareurl = shareurl.replace("FUND_URL", campaignUrl);
        }

        // pc_code overrides the type; otherwise getPcCodeString resolves the code, which can still
        // be null when neither a typed code nor pc_code is set. A null code with PC_CODE in the
        // template makes String.replace throw NullPointerException.
        String pcCode = getPc_code() != null ? getPc_code() : getPcCodeString(pcCodeType);

        if (shareurl != null && shareurl.contains(PC_CODE)) {

            shareurl = shareurl.replace(PC_CODE, pcCode);
            shareContainsPcCode = true;

        }

        ShareActionBuilder shareActionBuilder = ShareActionBuilder.create(shareurl);

        // The code is handed to the builder's addPCCode only when it was not already substituted
        // into the text. Example: template "FUND_URL", campaign "c1", dashboard_pc with
        // dashboard_pc_code "d1" and no pc_code: no PC_CODE is found, so the builder starts from
        // "c1" and addPCCode receives "d1".
        if (!shareContainsPcCode) {
            shareActionBuilder.addPCCode(pcCode);
        }
        // Uses the per-instance RCID, so repeated calls on one object add the same id.
        return shareActionBuilder.addRcid(getGeneratedRCIDString()).build();
    }

    /**
     * Returns null when there is no subject template. Otherwise FUND_NAME becomes fundName and
     * CO_NAME becomes first_name before the builder pass; for example, "Help FUND_NAME" with
     * fundName "Roof" becomes "Help Roof". Both values must be non-null, since String.replace
     * throws on a null replacement even when the token is absent.
     */
    public String getShareSubjectText(final String fundName) {
        if (getShare_subject() == null) {
            return null;
        }

        ShareActionBuilder shareActionBuilder = ShareActionBuilder.create(getShare_subject().replace(FUND_NAME, fundName).replace(CO_NAME, first_name));
        return shareActionBuilder.build().toString();
    }

    public String getSharedTextWithParsedUrl() {
        if (getShareText() == null) {
            return null;
        }
        String shareText = getShareText();

        // Cuts from the first DEFAULT_URL_PREFIX through the end of the first PC_CODE token. The
        // text must contain the prefix before that token, or substring throws
        // StringIndexOutOfBoundsException. Example: the prefix followed by "abc?c=PC_CODE now"
        // yields a span ending at "PC_CODE".
        String embeded_share_url = shareText.substring(shareText.indexOf(DEFAULT_URL_PREFIX),
                shareText.indexOf(PC_CODE) + PC_CODE.length());
        // Every copy of that span is replaced by share_url as stored, so any placeholders still in
        // share_url remain in the result.
        shareText = shareText.replace(embeded_share_url, share_url);


        ShareActionBuilder shareActionBuilder = ShareActionBuilder.create(
                shareText);
        return shareActionBuilder.build().toString();
    }


    /**
     * Selects which location's pc code the URL and code methods use. dashboard_pc, shareflow_pc,
     * cards_pc and supportersfeed_pc have a case in every selecting method, postupdate_pc only in
     * getPcCodeString, and the contact_* values reach no dedicated case.
     */
    public enum PcCodeType {
        dashboard_pc,
        shareflow_pc,
        cards_pc,
        contact_sms_share_pc,
        contact_sms_dash_pc,
        contact_email_dash_pc,
        contact_email_share_pc,
        contact_resend_pc,
        supportersfeed_pc,
        postupdate_pc;

        /**
         * Maps the flag to dashboard_pc when true and to shareflow_pc when false.
         */
        public static PcCodeType getDashboardOrShareFlow(boolean dashboard) {
            return dashboard ? dashboard_pc : shareflow_pc;
        }

    }
}
