/*
 * Implements Function1 with a single class whose behavior is fixed by caseIndex. invoke sends
 * index 0 to a no-op and every other index to update, which returns a modified copy of the given
 * container. The companion keeps one shared instance for each index from 0 to 15.
 */
package app.main

/**
 * Shared lambdas for [AppDataRepositoryContainer] updates; the case index picks which copy
 * of the state an instance makes. Case 0 is an empty `setup` block.
 */
class FlagOverrideLambda(private val caseIndex: Int) :
    Function1<Any?, Any?> {

  private fun setup() {}

  /**
   * Indices 2, 10 and 14 give the same result, and so do 3, 4, 12 and 13. Index 15 and any
   * unlisted index fall to else, which clears both showDialog and showSheet. For example,
   * flagOverride11 on a state with showDialog true and logInFlow false returns logInFlow true and
   * showDialog false.
   */
  fun update(state: AppDataRepositoryContainer): AppDataRepositoryContainer =
    when (caseIndex) {
      1 -> state.copy(content = null)
      2 -> state.copy(showDialog = true)
      3 -> state.copy(showDialog = false, showSheet = true)
      4 -> state.copy(showDialog = false, showSheet = true)
      5 -> state.copy(showPrompt = false)
      6 -> state.copy(showDialog = false)
      7 -> state.copy(showBanner = false)
      8 -> state.copy(showMessage = false)
      9 -> state.copy(showSheet = false)
      10 -> state.copy(showDialog = true)
      11 -> state.copy(logInFlow = true, showDialog = false)
      12 -> state.copy(showDialog = false, showSheet = true)
      13 -> state.copy(showDialog = false, showSheet = true)
      14 -> state.copy(showDialog = true)
      else -> state.copy(showDialog = false, showSheet = false)
    }

  /**
   * Index 0 ignores p0 and returns Unit from setup. Every other index casts p0, so a null or
   * non-container argument throws.
   */
  override fun invoke(p0: Any?): Any {
    when (caseIndex) {
      0 -> return setup()
      else -> return update(p0 as AppDataRepositoryContainer)
    }
  }

  companion object {
    @JvmField val setupLambda: FlagOverrideLambda = FlagOverrideLambda(0)

    @JvmField val flagOverride1: FlagOverrideLambda = FlagOverrideLambda(1)

    @JvmField val flagOverride2: FlagOverrideLambda = FlagOverrideLambda(2)

    @JvmField val flagOverride3: FlagOverrideLambda = FlagOverrideLambda(3)

    @JvmField val flagOverride4: FlagOverrideLambda = FlagOverrideLambda(4)

    @JvmField val flagOverride5: FlagOverrideLambda = FlagOverrideLambda(5)

    @JvmField val flagOverride6: FlagOverrideLambda = FlagOverrideLambda(6)

    @JvmField val flagOverride7: FlagOverrideLambda = FlagOverrideLambda(7)

    @JvmField val flagOverride8: FlagOverrideLambda = FlagOverrideLambda(8)

    @JvmField val flagOverride9: FlagOverrideLambda = FlagOverrideLambda(9)

    @JvmField val flagOverride10: FlagOverrideLambda = FlagOverrideLambda(10)

    @JvmField val flagOverride11: FlagOverrideLambda = FlagOverrideLambda(11)

    @JvmField val flagOverride12: FlagOverrideLambda = FlagOverrideLambda(12)

    @JvmField val flagOverride13: FlagOverrideLambda = FlagOverrideLambda(13)

    @JvmField val flagOverride14: FlagOverrideLambda = FlagOverrideLambda(14)

    @JvmField val flagOverride15: FlagOverrideLambda = FlagOverrideLambda(15)
  }
}
