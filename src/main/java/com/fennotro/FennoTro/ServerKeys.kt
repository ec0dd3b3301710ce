/*
 * Pairs Android string resources with fixed English phrases, so that a caller holding English text
 * can find the matching resource string. The constructor resolves every resource through the
 * supplied Context once and stores the results, while a parallel set of properties holds the
 * literal English phrases for the same items. getServerKeys then builds a new HashMap keyed by
 * each English phrase, with the stored resource string as its value, so lookup is an exact,
 * case-sensitive match on the whole phrase. No resource is read after construction, and
 * getServerKeys can be called any number of times; each call reads the current values of the var
 * properties.
 */
package com.FennoTro.FennoTro

import android.content.Context
import java.util.HashMap

/**
 * Every property initializer below runs in the constructor, so the Context must already be able to
 * resolve resources when an instance is created. The stored strings stay as they were resolved
 * then, and a later locale or configuration change reaches them only through a new instance. The
 * Context itself is not kept as a property.
 */
class ServerKeys(context: Context){
    //Campaign Creation Page/Manage Campaign Page Keys - English
    val flowTitleSMS = context.getString(R.string.flow_title_sms)
    val flowDescSMS = context.getString(R.string.flow_desc_sms)
    val flowTitleFB = context.getString(R.string.flow_title_fb)
    val flowDescFB = context.getString(R.string.flow_desc_fb)
    val flowTitleEM = context.getString(R.string.flow_title_em)
    val flowDescEM = context.getString(R.string.flow_desc_em)
    val flowSubjectEM = context.getString(R.string.flow_subj_em)
    /**
     * flowTitvalW_Key holds "Share on Twitter", the same phrase as ac3_title_Key, so in the map
     * built by getServerKeys this value is replaced by ac3_title, which is put later.
     */
    val flowTitvalW = context.getString(R.string.flow_title_tw)
    val flowDescTW = context.getString(R.string.flow_desc_tw)
    val flowSubjTW = context.getString(R.string.flow_subj_tw)
    val flowTitleIG = context.getString(R.string.flow_title_ig)
    val flowDescIG = context.getString(R.string.flow_desc_ig)
    val flowTitleFM = context.getString(R.string.flow_title_fm)
    val flowDescFM = context.getString(R.string.flow_desc_fm)
    val flowTitleWA = context.getString(R.string.flow_title_wa)
    val flowDescWA = context.getString(R.string.flow_desc_wa)
    val flowTitleCP = context.getString(R.string.flow_title_cp)
    val flowDescCP = context.getString(R.string.flow_desc_cp)
    val flowSubjCP = context.getString(R.string.flow_subj_cp)
    val flowDescTX = context.getString(R.string.flow_desc_tx)
    val flowDesc1EM = context.getString(R.string.flow_desc1_em)
    val flowDesc2EM = context.getString(R.string.flow_desc2_em)
    val flowCopyCP = context.getString(R.string.copy)
    /**
     * Declared var, unlike most neighbours. getServerKeys reads it at call time, so a reassignment
     * made before the call is what the map holds.
     */
    var flowDescTwitter = context.getString(R.string.flow_desc_tw_share_flow)
    var flowDescEmail = context.getString(R.string.flow_desc_email)


    //Fee Land Keys

    val countryFeeUS = context.getString(R.string.country_fee_us)
    val countryFeeGB = context.getString(R.string.country_fee_gb)
    val countryFeeAU = context.getString(R.string.country_fee_au)
    val countryFeeEEA = context.getString(R.string.country_fee_eea)

