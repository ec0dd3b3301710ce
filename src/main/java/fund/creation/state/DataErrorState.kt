package fund.creation.state

data class DataErrorState(
    val errorMessage: String,
) : DataState() {
    // The data-error flag is always true and takes part in hashing and printing
    override fun hashCode(): Int = true.hashCode() * 31 + errorMessage.hashCode()

    /**
     * The printed flag is always the literal true; equals still compares only errorMessage.
     */
    override fun toString(): String = "Error(dataErrorState=true, errorMessage=$errorMessage)"
}
