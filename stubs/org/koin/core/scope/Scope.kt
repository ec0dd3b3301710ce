// Stand-in for Koin 1.0's org.koin.core.scope.Scope: a named scope a request may carry (the definitions here are global).
package org.koin.core.scope

class Scope(val id: String)