    //Category Keys
    val categoryNone = context.getString(R.string.none_category)
    /**
     * Category values come in numbered pairs such as Can0 and Can1, whose English keys are a long
     * and a short label. Both forms map to their own resource, so either label can be looked up.
     */
    val categoryCan0 = context.getString(R.string.catergy_can0)
    val categoryCan1= context.getString(R.string.catergy_can1)
    val categoryCan2 = context.getString(R.string.catergy_can2)
    val categoryIVF0 = context.getString(R.string.catergy_ivf0)
    val categoryIVF1 = context.getString(R.string.catergy_ivf1)
    val categoryCol0 = context.getString(R.string.catergy_col0)
    val categoryCol1 = context.getString(R.string.catergy_col1)
    val categoryCla0 = context.getString(R.string.catergy_cla0)
    val categoryExt0 = context.getString(R.string.catergy_ext0)
    val categoryMis0 = context.getString(R.string.catergy_mis0)
    val categoryMed0 = context.getString(R.string.catergy_med0)
    val categoryMed1 = context.getString(R.string.catergy_med1)
    val categoryMem0 = context.getString(R.string.catergy_mem0)
    val categoryMem1 = context.getString(R.string.catergy_mem1)
    val categoryEme0 = context.getString(R.string.catergy_eme0)
    val categoryEme1 = context.getString(R.string.catergy_eme1)
    val categoryEdu0 = context.getString(R.string.catergy_edu0)
    val categoryEdu1 = context.getString(R.string.catergy_edu1)
    val categoryAni0 = context.getString(R.string.catergy_ani0)
    val categoryAni1 = context.getString(R.string.catergy_ani1)
    val categorySpo0 = context.getString(R.string.catergy_spo0)
    val categorySpo1 = context.getString(R.string.catergy_spo1)
    val categoryCre0 = context.getString(R.string.catergy_cre0)
    val categoryCre1 = context.getString(R.string.catergy_cre1)
    val categoryFai0 = context.getString(R.string.catergy_fai0)
    val categoryFai1 = context.getString(R.string.catergy_fai1)
    val categoryVol0 = context.getString(R.string.catergy_vol0)
    val categoryVol1 = context.getString(R.string.catergy_vol1)
    val categoryWis0 = context.getString(R.string.catergy_wis0)
    val categoryWis1 = context.getString(R.string.catergy_wis1)
    val categoryCha0 = context.getString(R.string.catergy_cha0)
    val categoryCha1 = context.getString(R.string.catergy_cha1)
    val categoryCom0 = context.getString(R.string.catergy_com0)
    val categoryCom1 = context.getString(R.string.catergy_com1)
    val categoryEve0 = context.getString(R.string.catergy_eve0)
    val categoryEve1 = context.getString(R.string.catergy_eve1)
    val categoryTra0 = context.getString(R.string.catergy_tra0)
    val categoryTra1 = context.getString(R.string.catergy_tra1)
    val categoryFam0 = context.getString(R.string.catergy_fam0)
    val categoryFam1 = context.getString(R.string.catergy_fam1)
    val categoryWed0 = context.getString(R.string.catergy_wed0)
    val categoryWed1 = context.getString(R.string.catergy_wed1)
    val categoryBus0 = context.getString(R.string.catergy_bus0
    )
    val categoryBus1 = context.getString(R.string.catergy_bus1)
    val categoryComp0 = context.getString(R.string.catergy_comp0)
    val categoryComp1 = context.getString(R.string.catergy_comp1)
    val categoryOther = context.getString(R.string.catergy_other)

    //Alerts
    val alertActionRequired = context.getString(R.string.alert_action_required)
    val alertActionRecommended = context.getString(R.string.alert_action_recommended)
    val alertCampaignInactive = context.getString(R.string.alert_campaign_inactive)
    val alertCampaignSuspended = context.getString(R.string.alert_campaign_suspended)
    val alertUnderReview = context.getString(R.string.alert_under_review)
    /**
     * The keys for these two values carry the literal token DUE_BY, so a lookup must use the text
     * before a date replaces that token.
     */
    val alert_payments_generic_kyc_required_or_inactivate = context.getString(R.string.alert_payments_generic_kyc_required_or_inactivate)
    val alert_payments_generic_kyc_required_or_refund = context.getString(R.string.alert_payments_generic_kyc_required_or_refund)


