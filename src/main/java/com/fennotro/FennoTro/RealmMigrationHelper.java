/*
 * Sets up Realm's default configuration at startup: it moves the plain database into an encrypted
 * file once and upgrades any older schema to version 27. doDatabaseMigration builds a plain and an
 * encrypted configuration from one builder. When only the plain file exists, it copies that file
 * into the encrypted one. It then opens the default realm once, so the schema migration runs right
 * away and not at first use. Each failure drops to a weaker setup: the encrypted file, then the
 * plain file, then a rebuilt plain configuration, and last a configuration that lets Realm discard
 * the data when a migration is needed. The migration object calls one step per feature in a fixed
 * order; each step receives the stored version and acts only below its own threshold, so a file
 * several versions behind takes every step it missed in a single pass.
 */
package com.FennoTro.FennoTro;

import android.content.Context;

import com.FennoTro.FennoTro.common.GFMSharedPreferences;
import com.FennoTro.logging.BaseLogger;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

import java.io.File;

import timber.log.Timber;

/**
 * The instance holds only the logger and the schema version. All schema work goes through the
 * migration object it returns, and the two encryption helpers at the end are static, so they log
 * through Timber and not through the instance logger.
 */
public class RealmMigrationHelper implements IRealmMigrationHelper {
    /**
     * Column name for the thank-you share text, which migrateDonation adds to DonationModel as a
     * String.
     */
    private static final String SHARE_THANKYOU = "share_thankyou";
    /**
     * These two flag names are used for DonationModel in migrateDonation and again for the new
     * CampaignDonationModel in migrateForDonor, so both classes carry the same column names.
     */
    private static final String IS_OFFLINE_DONATION = "is_offline";
    private static final String HAS_EMAIL_FLAG = "has_email";
    private BaseLogger logger;
    /**
     * Schema version set on every configuration that has a migration. Realm runs the migration
     * when the file's stored version is lower than this value. It must be at least the highest
     * threshold any step tests, and the last steps test below 27.
     */
    private int db_version = 27;
    /**
     * Put before the plain file name to name the encrypted file; for example, Realm's default name
     * default.realm becomes x_gfm_default.realm. Both configurations come from the same builder,
     * so the two files sit in the same directory and can exist side by side.
     */
    private final static String ENCRYPTION_FILE_PREFIX = "x_gfm_";

    /**
     * The logger is used only by doDatabaseMigration, because the static encryption helpers cannot
     * reach it.
     */
    public RealmMigrationHelper(BaseLogger pLogger){
        logger = pLogger;
    }

    @Override
    public void doDatabaseMigration(Context ctx, GFMSharedPreferences pSharedPrefs){
        // The builder is shared: config is built from it first under Realm's default file name.
        // The encrypted configuration is then built from the same builder after renaming, so both
        // keep the same schema version, migration and UI-thread write setting.
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder()
                .allowWritesOnUiThread(true)
                .schemaVersion(db_version) // Must be bumped when the schema changes
                .migration(migrateDatabaseFromOldToNewFund());

        RealmConfiguration config = builder.build();
        try {
            // Realm rejects an encryption key it cannot use. A bad stored key therefore makes
            // building the encrypted configuration throw, and the catch below falls back to the
            // plain file.
            byte[] key = pSharedPrefs.getRealmEncryptionKey();
            // This is built after config, so renaming the builder and adding the key here leave
            // config as the plain, unencrypted setup.
            RealmConfiguration encrypted = builder.name(
                    ENCRYPTION_FILE_PREFIX + config.getRealmFileName()
            ).encryptionKey(key).build();

            // Opening the plain realm inside this call also runs the schema migration. If that
            // migration throws, the error comes out here and sends control to the plain-config
            // fallback.
            migrationToEncryptedDBIfNeeded(config, encrypted);

            // migrationToEncryptedDBIfNeeded rethrows its errors, so reaching this line means any
            // copy that was needed was written.
            Realm.setDefaultConfiguration(encrypted);
        }catch (Exception ex){
            // Any failure from reading the key, building the encrypted configuration or copying
            // lands here. The plain file then becomes the default, and the copy helper keeps that
            // file whenever the copy did not finish.
            logger.error(ex.getMessage(), ex);
            try {
                Realm.setDefaultConfiguration(config);
            }catch (Exception ex2){
                logger.error("second attempt at setting default config failed", ex2);
            }
        }

        // Opening and closing the default instance forces Realm to open the file and run any
        // pending migration now, so schema errors surface inside this method and not at a later
        // first read.
        try {
            Realm.getDefaultInstance().close();
        }catch(Exception ex){
            // Example: the migration throws on a file stored at version 20. The copy step fails
            // first and the plain config is set. This open then reruns the same migration and
            // fails again, so both retries below run.
            logger.error("first attempt at getting realm instance failed", ex);
            try {
                // These settings match the plain config built above, including the default file
                // name, so this retry opens the plain file even when the encrypted configuration
                // was the default.
                RealmConfiguration config2 = new RealmConfiguration.Builder()
                        .allowWritesOnUiThread(true)
                        .schemaVersion(db_version) // Must be bumped when the schema changes
                        .migration(migrateDatabaseFromOldToNewFund())
                        .build();
                Realm.setDefaultConfiguration(config2);
                Realm.getDefaultInstance().close();
            }catch(Exception ex2){
                logger.error("last attempt at getting realm instance failed", ex2);
                // Last resort: this configuration has no schema version or migration. With
                // deleteRealmIfMigrationNeeded, Realm deletes the file and starts empty when the
                // schema differs, instead of migrating, so stored data is lost in that case.
                RealmConfiguration config2 = new RealmConfiguration.Builder()
                        .allowWritesOnUiThread(true)
                        .deleteRealmIfMigrationNeeded()
                        .build();
                // This is set without being opened, so any error with this configuration appears
                // at the next getDefaultInstance call and not inside this method.
                Realm.setDefaultConfiguration(config2);
            }
        }

    }

