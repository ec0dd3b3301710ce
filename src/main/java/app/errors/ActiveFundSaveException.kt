package app.errors

class ActiveFundSaveException : Throwable {
	val errorCode: Int

	constructor() : super ("Error saving active fund") {
		errorCode = 5
	}

	constructor(message: String, errorCode: Int) : super(message) {
		this.errorCode = errorCode
	}

	// The last parameter is unused; it only gives this constructor its own signature.
	constructor(message: String?, errorCode: Int, marker: Int) : super(message) {
		this.errorCode = errorCode
	}

	@Synchronized
	override fun fillInStackTrace(): Throwable {
		// Codes 0, 1 and 2 return this without recording a stack trace; other codes record one.
		return when(errorCode) {
			0, 1, 2 -> this
			else -> super.fillInStackTrace()
		}
	}
}
