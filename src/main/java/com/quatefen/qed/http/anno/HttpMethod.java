/*
 * HTTP verbs, each paired with an integer code: GET is 0 and POST is 1, returned by getIntMethod.
 */
package com.quatefen.qed.http.anno;

/**
 * HTTP Method parameter
 */
public enum HttpMethod {

    GET(0), POST(1);

    HttpMethod(int intMethod) {
        this.intMethod = intMethod;
    }

    private int intMethod = 0;

    public int getIntMethod() {
        return intMethod;
    }

}
