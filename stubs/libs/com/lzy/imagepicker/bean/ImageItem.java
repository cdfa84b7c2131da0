/*
 * Stand-in for ImagePicker's ImageItem (com.lzy.imagepicker, not served by any registry): a picked
 * image, returned by ImageGridActivity in a Serializable list.
 */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {

    public String path;
}
