package com.FennoTro.FennoTro.services;

import com.FennoTro.data.database.realms.PendingSupporterUploadModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.services.api.request.SupporterUploadModel;
import com.FennoTro.services.api.request.SupportersUploadBody;
import com.FennoTro.services.api.response.GFMApiResponse;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import io.reactivex.functions.Consumer;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Supporter Service is used for the uploading of supporters
 * Any queued or manually entered supporters are uploaded via this service
 */
public class SupporterService {

    private IFennoTroApiService fennoTroApiService;
    private RealmRepository realmRepository;
    private IErrorHandlingService errorHandlingService;
    private String token;
    private String fundUrl;

    private ISupporterUploaded supporterUploaded;

    /**
     * token and fundUrl are fixed per instance, so every upload goes to the same fund with the
     * same token. supporterUploaded may be null.
     */
    public SupporterService(IFennoTroApiService fennoTroApiService, RealmRepository realmRepository, IErrorHandlingService errorHandlingService, String token, String fundUrl, ISupporterUploaded supporterUploaded) {
        this.fennoTroApiService = fennoTroApiService;
        this.realmRepository = realmRepository;
        this.errorHandlingService = errorHandlingService;
        this.token = token;
        this.fundUrl = fundUrl;
        this.supporterUploaded = supporterUploaded;
    }

    /**
     * Bulk uploads the list of Supporters to the API
     *
     * @param supporters
     * @param saveToDB
     */
    public void uploadSupporters(final List<SupporterUploadModel> supporters, boolean saveToDB) {
        // Saving before the call keeps the supporters in the pending table if the upload fails.
        // uploadPendingSupporters can then resend them.
        if (saveToDB) {
            savePendingsToDB(supporters);
        }
        this.fennoTroApiService.inviteSupporterAsync(token, fundUrl, new SupportersUploadBody(supporters)).subscribe(new Consumer<GFMApiResponse>() {
            @Override
            public void accept(GFMApiResponse gfmApResponse) {
                if (supporterUploaded != null) {
                    supporterUploaded.onSupporterUploaded(gfmApResponse);
                }
                // Success deletes only this batch's pending rows; rows saved by other calls stay
                // for their own upload or a later retry.
                for (SupporterUploadModel supporter : supporters) {
                    PendingSupporterUploadModel pending = realmRepository.query(PendingSupporterUploadModel.class).equalTo("name", supporter.getName()).findFirst();
                    if (pending != null) {
                        realmRepository.delete(pending);
                    }
                }
            }
        }, errorHandlingService.createErrorHandlingCallback(false));
    }

    /**
     * Uploads a single supporter to the Api;
     *
     * @param model
     */
    public void uploadSupporter(final SupporterUploadModel model) {
        // Single uploads are never written to the pending table, so a failed one is not retried.
        // This call also uses the no-argument error callback, unlike the bulk upload.
        List<SupporterUploadModel> list = new ArrayList<>();
        list.add(model);
        this.fennoTroApiService.inviteSupporterAsync(token, fundUrl, new SupportersUploadBody(list)).subscribe(new Consumer<GFMApiResponse>() {
            @Override
            public void accept(GFMApiResponse gfmApResponse) {
                if (supporterUploaded != null) {
                    supporterUploaded.onSupporterUploaded(gfmApResponse);
                }
            }
        }, errorHandlingService.createErrorHandlingCallback());
    }

    /**
     * If there are pending supporters stored, the upload api call is made
     * DB saving is skipped since they are already inside the PendingTable
     */
    public void uploadPendingSupporters() {
        List pendingSupporters = this.realmRepository.get(PendingSupporterUploadModel.class);
        // Nothing is sent when the repository returns null or the table is empty.
        if (pendingSupporters != null && pendingSupporters.size() != 0) {
            List<SupporterUploadModel> supporters = new ArrayList<>();
            for (PendingSupporterUploadModel supporterModel : (List<PendingSupporterUploadModel>) pendingSupporters) {
                supporters.add(new SupporterUploadModel(supporterModel));
            }
            // Passing false avoids saving the same rows again, which would duplicate them in the
            // pending table.
            uploadSupporters(supporters, false);
        }
    }

    /**
     * Saves the given List of SupporterUploadModel to Pending List of SupporterUploadModel
     * With this function we ensure that all the local supporters are tracked until they get successfully uploaded
     * The Pending Supporters are cleared once the upload in uploadSupporters succeeds
     *
     * @param supporters
     */
    private void savePendingsToDB(List<SupporterUploadModel> supporters) {
        // Only phone number, name and email are kept for a later retry.
        List pendingSupporterUploadModels = new ArrayList<>();
        for (SupporterUploadModel supporter : supporters) {
            PendingSupporterUploadModel model = new PendingSupporterUploadModel();
            model.setPhone_number(supporter.getPhone_number());
            model.setName(supporter.getName());
            model.setEmail(supporter.getEmail());
            pendingSupporterUploadModels.add(model);
        }

        // The edit delegate does nothing, so the models are saved exactly as built.
        this.realmRepository.save(pendingSupporterUploadModels, new RealmRepository.IEditDelegate() {
            @Override
            public void call(RealmObject realmObject) {

            }
        });
    }

    /**
     * Called once per successful upload with the API response.
     */
    public interface ISupporterUploaded {
        void onSupporterUploaded(GFMApiResponse gfmApiResponse);
    }
}
