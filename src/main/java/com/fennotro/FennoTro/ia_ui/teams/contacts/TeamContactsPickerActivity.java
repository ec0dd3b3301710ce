/*
 * Builds the team contacts picker by hand. onCreate takes shared services from the Koin container,
 * then calls the module's factory methods in dependency order: the team logger first, then the
 * teams service, with the experiments manager made inline, and the presenter last. The presenter
 * gets the three launch extras before bindControls. After that the activity only forwards onPause
 * and onDestroy to the presenter.
 */
package com.FennoTro.FennoTro.ia_ui.teams.contacts;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger;
import com.FennoTro.FennoTro.ia_ui.teams.contacts.teams_service.ITeamsService;
import com.FennoTro.FennoTro.services.bus.RxBus;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import android.content.SharedPreferences;

import static org.koin.java.standalone.KoinJavaComponent.get;

/**
 * Invites contacts to a fund's team (extras entry_point, extra_fund_id, is_co from
 * NavigationService.startTeamsContactPicker), its presenter and services made by TeamContactsPickerModule.
 */
public class TeamContactsPickerActivity extends AppCompatActivity {
    private ITeamContactsPickerPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teams_contacts_activity);
        BaseLogger logger = get(BaseLogger.class);
        RealmRepository realmRepository = get(RealmRepository.class);
        IFennoTroApiService apiService = get(IFennoTroApiService.class);
        IErrorHandlingService errorHandlingService = get(IErrorHandlingService.class);
        TeamContactsPickerView view = new TeamContactsPickerView();
        view.withRootView(findViewById(android.R.id.content));
        // One module holds this activity and view, and every factory call below reads from it.
        TeamContactsPickerModule module = new TeamContactsPickerModule(this, view);
        // This single team logger is passed to both the teams service and the presenter, so they
        // log through the same object.
        ITeamLogger teamLogger = TeamContactsPickerModule_ProvidesTeamLoggerFactory.providesTeamLogger(module, logger);
        ITeamsService teamsService = TeamContactsPickerModule_ProvidesTeamsServiceFactory.providesTeamsService(module, apiService,
                logger, errorHandlingService, realmRepository, get(SharedPreferences.class),
                TeamContactsPickerModule_ProvidesExperimentManagerFactory.providesExperimentManager(module, realmRepository), teamLogger);
        // Each factory call builds a new object here, so the permissions service and avatar
        // generator exist only for this presenter.
        presenter = TeamContactsPickerModule_ProvidesNewActivityTemplatePresenterFactory.providesNewActivityTemplatePresenter(module,
                apiService, realmRepository, errorHandlingService, logger, teamsService,
                TeamContactsPickerModule_ProvidesGfmPermissionsServiceFactory.providesGfmPermissionsService(module, logger),
                get(RxBus.class), teamLogger, TeamContactsPickerModule_IIinitialsAvatarBitmapGeneratorFactory.iIinitialsAvatarBitmapGenerator(module));
        // Missing extras fall back to entry 0, fund id 0 and is_co false.
        presenter.setEntry(getIntent().getIntExtra("entry_point", 0));
        presenter.setFundId(getIntent().getLongExtra("extra_fund_id", 0L));
        presenter.setIsCo(getIntent().getBooleanExtra("is_co", false));
        // Called after the three setters so that binding sees the launch values.
        presenter.bindControls();
    }

    @Override
    protected void onPause() {
        // The presenter pauses before the framework's own onPause.
        presenter.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        presenter.onActivityDestroy();
        super.onDestroy();
    }
}
