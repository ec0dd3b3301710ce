package account

import com.fennotro.data.repository.FennoTroGatewayServiceV1Repository

/**
 * Holder for the FennoTroGatewayServiceV1Repository.
 */
class GatewayRepositoryHolder(val repository: FennoTroGatewayServiceV1Repository, variant: Int)
