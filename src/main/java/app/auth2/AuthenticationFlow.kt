package app.auth2

// The flow id is always "auth-flow", so only refreshJwt is compared and hashed.
class AuthenticationFlow(val refreshJwt: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthenticationFlow) return false
        return refreshJwt == other.refreshJwt
    }

    override fun hashCode(): Int {
        // Adding a fixed constant keeps equal refreshJwt values hashing equal, matching equals.
        return refreshJwt.hashCode() + 893728813
    }

    override fun toString(): String {
        return "Authentication(flowId=auth-flow, refreshJwt=$refreshJwt)"
    }
}
