/*
 * Holds base address constants for the server, the API and image hosts.
 */
package com.quatefen.qed.http;

public class IpConstant {
    public final static String BASE_URL = "http://server.sample.example";
    public final static String JAVA_BASE_URL = "http://api.sample.example/";
public final static String JAVA_IMAGE_URL = "http://image.sample.example/";
}