    //Campaign Tasks Feed English
    val updateAction = context.getString(R.string.update_action)
    val liveCampaign = context.getString(R.string.live_campaign_action)
    val firstDonation = context.getString(R.string.first_donation_action)
    val beneAssignedAction = context.getString(R.string.bene_assigned_action)
    val goalReached = context.getString(R.string.goal_reached_action)
    /**
     * Titles and descriptions are held as separate fields and get separate entries. Because
     * several descriptions share wording with other keys, a later put can replace an earlier
     * value, as described at getServerKeys.
     */
    val ac1_title = context.getString(R.string.ac1_title)
    val ac1_desc= context.getString(R.string.ac1_desc)
    val ac2_title = context.getString(R.string.ac2_title)
    val ac2_desc= context.getString(R.string.ac2_desc)
    val ac3_title = context.getString(R.string.ac3_title)
    val ac3_desc= context.getString(R.string.ac3_desc)
    val ac4_title = context.getString(R.string.ac4_title)
    val ac4_desc= context.getString(R.string.ac4_desc)
    val ac5_title = context.getString(R.string.ac5_title)
    val ac5_desc= context.getString(R.string.ac5_desc)
    val ac6_title = context.getString(R.string.ac6_title)
    val ac6_desc= context.getString(R.string.ac6_desc)
    val ac7_title = context.getString(R.string.ac7_title)
    val ac7_desc= context.getString(R.string.ac7_desc)
    val ac8_title = context.getString(R.string.ac8_title)
    val ac8_desc= context.getString(R.string.ac8_desc)
    val ac9_title = context.getString(R.string.ac9_title)
    val ac9_desc= context.getString(R.string.ac9_desc)
    val ac10_title = context.getString(R.string.ac10_title)
    val ac10_desc= context.getString(R.string.ac10_desc)
    val ac11_title = context.getString(R.string.ac11_title)
    val ac11_desc= context.getString(R.string.ac11_desc)
    val ac12_title = context.getString(R.string.ac12_title)
    val ac12_desc= context.getString(R.string.ac12_desc)
    val ac13_title = context.getString(R.string.ac13_title)
    val ac13_desc= context.getString(R.string.ac13_desc)
    val ac14_title = context.getString(R.string.ac14_title)
    val ac14_desc= context.getString(R.string.ac14_desc)
    val ac15_title = context.getString(R.string.ac15_title)
    val ac15_desc= context.getString(R.string.ac15_desc)
    val ac16_title = context.getString(R.string.ac16_title)
    val ac16_desc= context.getString(R.string.ac16_desc)
    val ac17_title = context.getString(R.string.ac17_title)
    val ac17_desc= context.getString(R.string.ac17_desc)
    val ac18_title = context.getString(R.string.ac18_title)
    val ac18_desc= context.getString(R.string.ac18_desc)
    val ac19_title = context.getString(R.string.ac19_title)
    val ac19_desc= context.getString(R.string.ac19_desc)
    val ac20_title = context.getString(R.string.ac20_title)
    val ac20_desc= context.getString(R.string.ac20_desc)
    val ac21_title = context.getString(R.string.ac21_title)
    val ac21_desc= context.getString(R.string.ac21_desc)
    val ac22_title = context.getString(R.string.ac22_title)
    val ac22_desc= context.getString(R.string.ac22_desc)
    val ac23_title = context.getString(R.string.ac23_title)
    val ac23_desc= context.getString(R.string.ac23_desc)
    val ac24_title = context.getString(R.string.ac24_title)
    val ac24_desc= context.getString(R.string.ac24_desc)

    /**
     * The keys for these share texts contain placeholder words such as FUND_NAME and CO_NAME, so
     * the template must be looked up before any placeholder is filled in.
     */
    val person_share_text = context.getString(R.string.person_share_text)
    val share_comment_fb_text = context.getString(R.string.share_comment_fb_text)
    val share_donation_fb_text = context.getString(R.string.share_donation_fb_text)
    val share_update_fb_text = context.getString(R.string.share_update_fb_text)
    val share_email_subject = context.getString(R.string.share_email_subject)
    val share_email_content = context.getString(R.string.share_email_content)

