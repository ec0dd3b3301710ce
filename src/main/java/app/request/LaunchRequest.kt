/*
 * Carries one Request as a RequestAction, exposing it as a read-only property.
 */
package app.request

import requests.Request

class LaunchRequest(val request: Request) : RequestAction
