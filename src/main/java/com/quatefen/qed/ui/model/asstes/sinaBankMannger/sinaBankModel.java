/*
 * Empty class: no fields or methods, so instances carry no state.
 */
package com.quatefen.qed.ui.model.asstes.sinaBankMannger;

public class sinaBankModel {
}
