/*
 * An empty public class that declares no fields or methods.
 */
package com.quatefen.qed.util;

public class UpdateManager {

}
