/*
 * Writes one draft campaign as a Callable through an adapter held by the owner. Variant 0 uses
 * insertionAdapter.o(draft) and any other value uses upsertionAdapter.i(draft). Each write sits
 * between c() and o() on owner.database, with j() in a finally block so that it runs even when the
 * write throws.
 */
package app.data;

import B3.w_2;

import Sd.C_2;

import app.entity.DraftCampaignEntity;

import java.util.concurrent.Callable;

public final class DraftCampaignWriteTask implements Callable {

    // 0 writes through the insertion adapter, any other value through the upsertion adapter.
    public final int variant;

    public final AppReviewDao owner;

    public final DraftCampaignEntity draft;

    public DraftCampaignWriteTask(AppReviewDao appReviewDao, DraftCampaignEntity draft, int variant) {
        this.variant = variant;
        this.owner = appReviewDao;
        this.draft = draft;
    }

    /**
     * Reads the fields into locals once and returns C_2.a whichever branch runs; an exception from
     * the adapter still passes through j() before it reaches the caller.
     */
    public final C_2 runWrite() {
        C_2 result = C_2.a;
        int variant = this.variant;
        DraftCampaignEntity draft = this.draft;
        AppReviewDao owner = this.owner;
        switch (variant) {
            case 0 -> {
                Object database = owner.database;
                ((w_2) database).c();
                try {
                    ((B3.f_2) owner.insertionAdapter).o(draft);
                    ((w_2) database).o();
                } finally {
                    ((w_2) database).j();
                }
            }
            default -> {
                Object database = owner.database;
                ((w_2) database).c();
                try {
                    ((c4.e_2) owner.upsertionAdapter).i(draft);
                    ((w_2) database).o();
                } finally {
                    ((w_2) database).j();
                }
            }
        }
        return result;
    }

    @Override
    public final Object call() {
        // call() drops runWrite()'s result and returns the same C_2.a; both branches call
        // runWrite(), which does its own switch on variant.
        C_2 result = C_2.a;
        switch (this.variant) {
            case 0 -> runWrite();
            default -> runWrite();
        }

        return result;
    }
}
