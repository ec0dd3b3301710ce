/*
 * A coroutine body that copies up to three optional inputs into an EducationViewModel through
 * separate updateState calls, in the order title, file, then share network. Each null input is
 * skipped, so one run makes between zero and three updates. create and invoke rebuild the job with
 * the same inputs around a new continuation.
 */
package app.education;

import com.fennotro.common.util.file.FileUtil;
import com.fennotro.model.ShareNetworkName;
import com.fennotro.sharedfeature.viewModel.EducationViewModel;

import java.io.File;

import Wd.f_2;
import Yd.i_2;
import Sd.C_2;
import Xd.a_2;
import fe.e_2;
import app.compose.support.K_2;

public final class EducationSaveJob extends i_2 implements e_2 {
    public final String title;
    public final String filePath;
    public final String networkName;

    public final EducationViewModel viewModel;

    public EducationSaveJob(String title, String filePath,
                     String shareNetwork, EducationViewModel viewModel,
                     f_2 continuation) {
        super(2, continuation);
        this.title = title;
        this.filePath = filePath;
        this.networkName = shareNetwork;
        this.viewModel = viewModel;
    }

    @Override
    public final f_2 create(Object value, f_2 continuation) {
        return new EducationSaveJob(title, filePath, networkName, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((EducationSaveJob) create(coroutineScope, (f_2) continuation)).invokeSuspend(C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        K_2.s0(result);

        // The last argument is a mask of the parameters left at their defaults.
        if (title != null) EducationViewModel.updateState(viewModel,null, null,
                null, null, title, null, null,
                null, null, null, null, null,
                4079);

        if (filePath != null) {
            File file = new File(filePath);
            String path = file.getPath();
            // Mask 2559 is binary 100111111111, with only bits 9 and 10 clear, matching the file
            // and video-flag arguments; the title call's 4079 clears only bit 4. A null path is
            // passed to isVideoFile as an empty string.
            EducationViewModel.updateState(viewModel, null, null,
                    null, null, null, null, null,
                    null, null, file, FileUtil.Companion.isVideoFile(path == null ? "" : path), null, 2559);
        }

        // Mask 3967 clears only bit 7, the network argument. valueOf throws
        // IllegalArgumentException when networkName matches no ShareNetworkName constant, which
        // ends the run after any earlier updates have already been applied.
        if (networkName != null) {
            EducationViewModel.updateState(viewModel, null, null,
                    null, null, null, null, null,
                    ShareNetworkName.valueOf(networkName), null, null,
                    null, null,3967);
        }

        return C_2.a;
    }
}
