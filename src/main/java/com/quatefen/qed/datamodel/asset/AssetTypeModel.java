package com.quatefen.qed.datamodel.asset;

/**
 * Model of the asset type selector.
 */
public class AssetTypeModel {
}
