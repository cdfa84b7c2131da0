/*
 * Holds the server base URL, read once from the base.url system property with a built-in fallback.
 */
package com.alvoto.goodlifecommunity.http;

public class HttpUrl {
	public static final String BASE_URL = System.getProperty("base.url", "http://203.0.113.10:80/");

}
