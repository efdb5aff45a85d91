/*
 * Describes the media field of the write-message form. Its value is an IRowMediaItem array for an
 * IMediaUploadAreaFormField, and it carries four button titles the client shows. All of these are
 * final and set once in the constructor.
 */
package com.tickaroo.rubik.ui.write;

import com.tickaroo.apimodel.IRowMediaItem;
import com.tickaroo.rubik.ui.create.AbstractFormFieldDescriptor;
import com.tickaroo.rubik.ui.write.client.IMediaUploadAreaFormField;

/** The media area of the write-message form and the titles of its add buttons. */
public class MediaUploadAreaFormFieldDescriptor extends AbstractFormFieldDescriptor<IRowMediaItem[], IMediaUploadAreaFormField> {
    private final String useImageTitle;
    private final String useVideoTitle;
    private final String useLibraryTitle;
    private final String useLatestTitle;

    /**
     * The four titles follow the default value in the order image, video, library, latest. All are
     * Strings, so the compiler cannot catch a swapped pair.
     */
    public MediaUploadAreaFormFieldDescriptor(String key, String title, IRowMediaItem[] defaultValue, String useImageTitle,
                                              String useVideoTitle, String useLibraryTitle, String useLatestTitle) {
        super(key, title, defaultValue);
        this.useImageTitle = useImageTitle;
        this.useVideoTitle = useVideoTitle;
        this.useLibraryTitle = useLibraryTitle;
        this.useLatestTitle = useLatestTitle;
    }

    public String getUseImageTitle() {
        return useImageTitle;
    }

    public String getUseVideoTitle() {
        return useVideoTitle;
    }

    public String getUseLibraryTitle() {
        return useLibraryTitle;
    }

    public String getUseLatestTitle() {
        return useLatestTitle;
    }
}
