/*
 * Upload error presenter with no members of its own; behaviour comes from MVPBasePresenter, given
 * the repository and logger, and it keeps the context.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates.error

import android.content.Context
import com.FennoTro.FennoTro.ia_ui.mvp.MVPBasePresenter
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger

class UploadErrorPresenter(realmRepository: RealmRepository, baseLogger: BaseLogger,
                           val context: Context) : MVPBasePresenter<IUploadErrorView>(realmRepository, baseLogger), IUploadErrorPresenter
