/*
 * Builds a flow that emits Loading and then asks the GraphQL repository for suggested share text
 * for one fundraiser, persona, platform and campaign URL. It ends with a single Error or Success,
 * where Success holds the text body.
 */
package app.fundraiser3

import com.fennotro.common.Resource
import com.fennotro.network.graphql.type.SuggestedShareTextPersona
import com.fennotro.network.graphql.type.SuggestedShareTextPlatform
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ShareTextFlow(
    private val dataSource: GraphQlDataSource,
    private val fundraiserId: String,
    private val persona: SuggestedShareTextPersona,
    private val platform: SuggestedShareTextPlatform,
    private val campaignUrl: String,
) {
    operator fun invoke(): Flow<Resource<String?>> = flow {
        emit(Resource.Loading())

        val fundraiser = try {
            dataSource.fennoTroGraphQLRepository.getFundraiserSuggestedShareText(
                fundraiserId,
                persona,
                platform,
                campaignUrl,
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The exception's message becomes the error text, and a null message turns into the
            // string "null".
            emit(Resource.Error(e.message.toString(), null))
            return@flow
        }

        // A null response is reported as UnexpectedError.
        if (fundraiser == null) {
            emit(Resource.Error("UnexpectedError", null))
            return@flow
        }

        // Success may hold null when the response has no suggested share text or no body.
        emit(
            Resource.Success(
                fundraiser.suggestedShareText?.body
            )
        )
    }
}
