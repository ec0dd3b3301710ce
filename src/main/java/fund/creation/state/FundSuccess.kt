/*
 * The successful FundResult, whose fundModel is typed Any, so callers must cast it; it prints as
 * Success(fundModel=...).
 */
package fund.creation.state

data class FundSuccess(
    val fundModel: Any
) : FundResult() {
    override fun toString(): String = "Success(fundModel=$fundModel)"
}
