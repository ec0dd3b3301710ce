package app.state

import account.ActiveFundMapper
import app.account.password.PersonDataSource
import app.emailflow.PersonFlowFactory
import app.entity.DraftCampaignEntity
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the state of a draft campaign flow.
 *
 * @param repository         Provides the flow collected by [loadState].
 * @param settingsProvider   Creates the flow collected by [saveDraft].
 * @param analytics          Creates the flow collected by [retryRequest].
 * @param personDataSource   Not used.
 */
class FlowStateHolder(
    private val repository: PersonFlowFactory,
    private val settingsProvider: ActiveFundMapper,
    private val analytics: PersonDataSource,
    personDataSource: PersonDataSource
) {

    /** The observable UI state. */
    val stateFlow: MutableStateFlow<State> = MutableStateFlow(IdleState.instance)
    /**
     * Same instance as stateFlow, so a write through either name is seen through both.
     */
    val uiStateFlow: MutableStateFlow<State> = stateFlow

    /** Set to true when [validateAndSubmit] saves a draft, false when it retries. */
    val isSubmitting: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** The current draft data. */
    val formState: MutableStateFlow<DraftCampaignEntity?> = MutableStateFlow(DraftCampaignEntity())

    /**
     * Collects the repository's flow and returns the current [formState] value.
     */
    suspend fun loadState(): DraftCampaignEntity? {
        // collect suspends until the flow completes, so formState is read only after collection
        // ends.
        repository.editEmailFlow().collect(ButtonSpec(this))
        return formState.value
    }

    /**
     * Collects the flow that [settingsProvider] creates for [data].
     *
     * @param data  The data to save.
     */
    suspend fun saveDraft(data: DraftCampaignEntity?) {
        // Suspends until the created flow completes.
        settingsProvider.createActiveFundFlow(data).collect(TrailingIconKind(this))
    }

    /**
     * Loads the state first; if a draft is present, retries with [data],
     * otherwise saves [data] as a draft.
     *
     * @param data  The data to retry with or save.
     */
    suspend fun validateAndSubmit(data: DraftCampaignEntity?) {
        loadState()
        // formState starts non-null, so the save branch runs only if something set it to null
        // before or during loadState.
        if (formState.value != null) {
            // The flag is set before the collecting call, so observers see it for the whole time
            // that flow runs.
            isSubmitting.value = false
            retryRequest(data)
        } else {
            isSubmitting.value = true
            saveDraft(data)
        }
    }

    /**
     * Collects the flow that [analytics] creates for [data].
     *
     * @param data  The data to (re)submit.
     */
    suspend fun retryRequest(data: DraftCampaignEntity?) {
        // Suspends until the created flow completes.
        analytics.draftCampaignFlow(data).collect(PasswordScopeUpdate(this))
    }
}
