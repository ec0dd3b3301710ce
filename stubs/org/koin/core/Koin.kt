// Stand-in for Koin 1.0's org.koin.core.Koin: the started container, holding its context.
package org.koin.core

class Koin(val koinContext: KoinContext)
