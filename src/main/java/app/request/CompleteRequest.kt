/*
 * Wraps a single Request so it can be handled as a RequestAction.
 */
package app.request

import requests.Request

class CompleteRequest(val request: Request) : RequestAction
