/*
 * Manages the shared WebView CookieManager for auth. setCookieManager enables cookies, clears
 * session cookies, then in the removal callback writes the token under two cookie names and
 * flushes. The string helpers build or parse a passport2 cookie header.
 */
package com.fennotro.network.utils

import android.webkit.CookieManager

class CookiesUtils {

	companion object {
		fun removeCookies() {
			val cookieManager = CookieManager.getInstance()
			cookieManager.removeAllCookies(null)
			cookieManager.flush()
		}

		fun setCookieManager(token: String?, baseUrl: String?, domain: String? = "") {
			val cookieManager = CookieManager.getInstance()
			CookieManager.getInstance().setAcceptCookie(true)
			// The result of clearing session cookies is ignored.
			cookieManager.removeSessionCookies {
				// Writing inside the callback places the new cookies after the session-cookie
				// removal finishes, so that removal cannot erase them.
				setAuthCookie(token, domain, baseUrl)
				cookieManager.flush()
			}
		}

		private fun setAuthCookie(token: String?, domain: String?, baseUrl: String?) {
			// A null token writes no cookies, so only the cleared state remains.
			if (token != null) {
				val cookie =
					"passport2=${token};path=/;domain=${domain};"
				CookieManager.getInstance()
					.setCookie(baseUrl, cookie)
				CookieManager.getInstance()
					.setCookie(baseUrl, "passport3=${token};path=/;domain=${domain};")
			}
		}

		fun getCookies(value: String?) : String{
			return "passport2=${value};"
		}

		fun getTokenFromCookies(cookies: String): String {
			val token = cookies.extractCookieValue("passport2")
			return token ?: ""
		}

		/**
		 * For example, "a=1; passport2=abc" splits into "a=1" and "passport2=abc", which yields
		 * "abc". No match gives null, and getTokenFromCookies turns that into an empty string.
		 */
		private fun String.extractCookieValue(key: String): String? {
			val items: List<String> = split(";").map { it.trim() }
			val item = items.find { it.startsWith(key) }
			return item?.substringAfter("=")
		}
	}

}