    /**
     * Each call returns a new migration object. doDatabaseMigration calls this method twice: once
     * for the shared builder and once for the retry configuration.
     */
    @Override
    public RealmMigration migrateDatabaseFromOldToNewFund() {
        return new RealmMigration() {
            @Override
            public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

                // Every step receives the same stored version and runs in this fixed order,
                // because later steps use classes that earlier ones create. For example,
                // migrateForNearby links GeoLocation into AlgoliaCampaignModel, which
                // migrateForDonor creates below version 13. Likewise, migrateForCauses gives
                // FeedContactInfo a key, and migrateForTeams creates that class below version 15.
                // If the calls are reordered, schema.get may find no such class.
                RealmSchema schema = realm.getSchema();
                migrateFund(oldVersion, schema);
                migrateDonation(oldVersion, schema);
                migrateForCharityAndContactPicker(oldVersion, schema);
                migrateForDonationModelThankYousAndVideoUpdates(oldVersion, schema);
                migrationForBeneFlow(oldVersion, schema);
                migrateForContacts(oldVersion, schema);
                migrateForFundModel(oldVersion, schema);
                migrateForPerson(oldVersion, schema);
                migrateForPleaToShare(oldVersion, schema);
                // migrateForUGC links PhotosModel, which migrateForPleaToShare, called just above,
                // creates below version 11.
                migrateForUGC(oldVersion, schema);
                // This must follow migrationForBeneFlow, because CampaignUpdateModel links
                // AuthorModel, created there below version 5. It must also follow
                // migrateForPleaToShare, because it adds a column to PhotosModel.
                migrateForDonor(oldVersion, schema);
                migrateForUserPermissions(oldVersion, schema);
                migrateForTeams(oldVersion, schema);
                migrateForCauses(oldVersion, schema);
                migrateForNearby(oldVersion, schema);
                migrateForMediaId(oldVersion, schema);
                migrateForThankYouUrl(oldVersion, schema);
                migrateForDonateModel(oldVersion, schema);
                migrateForDonatePushAndCampaignUserId(oldVersion, schema);
                // migrateForManageConsole extends TeamMembersModel, AlgoliaCampaignModel and
                // CampaignModel, so it has to stay after migrateForTeams and migrateForDonor,
                // which create them.
                migrateForManageConsole(oldVersion, schema);
                migrateForCategoryModel(oldVersion, schema);
                migrateForUpdateDraftModel(oldVersion, schema);
                migrateForCampaignModel(oldVersion, schema);
                // FundUserPermissionsModel, which this step changes, is created by migrateForTeams
                // below version 15, earlier in this same pass.
                migrateForFundPermissions(oldVersion, schema);
            }
        };
    }

    private void migrateForCategoryModel(long oldVersion, RealmSchema schema) {
        // Files stored at versions 0 through 23 lose the status column of CategoryModel, along
        // with its stored values.
        if (oldVersion < 24) {
            schema.get("CategoryModel")
                    .removeField("status");
        }
    }

    private void migrateForUpdateDraftModel(long oldVersion, RealmSchema schema) {
        // Below 25, the snap flag is added as a non-null boolean, so rows that already exist start
        // with Realm's default of false.
        if (oldVersion < 25) {
            schema.get("UpdateDraftModel")
                    .addField("send_snap", boolean.class);
        }
    }

    /**
     * The local oldVersion is a copy of the argument, so the increment below changes only the
     * second test in this method and nothing the other steps see.
     */
    private void migrateForManageConsole(long oldVersion, RealmSchema schema) {
        if (oldVersion < 23) {
            schema.get("FundModel")
                    .addField("comment_count", int.class)
                    .addField("social_share_total", int.class)
                    .addField("heart_count", int.class)
                    .addField("last_donation_at", String.class)
                    .addField("location_text", String.class);

            schema.get("CampaignModel")
                    .addField("donation_count", int.class)
                    .addField("comment_count", int.class)
                    .addField("beneficiary_user_id", long.class);

            schema.get("AlgoliaCampaignModel")
                    .addField("user_id", long.class);

            schema.get("TeamMembersModel")
                    .addField("fund_id", long.class);

            // Example: a stored version of 22 runs the first block, becomes 23 and still passes
            // the test below, so it also gets donation_count. Any value below 23 rises to at most
            // 23, so every version below 25 gets donation_count.
            oldVersion++;
        }

        if (oldVersion < 25) {
            schema.get("FundModel")
                    .addField("donation_count", int.class);
        }

    }

    private void migrateForDonatePushAndCampaignUserId(long oldVersion, RealmSchema schema) {
        // DonationModel is never created in these steps and must already exist. CampaignModel is
        // created by migrateForDonor below version 13, and that step runs earlier in migrate, so a
        // file at version 12 gets both the class and this user_id.
        if (oldVersion < 22) {
            schema.get("DonationModel")
                    .addField("thankyou_text", String.class);
            schema.get("CampaignModel")
                    .addField("user_id", long.class);
        }
    }

    private void migrateForDonateModel(long oldVersion, RealmSchema schema) {
        if (oldVersion < 21) {
            // Realm refuses to add a column that already exists. This check lets a file that
            // already has status pass through versions below 21 without an error.
            if(!schema.get("DonationModel").hasField("status")) {
                schema.get("DonationModel")
                      .addField("status", int.class);
            }
        }
    }

    private void migrateForThankYouUrl(long oldVersion, RealmSchema schema) {
        // For files older than 13, CampaignModel itself is created earlier in the same pass by
        // migrateForDonor, so this lookup finds it.
        if (oldVersion < 20) {
            schema.get("CampaignModel").addField("thankyou_url", String.class);
        }
    }

    private void migrateForMediaId(long oldVersion, RealmSchema schema) {
        // Files below version 19 get the same media_id String column on both campaign classes.
        if (oldVersion < 19) {
            schema.get("AlgoliaCampaignModel").addField("media_id", String.class);
            schema.get("CampaignModel").addField("media_id", String.class);
        }
    }

    private void migrateForNearby(long oldVersion, RealmSchema schema) {
        if (oldVersion < 17) {
            // GeoLocation is created first because the next statement looks it up with schema.get
            // to make the geoloc link. Its id column is the primary key.
            schema.create("GeoLocation")
                    .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                    .addField("lat", String.class)
                    .addField("lng", String.class);

            schema.get("AlgoliaCampaignModel")
                    .addField("last_donation_at", String.class)
                    .addField("real_balance", long.class)
                    .addRealmObjectField("geoloc", schema.get("GeoLocation"));
        }
    }



    private void migrateForCauses(long oldVersion, RealmSchema schema) {
        if (oldVersion < 16) {
            // addPrimaryKey turns an existing column into the key, so rows already stored need
            // distinct values in it. These three classes were created without a key below versions
            // 4, 6 and 15, so a file at version 14 creates them and then keys them in the same
            // pass.
            schema.get("ThankYouMessagesModel").addPrimaryKey("message");
            schema.get("PendingSupporterUploadModel").addPrimaryKey("name");
            schema.get("FeedContactInfo").addPrimaryKey("email");

            schema.get("CampaignModel")
                    .addField("distance", long.class)
                    .addField("location", String.class);

            schema.get("FundModel")
                    .addField("topic_id", long.class);


            // The share text is the key here, so two Ctas rows with the same share value cannot
            // exist together.
            schema.create("Ctas")
                    .addField("share", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("donate", String.class)
                    .addField("start_campaign", String.class);

            schema.create("Authors")
                    .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                    .addField("story_id", long.class)
                    .addField("person_id", long.class)
                    .addField("byline", String.class)
                    .addField("timestamp", String.class);

            schema.create("LinksModel")
                    .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                    .addField("topic_id", long.class)
                    .addField("status", int.class)
                    .addField("url", String.class)
                    .addField("image_url", String.class)
                    .addField("title", String.class)
                    .addField("article_source", String.class)
                    .addField("description", String.class)
                    .addField("timestamp", String.class);

            schema.create("TagsModel")
                    .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                    .addField("name", String.class)
                    .addField("status", int.class)
                    .addField("synonyms", String.class)
                    .addField("timestamp", String.class);

            schema.create("Persons")
                    .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                    .addField("fullname", String.class)
                    .addField("firstname", String.class)
                    .addField("lastname", String.class)
                    .addField("profile_url", String.class)
                    .addField("image_url", String.class);
        }
    }

    private void migrateForTeams(long oldVersion, RealmSchema schema) {
        if (oldVersion < 15) {

            // Classes are created here before the links that use them: TeamMembersModel links
            // Contact, and FundModel and CampaignModel link Team at the end of this block.
            schema.create("FundUserPermissionsModel")
                    .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                    .addField("team_member_id", long.class)
                    .addField("user_id", long.class)
                    .addField("is_app_readonly", boolean.class)
                    .addField("is_app_readonly2", boolean.class)
                    .addField("allow_offline_donations", boolean.class)
                    .addField("allow_campaign_edit", boolean.class)
                    .addField("allow_delete_comments", boolean.class)
                    .addField("allow_create_slideshow", boolean.class)
                    .addField("allow_fb_auto_post", boolean.class)
                    .addField("allow_delete_team_member", boolean.class)
                    .addField("allow_view_team_invitations", boolean.class)
                    .addField("allow_delete_team_invitation", boolean.class)
                    .addField("allow_toggle_donations_anonymous", boolean.class)
                    .addField("allow_create_team_invitation", boolean.class);

            schema.create("Team")
                    .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                    .addField("name", String.class)
                    .addField("team_pic_url", String.class)
                    .addField("public_attributions", int.class)
                    .addField("team_invite_limit", int.class)
                    .addField("status", int.class)
                    .addField("created_at", String.class)
                    .addField("updated_at", String.class)
                    .addField("cdn_pic", String.class)
                    .addField("fund_id", long.class);

            // FeedContactInfo is created with no primary key. migrateForCauses makes email its key
            // for files older than 16.
            schema.create("FeedContactInfo")
                    .addField("email", String.class);

            // Contact is keyed by email and must exist before TeamMembersModel adds its contact
            // link below.
            schema.create("Contact")
                    .addField("email", String.class, FieldAttribute.PRIMARY_KEY);

            schema.create("TeamMembersModel")
                    .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                    .addField("team_id", long.class)
                    .addField("user_id", long.class)
                    .addField("facebook_id", long.class)
                    .addField("first_name", String.class)
                    .addField("last_name", String.class)
                    .addField("status", int.class)
                    .addField("amount_raised", int.class)
                    .addField("number_of_donations_attributed", int.class)
                    .addField("created_at", String.class)
                    .addField("profile_url", String.class)
                    .addRealmObjectField("contact", schema.get("Contact"));


            schema.create("TeamInvitationsModel")
                    .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                    .addField("invited_address_type", int.class)
                    .addField("invited_address", String.class)
                    .addField("invitation_url", String.class)
                    .addField("status", int.class)
                    .addField("created_at", String.class)
                    .addField("last_sent_at", String.class);

            schema.create("ClientContactModel")
                    .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                    .addField("email", String.class)
                    .addField("pic_url", String.class)
                    .addField("display_name", String.class);

            // Existing donations get a team member id of 0 and a referred flag of false, which are
            // the defaults for new non-null primitive columns.
            schema.get("DonationModel")
                .addField("team_member_id", long.class)
                .addField("isReferredDonation", boolean.class);

            // FundModel gets a link to the Team class created above, plus flat team columns that
            // are filled separately from the link.
            schema.get("FundModel")
                    .addRealmObjectField("team", schema.get("Team"))
                    .addField("teamName", String.class)
                    .addField("teamProfileUrl", String.class)
                    .addField("teamStatus", int.class)
                    .addField("teamMediaType", int.class)
                    .addField("teamCdnPic", String.class)
                    .addField("public_attributions", int.class)
                    .addField("user_id", long.class);

            // For files older than 13, CampaignModel exists at this point because migrateForDonor
            // runs before this step in migrate.
            schema.get("CampaignModel")
                    .addRealmObjectField("team", schema.get("Team"));
        }
    }

    private void migrateForUserPermissions(long oldVersion, RealmSchema schema) {
        // This applies to versions 0 through 13 and uses the same guard as migrateForDonateModel,
        // so a file that already has alternative_pricing does not fail on a duplicate column.
        if (oldVersion < 14) {
            if(!schema.get("UserPermissionsModel").hasField("alternative_pricing")) {
                schema.get("UserPermissionsModel")
                        .addField("alternative_pricing", boolean.class);
            }
        }
    }

    /**
     * For versions below 27, four new flags replace allow_view_team_invitations. Removing that
     * column drops its stored values, and none of them are copied into the new flags.
     */
    private void migrateForFundPermissions(long oldVersion, RealmSchema schema) {
        if (oldVersion < 27) {
            schema.get("FundUserPermissionsModel")
                    .addField("allow_delete_team_invitations", boolean.class )
                    .addField("allow_withdraw", boolean.class)
                    .addField("allow_manage_contacts", boolean.class)
                    .addField("allow_post_updates", boolean.class)
                    .removeField("allow_view_team_invitations");
            // Each time this block runs, it logs the version after the stored one at error level;
            // for example, a stored version of 26 logs 27.
            Timber.e("%s", oldVersion + 1);
        }
    }

    private void migrateForDonor(long oldVersion, RealmSchema schema) {
        // This creates the donor-side classes for files older than 13 and extends older ones. The
        // classes created here are extended again by steps with thresholds from 15 through 27
        // later in the same pass.
        if (oldVersion < 13) {
            schema.create("CampaignCommentModel")
                    .addField("comment_id", long.class, FieldAttribute.PRIMARY_KEY)
                    .addField("comment", String.class)
                    .addField("name", String.class)
                    .addField("fund_url", String.class)
                    .addField("profile_url", String.class)
                    .addField("timestamp", String.class);

            schema.create("CampaignDonationModel")
                    .addField("donation_id", long.class, FieldAttribute.PRIMARY_KEY)
                    .addField("name", String.class)
                    .addField("comment", String.class)
                    .addField("is_anonymous", boolean.class)
                    .addField(IS_OFFLINE_DONATION, boolean.class)
                    .addField(HAS_EMAIL_FLAG, boolean.class)
                    .addField("amount", long.class)
                    .addField("timestamp", String.class)
                    .addField("profile_url", String.class)
                    .addField("fund_url", String.class)
                    .addField("campaign_id", long.class);


            schema.create("CampaignModel")
                    .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                    .addField("url", String.class)
                    .addField("fund_name", String.class)
                    .addField("fund_description", String.class)
                    .addField("currency", String.class)
                    .addField("goal_amount", long.class)
                    .addField("current_amount", long.class)
                    .addField("category_id", int.class)
                    .addField("cdn_pic", String.class)
                    .addField("media_type", int.class)
                    .addField("zip", String.class)
                    .addField("created_at", String.class)
                    .addField("launch_date", String.class)
                    .addField("ugc_enabled", boolean.class)
                    .addField("campaign_image_url", String.class)
                    .addField("charity_name", String.class)
                    .addField("auto_fb_post_mode", boolean.class)
                    .addField("status", int.class)
                    .addField("is_launched", boolean.class)
                    .addField("charity_id", int.class)
                    .addField("country", String.class)
                    .addField("default_url", String.class)
                    .addField("enable_comments", boolean.class)
                    .addField("project_type", int.class)
                    .addField("visible_in_search", boolean.class)
                    .addField("turn_off_donations", boolean.class)
                    .addField("donation_amount", long.class)
                    .addField("donation_timestamp", String.class)
                    .addField("donation_id", long.class)
                    .addField("enable_donation_comments", boolean.class)
                    .addField("enable_visitor_comments", boolean.class);

            // This is created before CampaignUpdateModel because that class looks it up for its
            // photos list. Unlike most classes here, its ids are int.
            schema.create("CampaignUpdatePhotoModel")
                    .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("caption", String.class)
                    .addField("fund_id", int.class)
                    .addField("media_type", int.class)
                    .addField("media_id", String.class)
                    .addField("update_id", int.class)
                    .addField("url", String.class)
                    .addField("status", String.class);

            // The author link uses AuthorModel, which migrationForBeneFlow creates below version 5
            // earlier in migrate.
            schema.create("CampaignUpdateModel")
                    .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("draft_id", int.class)
                    .addField("text", String.class)
                    .addRealmListField("photos", schema.get("CampaignUpdatePhotoModel"))
                    .addField("send_email", boolean.class)
                    .addField("send_facebook", boolean.class)
                    .addField("send_twitter", boolean.class)
                    .addField("fund_id", int.class)
                    .addField("media_type", int.class)
                    .addField("user_id", int.class)
                    .addField("status", int.class)
                    .addField("pic_url", String.class)
                    .addField("youtube_url", String.class)
                    .addRealmObjectField("author", schema.get("AuthorModel"))
                    .addField("fund_url", String.class)
                    .addField("deny_delete", boolean.class)
                    .addField("created_at", String.class);

            schema.create("DonorScreenDbModel")
                .addField("screen_id", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("model_class", String.class)
                .addField("model_json", String.class);

            // The url is the primary key here, while id is a separate plain String column with no
            // uniqueness rule.
            schema.create("AlgoliaCampaignModel")
                    .addField("url", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("fund_name", String.class)
                    .addField("category_name", String.class)
                    .addField("fb_name", String.class)
                    .addField("user_name", String.class)
                    .addField("currency", String.class)
                    .addField("fund_description", String.class)
                    .addField("email", String.class)
                    .addField("created_at", String.class)
                    .addField("category_id", int.class)
                    .addField("facebook_id", long.class)
                    .addField("donation_count", int.class)
                    .addField("social_share_total", int.class)
                    .addField("heart_count", int.class)
                    .addField("location_text", String.class)
                    .addField("goal_amount", long.class)
                    .addField("current_amount", long.class)
                    .addField("image_url", String.class)
                    .addField("youtube_url", String.class)
                    .addField("media_type", int.class)
                    .addField("zip", String.class)
                    .addField("comment_count", int.class)
                    .addField("id", String.class)
                    .addField("bene_name", String.class)
                    .addField("charity_name", String.class)
                    .addField("profile_image_url",String.class)
                    .addField("turn_off_donations", boolean.class)
                    .addField("enable_donation_comments", boolean.class)
                    .addField("enable_visitor_comments", boolean.class);

            // FundModel replaces enable_comments with two finer comment flags. The old column's
            // values are dropped and not copied into the new ones.
            schema.get("FundModel").addField("status", int.class)
                    .addField("is_launched", boolean.class)
                    .addField("enable_donation_comments", boolean.class)
                    .addField("enable_visitor_comments", boolean.class)
                    .removeField("enable_comments");

            schema.get("DonationModel")
                    .addField("campaign_id", long.class);

            schema.get("PhotosModel")
                    .addField("created_at", String.class);

            schema.get("UserModel")
                    .addField("opt",boolean.class);

            schema.get("CategoryModel")
                    .addField("shortname",String.class);
        }
    }

    /**
     * CommentModel is looked up but never created in these steps, so it must already exist in
     * files older than 12. PhotosModel comes from migrateForPleaToShare in the same pass.
     */
    private void migrateForUGC(long oldVersion, RealmSchema schema) {
        if (oldVersion < 12) {
            schema.get("FundModel")
                    .addField("ugc_enabled", boolean.class);

            schema.create("UGCModel")
                    .addField("ugc_id", long.class, FieldAttribute.PRIMARY_KEY)
                    .addField("ugc_root_id", int.class)
                    .addField("name", String.class)
                    .addField("status", int.class)
                    .addField("timestamp", String.class)
                    .addField("profile_url", String.class)
                    .addRealmObjectField("comment", schema.get("CommentModel"))
                    .addRealmListField("photos", schema.get("PhotosModel"));

            // This has to stay after the UGCModel create above, because the content link looks
            // that class up by name.
            schema.get("DonationModel")
                    .addField("is_anonymous", boolean.class)
                    .addRealmObjectField("content", schema.get("UGCModel"));

        }
    }

    private void migrateForPleaToShare(long oldVersion, RealmSchema schema) {
        // Files below version 11 get PhotosModel here. migrateForDonor later adds created_at to it
        // for files older than 13.
        if (oldVersion < 11) {
            schema.create("PhotosModel")
                    .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                    .addField("update_id", int.class)
                    .addField("media_id", String.class)
                    .addField("caption", String.class)
                    .addField("url", String.class)
                    .addField("media_type", int.class)
                    .addField("type", int.class)
                    .addField("status", int.class);
        }
    }

    private void migrateForPerson(long oldVersion, RealmSchema schema) {
        // The token String is the key of AuthenticatedUserModel, so only one stored row can carry
        // a given token.
        if (oldVersion < 10) {
            schema.create("AuthenticatedUserModel")
                    .addField("token", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("logged_in", boolean.class)
                    .addField("person_id", int.class)
                    .addField("user_id", int.class);

            schema.create("PersonModel")
                    .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                    .addField("first_name", String.class)
                    .addField("last_name", String.class)
                    .addField("email", String.class)
                    .addField("full_name", String.class)
                    .addField("facebook_id", String.class)
                    .addField("facebook_token", String.class)
                    .addField("is_facebook_connected", boolean.class)
                    .addField("is_twitter_connected", boolean.class)
                    .addField("profile_url", String.class)
                    .addField("acknowledge_unsupported_country", boolean.class);
        }
    }

    private void migrateForFundModel(long oldVersion, RealmSchema schema) {
        // Version 8 already has these fields; drop them so they are re-added below
        if (oldVersion == 8) {
            schema.get("FundModel")
                    .removeField("project_type")
                    .removeField("nonprofit_id")
                    .removeField("charity_id")
                    .removeField("charity_name");
        }

        // Example for a stored version of 8: the four columns are removed above, then added back
        // here since 8 is below 9, and the copy becomes 9. The next block adds user_name and
        // update_count and makes it 10, and the last test skips because update_count now exists.
        if (oldVersion < 9) {
            schema.get("FundModel")
                    .addField("project_type", int.class)
                    .addField("nonprofit_id", int.class)
                    .addField("charity_id", int.class)
                    .addField("charity_name", String.class);
            // These increments change only this method's copy. Passing one block's test always
            // means the next test passes too, so no later block is skipped because of them.
            oldVersion = oldVersion + 1;
        }
        if (oldVersion < 26) {
            schema.get("FundModel")
                .addField("user_name", String.class)
                .addField("update_count", int.class);
            oldVersion = oldVersion + 1;
        }
        // This covers files stored at exactly 26, which skipped the block above. The hasField test
        // stops a file that already has update_count from failing on a duplicate column.
        if (oldVersion < 27 && !schema.get("FundModel").hasField("update_count")) {
            schema.get("FundModel")
                    .addField("update_count", int.class);
        }
    }

    private void migrateForCampaignModel(long oldVersion, RealmSchema schema) {
        if (oldVersion < 26) {
            schema.get("CampaignModel")
                    .addField("user_name", String.class)
                    .addField("update_count", int.class);
            oldVersion = oldVersion + 1;
        }
        // Example: a stored version of 25 adds both columns and becomes 26, and this test then
        // passes but finds update_count and does nothing. A stored version of 26 comes straight
        // here and adds only update_count.
        if (oldVersion < 27 && !schema.get("CampaignModel").hasField("update_count")) {
            schema.get("CampaignModel")
                    .addField("update_count", int.class);
        }
    }

    private void migrateForContacts(long oldVersion, RealmSchema schema) {
        // Files below version 6 get both supporter classes. PendingSupporterUploadModel has no key
        // until migrateForCauses makes name its key below version 16.
        if (oldVersion < 6) {
            schema.create("SupporterModel")
                    .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                    .addField("fund_id", long.class)
                    .addField("name", String.class)
                    .addField("email", String.class)
                    .addField("profile_url", String.class)
                    .addField("phone_number", String.class)
                    .addField("created_at", String.class)
                    .addField("has_donated", boolean.class)
                    .addField("deny_edit_donate", boolean.class)
                    .addField("is_deleted", boolean.class)
                    .addField("last_updated_at", String.class);

            schema.create("PendingSupporterUploadModel")
                    .addField("name", String.class)
                    .addField("email", String.class)
                    .addField("phone_number", String.class);
        }

    }

    private void migrationForBeneFlow(long oldVersion, RealmSchema schema) {
        // AuthorModel is created first because ThankYouMessagesModel and PostUpdateModel both link
        // it just below. ThankYouMessagesModel exists because its step runs earlier in migrate for
        // files below version 4.
        if (oldVersion < 5) {
            schema.create("AuthorModel")
                    .addField("user_id", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("name", String.class)
                    .addField("profile_url", String.class);

            schema.get("ThankYouMessagesModel")
                    .addRealmObjectField("author", schema.get("AuthorModel"));

            schema.get("PostUpdateModel")
                    .addRealmObjectField("author", schema.get("AuthorModel"))
                    .addField("deny_delete", boolean.class);

            schema.get("FundModel")
                    .addField("is_app_readonly2", boolean.class)
                    .addField("deny_offline_donations", boolean.class)
                    .addField("deny_campaign_edit", boolean.class)
                    .addField("deny_delete_comments", boolean.class)
                    .addField("deny_slideshow", boolean.class)
                    .addField("deny_fb_auto_post", boolean.class);
        }

    }

    private void migrateForDonationModelThankYousAndVideoUpdates(long oldVersion, RealmSchema schema) {
        // ThankYouMessagesModel is created before DonationModel's thankyous list, which looks it
        // up by name, links to it. It has no key until migrateForCauses keys message for files
        // older than 16.
        if (oldVersion < 4) {
            schema.create("ThankYouMessagesModel")
                    .addField("message", String.class)
                    .addField("sent_at", String.class)
                    .addField("type", String.class);

            schema.get("DraftPhotoModel")
                    .addField("facebook_video_update_thumbnail_location", String.class);

            schema.get("DonationModel")
                    .addRealmListField("thankyous", schema.get("ThankYouMessagesModel"));
        }

    }

    private void migrateForCharityAndContactPicker(long oldVersion, RealmSchema schema) {
        // Files at versions 0 through 2 get the offline-donation flag and the ContactsModel class,
        // with an int id as its key.
        if (oldVersion < 3) {
            schema.get("FundModel")
                    .addField("allow_offline_donations", boolean.class);

            schema.create("ContactsModel")
                    .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("contact_id", String.class)
                    .addField("name", String.class)
                    .addField("contact_value", String.class)
                    .addField("contact_photo", String.class)
                    .addField("contact_type", int.class);
        }
    }

    private void migrateDonation(long oldVersion, RealmSchema schema) {
        if (oldVersion < 2) {
            schema.get("DonationModel")
                    .addField(IS_OFFLINE_DONATION, boolean.class)
                    .addField(HAS_EMAIL_FLAG, boolean.class)
                    .addField(SHARE_THANKYOU, String.class);

            schema.create("ExperimentModel")
                    .addField("compoundKey", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("user_id", long.class)
                    .addField("experiment_name", String.class)
                    .addField("enabled", boolean.class);

            // Example: a stored version of 1 adds the three flags and ExperimentModel, the copy
            // becomes 2, and the next test still passes, so fund_id is added too. Every version
            // below 26 gets fund_id either way.
            oldVersion = oldVersion + 1;
        }
        if (oldVersion < 26) {
            schema.get("DonationModel")
                .addField("fund_id", long.class);
        }
    }

    private void migrateFund(long oldVersion, RealmSchema schema) {
        // This uses equality rather than a lower-than test, so only a version 0 file gets
        // is_app_readonly, and files at version 1 or later skip it.
        if (oldVersion == 0) {
            schema.get("FundModel").addField("is_app_readonly", boolean.class);
        }
    }

    /**
     * This copies the plain realm into an encrypted file when needed. Every error is logged and
     * rethrown, so the caller can fall back to the plain file.
     */
    private static void migrationToEncryptedDBIfNeeded(RealmConfiguration unencrypted, RealmConfiguration encrypted) {
        Timber.d("migrationToEncryptedDB");
        // This is declared outside the try so that finally can close it if an error comes between
        // opening and the explicit close.
        Realm unencryptedRealm = null;

        try {
            File unencryptedFile = new File(unencrypted.getPath());
            File encryptedFile = new File(encrypted.getPath());

            // The copy runs only when there is no encrypted file yet and a plain one exists, so it
            // happens at most once per install. The plain file is deleted afterwards. Opening
            // it with the unencrypted config runs the same migration first, so the copy is written
            // at the current schema version.
            if (!encryptedFile.exists() && unencryptedFile.exists()) {
                unencryptedRealm = Realm.getInstance(unencrypted);

                // Write encrypted copy
                unencryptedRealm.writeEncryptedCopyTo(encryptedFile, encrypted.getEncryptionKey());

                // Remove the plain file once the encrypted copy is in place
                unencryptedRealm.close();
                // It is cleared after closing so the finally block does not close the same
                // instance a second time.
                unencryptedRealm = null;
                // Realm.deleteRealm refuses while instances of that file are open, so the close
                // above must come first.
                Realm.deleteRealm(unencrypted);
            }
        }  catch (IllegalArgumentException e) {
            // IllegalArgumentException passes up unchanged. Any other exception is wrapped in
            // RuntimeException below, so the method declares no checked exceptions and the
            // caller's catch still receives it.
            Timber.e("migration To encrypted DB failed: %s", e.getMessage());
            // Cleanup runs before rethrowing because the copy starts only when no encrypted file
            // exists. A half-written encrypted file left in place would make every later start
            // skip the copy.
            deletePartialEncryptedCopy(unencrypted, encrypted);
            throw e;
        } catch (Exception e) {
            Timber.e("migration To encrypted DB failed: %s", e.getMessage());
            deletePartialEncryptedCopy(unencrypted, encrypted);
            throw new RuntimeException(e);
        } finally {
            // release old/unencrypted realm
            if (unencryptedRealm != null) {
                unencryptedRealm.close();
            }
        }
    }

    /**
     * Example: if writeEncryptedCopyTo fails, the plain file is still there, so the encrypted file
     * is deleted and the next start copies again. If the plain file is already gone, the encrypted
     * file holds the only copy and is kept.
     */
    private static void deletePartialEncryptedCopy(RealmConfiguration unencrypted, RealmConfiguration encrypted) {
        // Keep the plain file as the source and drop an incomplete copy so the next start retries
        if (new File(unencrypted.getPath()).exists()) {
            // The boolean result of delete is not checked, so a missing encrypted file is not
            // treated as an error here.
            new File(encrypted.getPath()).delete();
        }
    }
}
