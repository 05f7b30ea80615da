/*
 * Bundle keys under which the image picker's folder name, folder location and public temp setting
 * are saved.
 */
package com.elsanix.reforming.utils.easyimage;

public interface BundleKeys {
    String FOLDER_NAME = "pl.aprilapps.folder_name";
    String FOLDER_LOCATION = "pl.aprilapps.folder_location";
    String PUBLIC_TEMP = "pl.aprilapps.public_temp";
}
