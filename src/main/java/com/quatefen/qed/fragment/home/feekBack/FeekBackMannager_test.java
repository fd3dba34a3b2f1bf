/*
 * An empty BaseFragment subclass that adds no behaviour of its own.
 */
package com.quatefen.qed.fragment.home.feekBack;

import com.quatefen.qed.fragment.base.BaseFragment;

public class FeekBackMannager_test extends BaseFragment {


}
