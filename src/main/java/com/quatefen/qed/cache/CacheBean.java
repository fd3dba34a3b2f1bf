/*
 * Empty android.os.Binder subclass that serves as the base type for the cache classes.
 */
package com.quatefen.qed.cache;

import android.os.Binder;

public class CacheBean extends Binder
{
}