    //Share Analytics Keys
    val totalShares_Header = context.getString(R.string.total_shares)
    val viewsYesterday_Header = context.getString(R.string.views_yesterday)
    val totalViews_Header = context.getString(R.string.total_views)
    //Campaign Creation Page/Manage Campaign Page Keys - server
    val flowTitleSMS_Key = "Text your friends"
    val flowDescSMS_Key = "The first step to success is to reach out to everyone you know."
    val flowTitleFB_Key = "Share your campaign"
    val flowDescFB_Key = "Sharing on Facebook is the single most important thing you can do to raise money."
    val flowTitleEM_Key = "Email your friends"
    val flowDescEM_Key = "A personal, heartfelt message will have a profound impact on your campaign."
    val flowSubjectEM_Key = "I'd like your support"
    val flowTitvalW_Key = "Share on Twitter"
    val flowDescTwShareFlow_Key = "Tweet your campaign and ask your followers for their help."
    val flowDescTW_Key = "Please support my FennoTro campaign:"
    val flowDescTwitter_key = "Tweet your campaign and ask your followers for their help." // duplicate of flowDescTwShareFlow_Key
    val flowSubjTW_Key = "I'm raising money on FennoTro. Please support me:"
    val flowTitleIG_Key = "Post to Instagram"
    val flowDescIG_Key = "Share your campaign and ask your followers to help."
    val flowTitleFM_Key = "Message Facebook Friends"
    val flowDescFM_Key = "Send a direct message to your friends."
    val flowTitleWA_Key = "Message people via WhatsApp"
    val flowDescWA_Key = "Reach out to everyone you know."
    val flowTitleCP_Key = "Invite your contacts"
    val flowDescCP_Key = "Reach out to family and friends for their support."
    val flowSubjCP_Key = "Hi, I'd really appreciate it if you would share and donate to my FennoTro campaign."
    /**
     * The key includes the FUND_NAME token and the trailing colon, so only the unfilled template
     * with that exact ending matches.
     */
    val flowDescTX_Key = "Hi everyone, please click here to support my FennoTro campaign, FUND_NAME:"
    /**
     * This key and the next use real "\n" escapes, so they contain actual line breaks.
     * flowDescEmail_key below contains backslash characters instead.
     */
    val flowDesc1EM_Key = "Hi,\n\nI'd love it if you took a moment to check out my FennoTro campaign:\n\n"
    val flowDesc2EM_Key = "\n\nYour support would mean a lot to me. Thank you so much!\n\n"
    val flowCopyCP_key = "copy"
    /**
     * In a Kotlin literal "\\n" yields a backslash followed by n, and "\\'" yields a backslash
     * followed by an apostrophe. This key therefore matches only text that still carries those
     * sequences as characters, not text with real line breaks. SHARE_URL and FIRST_NAME must also
     * be unreplaced when the lookup is made.
     */
    var flowDescEmail_key = "Hi,\\n\\nI\\'d love it if you took a moment to check out my FennoTro campaign:\\n\\nSHARE_URL\\n\\nYour support would mean a lot to me. Thank you so much!\\n\\nFIRST_NAME"

    //Fee Land Keys
    val countryFeeUS_Key = "FennoTro's fee is 5% per donation. WePay's fee is 2.9% + $0.30 per donation."
    val countryFeeGB_Key = "FennoTro's fee is 5% per donation. Stripe's fee is 1.4% + £0.20 + VAT for EEA issued cards and 2.9% + £0.20 + VAT for non-EEA issued cards per donation."
    val countryFeeAU_Key = "FennoTro's fee is 5% per donation. Stripe's fee is 1.75% + \$0.30 for domestic cards, including Amex, and 2.9% + \$0.30 for international cards per donation."
    val countryFeeEEA_Key = "FennoTro's fee is 5% per donation. Stripe's fee is 1.4% + €0.25 + VAT for EEA issued cards and 2.9% + €0.25 + VAT for non-EEA issued cards per donation."

    //Category Keys
    val categoryNone_Key = "None"
    val categoryCan0_Key = "Medical Bills & Cancer"
    val categoryCan1_Key = "Cancer"
    val categoryCan2_Key = "Breast Cancer"
    val categoryIVF0_Key = "Medical & In Vitro Fertilization (IVF)"
    val categoryIVF1_Key = "IVF"
    val categoryCol0_Key = "Education & College Tuition"
    val categoryCol1_Key = "College Tuition"
    val categoryCla0_Key = "Classroom"
    val categoryExt0_Key = "Extracurriculars"
    val categoryMis0_Key = "Missions"
    val categoryMed0_Key = "Medical, Illness & Healing"
    val categoryMed1_Key = "Medical"
    val categoryMem0_Key = "Funerals & Memorials"
    val categoryMem1_Key = "Memorials"
    val categoryEme0_Key = "Accidents & Emergencies"
    val categoryEme1_Key = "Emergencies"
    val categoryEdu0_Key = "Education & Learning"
    val categoryEdu1_Key = "Education"
    val categoryAni0_Key = "Animals & Pets"
    val categoryAni1_Key = "Animals"
    val categorySpo0_Key = "Sports, Teams & Clubs"
    val categorySpo1_Key = "Sports"
    val categoryCre0_Key = "Creative Arts, Music & Film"
    val categoryCre1_Key = "Creative"
    val categoryFai0_Key = "Missions, Faith & Church"
    val categoryFai1_Key = "Faith"
    val categoryVol0_Key = "Volunteer & Service"
    val categoryVol1_Key = "Volunteer"
    val categoryWis0_Key = "Dreams, Hopes & Wishes"
    val categoryWis1_Key = "Wishes"
    val categoryCha0_Key = "Non-Profits & Charities"
    val categoryCha1_Key = "Charity"
    val categoryCom0_Key = "Community & Neighbors"
    val categoryCom1_Key = "Community"
    val categoryEve0_Key = "Celebrations & Events"
    val categoryEve1_Key = "Events"
    val categoryTra0_Key = "Travel & Adventure"
    val categoryTra1_Key = "Travel"
    val categoryFam0_Key = "Babies, Kids & Family"
    val categoryFam1_Key = "Family"
    val categoryWed0_Key = "Weddings & Honeymoons"
    val categoryWed1_Key = "Newlyweds"
    val categoryBus0_Key = "Business & Entrepreneurs"
    val categoryBus1_Key = "Business"
    val categoryComp0_Key = "Competitions & Pageants"
    val categoryComp1_Key = "Competitions"
    val categoryOther_Key = "Other"

