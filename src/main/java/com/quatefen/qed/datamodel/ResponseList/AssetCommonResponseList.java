package com.quatefen.qed.datamodel.ResponseList;

/**
 * The session cache's name for the asset envelope of user.account.
 */
public class AssetCommonResponseList extends com.quatefen.qed.datamodel.user.account.AssetCommonResponseList {
}
