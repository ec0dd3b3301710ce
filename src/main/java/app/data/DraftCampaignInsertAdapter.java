/*
 * Prepares the insert statement for draftCampaign rows and binds all 30 of the entity's fields to
 * it in column order. The variant chooses only between the OR REPLACE and the plain INSERT text in
 * e(); n() and bindEntity() run the same binding for every variant. Each nullable field is checked
 * on its own: a null String, Integer or Long goes to n0 at its index, while a present value goes
 * to n for text or to P for numbers.
 */
package app.data;

import app.entity.DraftCampaignEntity;

import com.fennotro.database.AppDatabase;

/**
 * Each instance serves one variant for its whole life, since variant is final and set once in the
 * constructor.
 */
public final class DraftCampaignInsertAdapter extends B3.f_2 {

    // 0 inserts or replaces, any other value plainly inserts.
    public final int variant;

    /**
     * The database and the fixed 1 go straight to the superclass; only variant is kept here.
     */
    public DraftCampaignInsertAdapter(AppDatabase appDatabase, int variant) {
        super(appDatabase, 1);
        this.variant = variant;
    }

    /**
     * Variant 0 returns the OR REPLACE text, so in SQLite a row clashing with an existing key
     * replaces it; any other value returns a plain INSERT, which fails on such a clash. Both texts
     * list the same 30 columns and 30 placeholders.
     */
    @Override // B3.f_2
    public final String e() {
        switch (this.variant) {
            case 0 -> {
                return "INSERT OR REPLACE INTO `draftCampaign` (`userId`,`countryCode`,`countryName`,`zipCode`,`categoryId`,`categoryName`,`beneficiaryId`,`beneficiaryType`,`fundId`,`mediaType`,`mediaId`,`projectType`,`currency`,`goalAmount`,`url`,`isLaunched`,`campaignImageUrl`,`cdnPic`,`goalDeadline`,`fundName`,`fundDescription`,`timeoutStart`,`status`,`nonProfitId`,`charityLogoUrl`,`charityDescription`,`charityName`,`charityEin`,`charityState`,`charityCity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            default -> {
                return "INSERT INTO `draftCampaign` (`userId`,`countryCode`,`countryName`,`zipCode`,`categoryId`,`categoryName`,`beneficiaryId`,`beneficiaryType`,`fundId`,`mediaType`,`mediaId`,`projectType`,`currency`,`goalAmount`,`url`,`isLaunched`,`campaignImageUrl`,`cdnPic`,`goalDeadline`,`fundName`,`fundDescription`,`timeoutStart`,`status`,`nonProfitId`,`charityLogoUrl`,`charityDescription`,`charityName`,`charityEin`,`charityState`,`charityCity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        }
    }

    /**
     * Casts obj to DraftCampaignEntity before binding, so an object of another type throws
     * ClassCastException and nothing is bound; both branches call bindEntity the same way.
     */
    @Override // B3.f_2
    public final void n(G3.i_2 statement, Object obj) {
        switch (this.variant) {
            case 0 -> bindEntity(statement, (DraftCampaignEntity) obj);
            default -> bindEntity(statement, (DraftCampaignEntity) obj);
        }
    }

    /**
     * Fills indexes 1 to 30 in the same order as the column list in e(): 1 is userId, 2 is
     * countryCode, 16 is isLaunched, 24 is nonProfitId and 30 is charityCity. Moving or adding a
     * column means changing the SQL text in both branches of e() and the index numbers in both
     * branches here, all together.
     */
    public final void bindEntity(G3.i_2 statement, DraftCampaignEntity entity) {
        switch (this.variant) {
            case 0 -> {
                // userId and isLaunched are the only fields bound without a null check; every
                // other field has a null path.
                statement.P(1, entity.userId);
                // Strings follow one pattern: null goes to n0 at the field's index, otherwise the
                // text goes to n. An empty string is not treated as null and goes to n like any
                // other text.
                String str = entity.countryCode;
                if (str == null) {
                    statement.n0(2);
                } else {
                    statement.n(2, str);
                }
                String str2 = entity.countryName;
                if (str2 == null) {
                    statement.n0(3);
                } else {
                    statement.n(3, str2);
                }
                String str3 = entity.zipCode;
                if (str3 == null) {
                    statement.n0(4);
                } else {
                    statement.n(4, str3);
                }
                // Integer fields are unboxed with intValue() only after the null check, which
                // keeps a null categoryId from throwing NullPointerException.
                Integer num = entity.categoryId;
                if (num == null) {
                    statement.n0(5);
                } else {
                    statement.P(5, num.intValue());
                }
                String str4 = entity.categoryName;
                if (str4 == null) {
                    statement.n0(6);
                } else {
                    statement.n(6, str4);
                }
                Integer num2 = entity.beneficiaryId;
                if (num2 == null) {
                    statement.n0(7);
                } else {
                    statement.P(7, num2.intValue());
                }
                Integer num3 = entity.beneficiaryType;
                if (num3 == null) {
                    statement.n0(8);
                } else {
                    statement.P(8, num3.intValue());
                }
                // Long fields such as fundId go to P as the Long itself, without intValue(), so no
                // narrowing to int happens here.
                Long l = entity.fundId;
                if (l == null) {
                    statement.n0(9);
                } else {
                    statement.P(9, l);
                }
                // mediaType at 10 and projectType at 12 are Integers with mediaId as text at 11
                // between them, so neighbouring indexes take different paths and each must keep
                // its own.
                Integer num4 = entity.mediaType;
                if (num4 == null) {
                    statement.n0(10);
                } else {
                    statement.P(10, num4.intValue());
                }
                String str5 = entity.mediaId;
                if (str5 == null) {
                    statement.n0(11);
                } else {
                    statement.n(11, str5);
                }
                Integer num5 = entity.projectType;
                if (num5 == null) {
                    statement.n0(12);
                } else {
                    statement.P(12, num5.intValue());
                }
                // currency at 13 is passed as given, with no check beyond null.
                String str6 = entity.currency;
                if (str6 == null) {
                    statement.n0(13);
                } else {
                    statement.n(13, str6);
                }
                // goalAmount goes through intValue() like categoryId; a null amount goes to n0
                // rather than becoming 0.
                Integer num6 = entity.goalAmount;
                if (num6 == null) {
                    statement.n0(14);
                } else {
                    statement.P(14, num6.intValue());
                }
                String str7 = entity.url;
                if (str7 == null) {
                    statement.n0(15);
                } else {
                    statement.n(15, str7);
                }
                // isLaunched becomes 1L when true and 0L when false, so a launched draft puts 1 at
                // index 16; there is no null path for it.
                statement.P(16, entity.isLaunched ? 1L : 0L);
                String str8 = entity.campaignImageUrl;
                if (str8 == null) {
                    statement.n0(17);
                } else {
                    statement.n(17, str8);
                }
                String str9 = entity.cdnPic;
                if (str9 == null) {
                    statement.n0(18);
                } else {
                    statement.n(18, str9);
                }
                // goalDeadline at 19 and timeoutStart at 22 are Strings, so they take the text
                // path with no date parsing or formatting here.
                String str10 = entity.goalDeadline;
                if (str10 == null) {
                    statement.n0(19);
                } else {
                    statement.n(19, str10);
                }
                String str11 = entity.fundName;
                if (str11 == null) {
                    statement.n0(20);
                } else {
                    statement.n(20, str11);
                }
                String str12 = entity.fundDescription;
                if (str12 == null) {
                    statement.n0(21);
                } else {
                    statement.n(21, str12);
                }
                String str13 = entity.timeoutStart;
                if (str13 == null) {
                    statement.n0(22);
                } else {
                    statement.n(22, str13);
                }
                // status at 23 is an Integer and nonProfitId at 24 is a Long, following the same
                // patterns as categoryId and fundId.
                Integer num7 = entity.status;
                if (num7 == null) {
                    statement.n0(23);
                } else {
                    statement.P(23, num7.intValue());
                }
                Long l2 = entity.nonProfitId;
                if (l2 == null) {
                    statement.n0(24);
                } else {
                    statement.P(24, l2);
                }
                // Indexes 25 to 30 hold charityLogoUrl, charityDescription, charityName,
                // charityEin, charityState and charityCity in that order, matching the tail of the
                // column list.
                String str14 = entity.charityLogoUrl;
                if (str14 == null) {
                    statement.n0(25);
                } else {
                    statement.n(25, str14);
                }
                String str15 = entity.charityDescription;
                if (str15 == null) {
                    statement.n0(26);
                } else {
                    statement.n(26, str15);
                }
                String str16 = entity.charityName;
                if (str16 == null) {
                    statement.n0(27);
                } else {
                    statement.n(27, str16);
                }
                String str17 = entity.charityEin;
                if (str17 == null) {
                    statement.n0(28);
                } else {
                    statement.n(28, str17);
                }
                String str18 = entity.charityState;
                if (str18 == null) {
                    statement.n0(29);
                } else {
                    statement.n(29, str18);
                }
                // charityCity at 30 is the last index, and the statement has exactly 30
                // placeholders.
                String str19 = entity.charityCity;
                if (str19 == null) {
                    statement.n0(30);
                } else {
                    statement.n(30, str19);
                }
            }
            // The default branch repeats case 0 index for index, so a variant other than 0 changes
            // only the SQL text from e(), never which value lands at which index; a change to one
            // branch must be copied to the other.
            default -> {
                // As in case 0, userId is bound with no null check.
                statement.P(1, entity.userId);
                String str = entity.countryCode;
                if (str == null) {
                    statement.n0(2);
                } else {
                    statement.n(2, str);
                }
                String str2 = entity.countryName;
                if (str2 == null) {
                    statement.n0(3);
                } else {
                    statement.n(3, str2);
                }
                String str3 = entity.zipCode;
                if (str3 == null) {
                    statement.n0(4);
                } else {
                    statement.n(4, str3);
                }
                // Same Integer handling as case 0: null goes to n0, otherwise the intValue()
                // result goes to P.
                Integer num = entity.categoryId;
                if (num == null) {
                    statement.n0(5);
                } else {
                    statement.P(5, num.intValue());
                }
                String str4 = entity.categoryName;
                if (str4 == null) {
                    statement.n0(6);
                } else {
                    statement.n(6, str4);
                }
                Integer num2 = entity.beneficiaryId;
                if (num2 == null) {
                    statement.n0(7);
                } else {
                    statement.P(7, num2.intValue());
                }
                Integer num3 = entity.beneficiaryType;
                if (num3 == null) {
                    statement.n0(8);
                } else {
                    statement.P(8, num3.intValue());
                }
                // fundId again goes to P as a Long at index 9, with no narrowing to int.
                Long l = entity.fundId;
                if (l == null) {
                    statement.n0(9);
                } else {
                    statement.P(9, l);
                }
                Integer num4 = entity.mediaType;
                if (num4 == null) {
                    statement.n0(10);
                } else {
                    statement.P(10, num4.intValue());
                }
                String str5 = entity.mediaId;
                if (str5 == null) {
                    statement.n0(11);
                } else {
                    statement.n(11, str5);
                }
                Integer num5 = entity.projectType;
                if (num5 == null) {
                    statement.n0(12);
                } else {
                    statement.P(12, num5.intValue());
                }
                String str6 = entity.currency;
                if (str6 == null) {
                    statement.n0(13);
                } else {
                    statement.n(13, str6);
                }
                Integer num6 = entity.goalAmount;
                if (num6 == null) {
                    statement.n0(14);
                } else {
                    statement.P(14, num6.intValue());
                }
                String str7 = entity.url;
                if (str7 == null) {
                    statement.n0(15);
                } else {
                    statement.n(15, str7);
                }
                // Same boolean mapping as case 0: true gives 1L and false gives 0L at index 16.
                statement.P(16, entity.isLaunched ? 1L : 0L);
                String str8 = entity.campaignImageUrl;
                if (str8 == null) {
                    statement.n0(17);
                } else {
                    statement.n(17, str8);
                }
                String str9 = entity.cdnPic;
                if (str9 == null) {
                    statement.n0(18);
                } else {
                    statement.n(18, str9);
                }
                String str10 = entity.goalDeadline;
                if (str10 == null) {
                    statement.n0(19);
                } else {
                    statement.n(19, str10);
                }
                String str11 = entity.fundName;
                if (str11 == null) {
                    statement.n0(20);
                } else {
                    statement.n(20, str11);
                }
                String str12 = entity.fundDescription;
                if (str12 == null) {
                    statement.n0(21);
                } else {
                    statement.n(21, str12);
                }
                String str13 = entity.timeoutStart;
                if (str13 == null) {
                    statement.n0(22);
                } else {
                    statement.n(22, str13);
                }
                Integer num7 = entity.status;
                if (num7 == null) {
                    statement.n0(23);
                } else {
                    statement.P(23, num7.intValue());
                }
                // nonProfitId is the second Long, bound at 24 like fundId.
                Long l2 = entity.nonProfitId;
                if (l2 == null) {
                    statement.n0(24);
                } else {
                    statement.P(24, l2);
                }
                String str14 = entity.charityLogoUrl;
                if (str14 == null) {
                    statement.n0(25);
                } else {
                    statement.n(25, str14);
                }
                String str15 = entity.charityDescription;
                if (str15 == null) {
                    statement.n0(26);
                } else {
                    statement.n(26, str15);
                }
                String str16 = entity.charityName;
                if (str16 == null) {
                    statement.n0(27);
                } else {
                    statement.n(27, str16);
                }
                String str17 = entity.charityEin;
                if (str17 == null) {
                    statement.n0(28);
                } else {
                    statement.n(28, str17);
                }
                String str18 = entity.charityState;
                if (str18 == null) {
                    statement.n0(29);
                } else {
                    statement.n(29, str18);
                }
                // Index 30 closes the list, matching the 30 placeholders of both SQL texts.
                String str19 = entity.charityCity;
                if (str19 == null) {
                    statement.n0(30);
                } else {
                    statement.n(30, str19);
                }
            }
        }
    }
}