    //Alerts
    val alert_action_required_Key = "ACTION REQUIRED"
    val alert_action_recommended_Key = "ACTION RECOMMENDED"
    val alert_campaign_inactive_Key = "CAMPAIGN INACTIVE"
    val alert_campaign_suspended_Key = "CAMPAIGN SUSPENDED"
    val alert_under_review_Key = "UNDER REVIEW"

    //Campaign Tasks Feed English
    val updateAction_Key = "A new update was posted."
    val liveCampaignAction_Key = "The campaign is live!"
    val firstDonationAction_Key = "The campaign received its first donation!"
    val beneAssignedAction_Key = "A beneficiary was specified for this campaign."
    val goalReachedAction_Key = "The campaign goal was reached!"

    /**
     * DUE_BY stays in the key as a literal word, so the lookup must happen before any date
     * substitution.
     */
    val alert_payments_generic_kyc_required_or_inactivate_Key = "Verify personal and bank information by DUE_BY to continue accepting donations."
    val alert_payments_generic_kyc_required_or_refund_Key = "Verify personal and bank information by DUE_BY or donations will be refunded."

    /**
     * Titles and descriptions that differ only in capitalisation, such as ac15 "Start a Campaign"
     * and "Start a campaign", stay separate entries because the lookup is case-sensitive.
     */
    val ac1_title_Key = "Preview Campaign"
    val ac1_desc_Key= "See a preview of your campaign"
    val ac2_title_Key = "Improve your Campaign"
    val ac2_desc_Key= "Get expert campaign tips from our Fundraiser Toolkit"
    val ac3_title_Key = "Share on Twitter"
    val ac3_desc_Key= "Reach more donors by sharing on Twitter"
    val ac4_title_Key = "Share by email"
    val ac4_desc_Key= "Send an email to people you know to gain support"
    val ac5_title_Key = "Share by text"
    val ac5_desc_Key= "Reach out to friends through text message"
    val ac6_title_Key = "Get help from a Coach"
    /**
     * The %s is a format specifier kept in the key. The caller must look up the unformatted
     * template and format the returned value afterwards, because text with the gap already filled
     * matches no key.
     */
    val ac6_desc_Key= "It's been %s since you started your campaign. Want some help? Talk to a FennoTro coach"
    val ac7_title_Key = "Get success tips"
    val ac7_desc_Key= "Boost your campaign with these tried-and-true tips"
    val ac8_title_Key = "Share on Facebook Messenger"
    val ac8_desc_Key= "Contact friends through Facebook Messenger"
    val ac9_title_Key = "Share Offline"
    val ac9_desc_Key= "Get a printable poster to share with your community"
    val ac10_title_Key = "Post an Update"
    /**
     * This template has two %s specifiers; like ac6, it must be looked up before formatting.
     */
    val ac10_desc_Key= "It's been %s since your last update. Let %s know the latest news on your campaign"
    val ac11_title_Key = "Thank your donors"
    val ac11_desc_Key= "Donors love getting thank-you notes. Don't forget to thank %s"
    val ac12_title_Key = "Share on Facebook"
    val ac12_desc_Key= "It's been %s since you last shared on Facebook. We recommend sharing again now"
    val ac13_title_Key = "Share on WhatsApp"
    val ac13_desc_Key= "Reach out to friends through WhatsApp"
    val ac14_title_Key = "Engage the Press"
    val ac14_desc_Key= "Learn how to contact your local media to spread the word about your campaign"
    val ac15_title_Key = "Start a Campaign"
    val ac15_desc_Key= "Start a campaign"
    val ac16_title_Key = "Set Beneficiary"
    val ac16_desc_Key= "Set a beneficiary to receive funds"
    val ac17_title_Key = "Share with friends"
    val ac17_desc_Key= "Share your campaign with friends"
    val ac18_title_Key = "Make a Donation"
    val ac18_desc_Key= "Make a donation"
    val ac19_title_Key = "Share a Campaign"
    val ac19_desc_Key= "Share a campaign"
    val ac20_title_Key = "Leave a Comment"
    val ac20_desc_Key= "Leave a comment"
    val ac21_title_Key = "Connect Facebook"
    /**
     * This phrase is identical to ac24_desc_Key, so the map holds one entry for it, and ac24_desc,
     * put after ac21_desc, is the value that remains.
     */
    val ac21_desc_Key= "See what your friends are giving to on FennoTro"
    val ac22_title_Key = "Finish account setup"
    val ac22_desc_Key= "Finish account setup to receive funds"
    val ac23_title_Key = "Add a comment"
    val ac23_desc_Key= "Add a comment to your donation and share why you gave"
    val ac24_title_Key = "Connect"
    val ac24_desc_Key= "See what your friends are giving to on FennoTro"

