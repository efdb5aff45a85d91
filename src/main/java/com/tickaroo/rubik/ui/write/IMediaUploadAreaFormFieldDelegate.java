/*
 * setFormField hands over the field to update. addImage and addVideo each pass a file path, a
 * creation time and a name as strings.
 */
package com.tickaroo.rubik.ui.write;

import com.tickaroo.rubik.ui.write.client.IMediaUploadAreaFormField;

/** Receives media added to the write-message form. */
public interface IMediaUploadAreaFormFieldDelegate {
    void setFormField(IMediaUploadAreaFormField formField);

    void addImage(String filepath, String createdAt, String name);

    void addVideo(String filepath, String createdAt, String name);
}
