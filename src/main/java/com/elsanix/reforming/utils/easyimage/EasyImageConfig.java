/*
 * Request codes that tell the four picker sources apart in activity results; each value must stay
 * unique.
 */
package com.elsanix.reforming.utils.easyimage;

/**
 * @describe：常量
 *
 */

public interface EasyImageConfig {
    int REQ_PICK_PICTURE_FROM_DOCUMENTS = 7457;
    int REQ_PICK_PICTURE_FROM_GALLERY = 7458;
    int REQ_TAKE_PICTURE = 7459;
    int REQ_SOURCE_CHOOSER = 7460;

}