    /**
     * The placeholder words are matched literally as part of the key; lookup therefore has to use
     * the template before FUND_NAME and CO_NAME are replaced.
     */
    val person_share_text_key = "Click here to support FUND_NAME organized by CO_NAME"
    val share_comment_fb_key = "COMMENTER_NAME posted a comment on FennoTro"
    val share_donation_fb_key = "DONOR_NAME donated DONATION_AMOUNT on FennoTro"
    val share_update_fb_key = "CO_NAME posted an update on FennoTro"
    var share_email_subject_key = "Support FUND_NAME organized by CO_NAME"
    /**
     * The two literals are joined into one key, which includes the ". " after the SHARE_URL line.
     * Like flowDescEmail_key, it contains backslash characters rather than line breaks, and as a
     * var it is read by getServerKeys at call time.
     */
    var share_email_content_key = "Hi,\\n\\nClick here to support FUND_NAME organized by CO_NAME:\\n\\nSHARE_URL\\n\\n. " +
            "Thank you so much!\\n\\nFIRST_NAME"

    //Share Analytics Keys
    val totalShares_Key = "Total shares"
    val viewsYesterday_Key = "Views yesterday"
    val totalViews_Key = "Total views"

    /**
     * Builds a new map on each call, keyed by the English literals, with the resource strings
     * resolved at construction as values. Assignments run top to bottom, and a key phrase that
     * appears twice keeps the value of its last assignment. The map's iteration order is not the
     * insertion order, since HashMap makes no ordering promise.
     */
    fun getServerKeys(): HashMap<String,String> {
        val keys = HashMap<String,String>()

        // Each assignment puts one entry, and putting an existing key replaces its value without
        // error. For example, "Share on Twitter" first receives flowTitvalW in this block and is
        // then replaced by ac3_title in the title block.
        keys[flowTitleSMS_Key] = flowTitleSMS
        keys[flowDescSMS_Key] = flowDescSMS
        // flowDescCP is put here and again later under the same key with the same value, so the
        // second assignment leaves the map unchanged.
        keys[flowDescCP_Key] = flowDescCP
        keys[flowTitleFB_Key] = flowTitleFB
        keys[flowDescFB_Key] = flowDescFB
        keys[flowDescEM_Key] = flowDescEM
        keys[flowTitleEM_Key] = flowTitleEM
        keys[flowSubjectEM_Key] = flowSubjectEM
        keys[flowTitvalW_Key] = flowTitvalW
        keys[flowDescTW_Key] = flowDescTW
        // flowDescTwitter and flowDescEmail are var properties, so these two entries take whatever
        // those fields hold at the moment of the call.
        keys[flowDescTwitter_key] = flowDescTwitter
        // This key contains literal backslash sequences, not line breaks, so it is a different key
        // from the flowDesc1EM_Key and flowDesc2EM_Key phrases put below.
        keys[flowDescEmail_key] = flowDescEmail
        keys[flowSubjTW_Key] = flowSubjTW
        keys[flowTitleIG_Key] = flowTitleIG
        keys[flowDescIG_Key] = flowDescIG
        keys[flowTitleFM_Key] = flowTitleFM
        keys[flowDescFM_Key] = flowDescFM
        keys[flowTitleWA_Key] = flowTitleWA
        keys[flowDescWA_Key] = flowDescWA
        keys[flowTitleCP_Key] = flowTitleCP
        keys[flowDescCP_Key] = flowDescCP
        keys[flowSubjCP_Key] = flowSubjCP
        keys[flowCopyCP_key] = flowCopyCP
        keys[flowDescTX_Key] = flowDescTX
        keys[flowDesc1EM_Key] = flowDesc1EM
        keys[flowDesc2EM_Key] = flowDesc2EM
        // The fee entries are keyed by full sentences with amounts, so any change to a figure in
        // the input text misses the entry.
        keys[countryFeeUS_Key] = countryFeeUS
        keys[countryFeeGB_Key] = countryFeeGB
        keys[countryFeeAU_Key] = countryFeeAU
        keys[countryFeeEEA_Key] = countryFeeEEA
        // Both the long and the short label of each category pair are put, so a caller holding
        // either form gets a value.
        keys[categoryNone_Key] = categoryNone
        keys[categoryCan0_Key] = categoryCan0
        keys[categoryCan1_Key] = categoryCan1
        keys[categoryCan2_Key] = categoryCan2
        keys[categoryIVF0_Key] = categoryIVF0
        keys[categoryIVF1_Key] = categoryIVF1
        keys[categoryCol0_Key] = categoryCol0
        keys[categoryCol1_Key] = categoryCol1
        keys[categoryExt0_Key] = categoryExt0
        keys[categoryCla0_Key] = categoryCla0
        keys[categoryMis0_Key] = categoryMis0
        keys[categoryMed0_Key] = categoryMed0
        keys[categoryMed1_Key] = categoryMed1
        keys[categoryMem0_Key] = categoryMem0
        keys[categoryMem1_Key] = categoryMem1
        keys[categoryEme0_Key] = categoryEme0
        keys[categoryEme1_Key] = categoryEme1
        keys[categoryEdu0_Key] = categoryEdu0
        keys[categoryEdu1_Key] = categoryEdu1
        keys[categoryAni0_Key] = categoryAni0
        keys[categoryAni1_Key] = categoryAni1
        keys[categorySpo0_Key] = categorySpo0
        keys[categorySpo1_Key] = categorySpo1
        keys[categoryCre0_Key] = categoryCre0
        keys[categoryCre1_Key] = categoryCre1
        keys[categoryFai0_Key] = categoryFai0
        keys[categoryFai1_Key] = categoryFai1
        keys[categoryVol0_Key] = categoryVol0
        keys[categoryVol1_Key] = categoryVol1
        keys[categoryWis0_Key] = categoryWis0
        keys[categoryWis1_Key] = categoryWis1
        keys[categoryCha0_Key] = categoryCha0
        keys[categoryCha1_Key] = categoryCha1
        keys[categoryCom0_Key] = categoryCom0
        keys[categoryCom1_Key] = categoryCom1
        keys[categoryEve0_Key] = categoryEve0
        keys[categoryEve1_Key] = categoryEve1
        keys[categoryTra0_Key] = categoryTra0
        keys[categoryTra1_Key] = categoryTra1
        keys[categoryFam0_Key] = categoryFam0
        keys[categoryFam1_Key] = categoryFam1
        keys[categoryWed0_Key] = categoryWed0
        keys[categoryWed1_Key] = categoryWed1
        keys[categoryBus0_Key] = categoryBus0
        keys[categoryBus1_Key] = categoryBus1
        keys[categoryComp0_Key] = categoryComp0
        keys[categoryComp1_Key] = categoryComp1
        keys[categoryOther_Key] = categoryOther
        // The alert keys are upper case; the values come from the alert resources resolved in the
        // constructor.
        keys[alert_action_required_Key] = alertActionRequired
        keys[alert_action_recommended_Key] = alertActionRecommended
        keys[alert_campaign_inactive_Key] = alertCampaignInactive
        keys[alert_campaign_suspended_Key] = alertCampaignSuspended
        keys[alert_under_review_Key] = alertUnderReview
        keys[updateAction_Key] = updateAction
        keys[liveCampaignAction_Key] = liveCampaign
        keys[firstDonationAction_Key] = firstDonation
        keys[beneAssignedAction_Key] = beneAssignedAction
        keys[goalReachedAction_Key] = goalReached

        // These keys still contain DUE_BY, so callers look them up before inserting a date into
        // either the key text or the returned value.
        keys[alert_payments_generic_kyc_required_or_inactivate_Key] = alert_payments_generic_kyc_required_or_inactivate
        keys[alert_payments_generic_kyc_required_or_refund_Key] = alert_payments_generic_kyc_required_or_refund

        // All titles are put before all descriptions. The order matters only where two keys are
        // equal: "Share on Twitter" ends with ac3_title, overwriting flowTitvalW.
        keys[ac1_title_Key] = ac1_title
        keys[ac2_title_Key] = ac2_title
        keys[ac3_title_Key] = ac3_title
        keys[ac4_title_Key] = ac4_title
        keys[ac5_title_Key] = ac5_title
        keys[ac6_title_Key] = ac6_title
        keys[ac7_title_Key] = ac7_title
        keys[ac8_title_Key] = ac8_title
        keys[ac9_title_Key] = ac9_title
        keys[ac10_title_Key] = ac10_title
        keys[ac11_title_Key] = ac11_title
        keys[ac12_title_Key] = ac12_title
        keys[ac13_title_Key] = ac13_title
        keys[ac14_title_Key] = ac14_title
        keys[ac15_title_Key] = ac15_title
        keys[ac16_title_Key] = ac16_title
        keys[ac17_title_Key] = ac17_title
        keys[ac18_title_Key] = ac18_title
        keys[ac19_title_Key] = ac19_title
        keys[ac20_title_Key] = ac20_title
        keys[ac21_title_Key] = ac21_title
        keys[ac22_title_Key] = ac22_title
        keys[ac23_title_Key] = ac23_title
        keys[ac24_title_Key] = ac24_title

        // ac21_desc_Key and ac24_desc_Key hold the same phrase, so the entry written for ac21 is
        // replaced when ac24 is put, and lookups of that phrase return ac24_desc.
        keys[ac1_desc_Key] = ac1_desc
        keys[ac2_desc_Key] = ac2_desc
        keys[ac3_desc_Key] = ac3_desc
        keys[ac4_desc_Key] = ac4_desc
        keys[ac5_desc_Key] = ac5_desc
        keys[ac6_desc_Key] = ac6_desc
        keys[ac7_desc_Key] = ac7_desc
        keys[ac8_desc_Key] = ac8_desc
        keys[ac9_desc_Key] = ac9_desc
        keys[ac10_desc_Key] = ac10_desc
        keys[ac11_desc_Key] = ac11_desc
        keys[ac12_desc_Key] = ac12_desc
        keys[ac13_desc_Key] = ac13_desc
        keys[ac14_desc_Key] = ac14_desc
        keys[ac15_desc_Key] = ac15_desc
        keys[ac16_desc_Key] = ac16_desc
        keys[ac17_desc_Key] = ac17_desc
        keys[ac18_desc_Key] = ac18_desc
        keys[ac19_desc_Key] = ac19_desc
        keys[ac20_desc_Key] = ac20_desc
        keys[ac21_desc_Key] = ac21_desc
        keys[ac22_desc_Key] = ac22_desc
        keys[ac23_desc_Key] = ac23_desc
        keys[ac24_desc_Key] = ac24_desc

        // These entries are keyed by templates that still contain their placeholder words, so
        // placeholders must be replaced after lookup, not before.
        keys[person_share_text_key] = person_share_text
        keys[share_comment_fb_key] = share_comment_fb_text
        keys[share_donation_fb_key] = share_donation_fb_text
        keys[share_update_fb_key] = share_update_fb_text
        // share_email_subject_key and share_email_content_key are var properties, so reassigning
        // either key before calling changes which phrase these values are filed under.
        keys[share_email_subject_key] = share_email_subject
        keys[share_email_content_key] = share_email_content

        // The analytics entries map the short English labels to their header resources.
        keys[totalShares_Key] = totalShares_Header
        keys[viewsYesterday_Key] = viewsYesterday_Header
        keys[totalViews_Key] = totalViews_Header

        // Each call returns a newly built map, so a caller that adds or removes entries does not
        // affect this instance's fields or maps from other calls.
        return keys
    }
}
