/*
 * Holds one parsed embed record and moves it between JSON and Java. updateJsonAttributes fills the
 * fields from a list of already parsed name/value pairs, and writeJsonAttributes writes them back
 * through a Jackson JsonGenerator. deepCopy, primitiveAttributesMap and equals each walk the same
 * set of fields, so any new field has to be added to all five methods. Four fields use different
 * keys in JSON and in the primitive map: contentType is "type" or "content_type", descriptionText
 * is "description" or "description_text", imageUrl is "image" or "image_url", and domainName is
 * "domain" or "domain_name".
 */
package com.tickaroo.apimodel.android;

import com.fasterxml.jackson.core.JsonGenerator;
import com.tickaroo.apimodel.IImage;
import com.tickaroo.apimodel.IOEmbed;
import com.tickaroo.sharedmodel.IModel;
import com.tickaroo.sharedmodel.javamodel.FastJsonParser;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;
import com.tickaroo.sharedmodel.javamodel.ParsedField;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class represents the parsed embed object returned from tik
 */
public class OEmbed extends ApiObject implements IParsableModel, IOEmbed {

    /**
     * Assigned to _type by the constructor and quoted in the strict-mode error message of
     * updateJsonAttributes.
     */
    public static final String TypeName = "Tik::ApiModel::OEmbed";

    public static final long serialVersionUID = 0;

    /**
     * In every String field below, null means the value is absent: the JSON writer and the
     * primitive map both skip null strings, and equals treats two nulls as equal.
     */
    protected String _id;
    protected String _original;
    protected String contentType;
    protected String version;
    protected String html;
    protected String amp;
    protected String title;
    protected String authorName;
    protected String authorUrl;
    protected String providerName;
    protected String descriptionText;
    protected String imageUrl;
    /**
     * A nested model rather than a string. It is serialized through the FastJsonParser,
     * deep-copied only when it implements IModel, and flattened into its own map by
     * primitiveAttributesMap.
     */
    protected IImage imageObject;
    protected String domainName;
    protected String url;
    protected String icon;
    protected String color;
    /**
     * These three ints default to 0 and are always written to JSON and to the map. Because of
     * that, a value that was never set looks the same on output as an explicit 0.
     */
    protected int publishedAt;
    protected int width;
    protected int height;

    /**
     * Setting _type here means a new instance serializes with TypeName. A "_type" field met later
     * in updateJsonAttributes overwrites it.
     */
    public OEmbed() {
        _type = TypeName;
    }

    @Override
    public String get_id() {
        return _id;
    }

    @Override
    public void set_id(String _id) {
        this._id = _id;
    }

    @Override
    public String get_original() {
        return _original;
    }

    @Override
    public void set_original(final String _original) {
        this._original = _original;
    }

    /**
     * Read from and written to the JSON key "type", because the "_type" key already holds the
     * model type name.
     */
    @Override
    public String getContentType() {
        return contentType;
    }

    @Override
    public void setContentType(final String contentType) {
        this.contentType = contentType;
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public void setVersion(final String version) {
        this.version = version;
    }

    @Override
    public String getHtml() {
        return html;
    }

    @Override
    public void setHtml(final String html) {
        this.html = html;
    }

    @Override
    public String getAmp() {
        return amp;
    }

    @Override
    public void setAmp(final String amp) {
        this.amp = amp;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(final String title) {
        this.title = title;
    }

    @Override
    public String getAuthorName() {
        return authorName;
    }

    @Override
    public void setAuthorName(final String authorName) {
        this.authorName = authorName;
    }

    @Override
    public String getAuthorUrl() {
        return authorUrl;
    }

    @Override
    public void setAuthorUrl(final String authorUrl) {
        this.authorUrl = authorUrl;
    }

    @Override
    public String getProviderName() {
        return providerName;
    }

    @Override
    public void setProviderName(final String providerName) {
        this.providerName = providerName;
    }

    /**
     * Read from and written to the JSON key "description".
     */
    @Override
    public String getDescriptionText() {
        return descriptionText;
    }

    @Override
    public void setDescriptionText(final String descriptionText) {
        this.descriptionText = descriptionText;
    }

    /**
     * Holds the JSON key "image", a string. The nested image model is kept separately in
     * imageObject under "image_object".
     */
    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public IImage getImageObject() {
        return imageObject;
    }

    @Override
    public void setImageObject(final IImage imageObject) {
        this.imageObject = imageObject;
    }

    /**
     * Read from and written to the JSON key "domain".
     */
    @Override
    public String getDomainName() {
        return domainName;
    }

    @Override
    public void setDomainName(final String domainName) {
        this.domainName = domainName;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void setUrl(final String url) {
        this.url = url;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    @Override
    public void setIcon(final String icon) {
        this.icon = icon;
    }

    @Override
    public String getColor() {
        return color;
    }

    @Override
    public void setColor(final String color) {
        this.color = color;
    }

    @Override
    public int getPublishedAt() {
        return publishedAt;
    }

    @Override
    public void setPublishedAt(final int publishedAt) {
        this.publishedAt = publishedAt;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public void setWidth(final int width) {
        this.width = width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void setHeight(final int height) {
        this.height = height;
    }

    /**
     * Fields are assigned in list order, so a name that appears twice keeps its last value. Fields
     * not named in the list are left as they were, which makes a call on an existing instance a
     * merge. In strict mode the first unknown name throws after the earlier entries are already
     * applied. For example, with [title "A", foo, width 5], title becomes "A", the call then
     * throws on foo, and width stays unchanged.
     */
    @Override
    public void updateJsonAttributes(final List<ParsedField> parsedFields, final boolean strict) throws IOException {
        for(ParsedField parsedField : parsedFields) {
            switch(parsedField.name) {
                case "_type":
                    _type = parsedField.stringValue;
                    break;
                case "_id":
                    _id = parsedField.stringValue;
                    break;
                case "_original":
                    _original = parsedField.stringValue;
                    break;
                // The JSON key "type" fills contentType, while "_type" above fills the model type.
                case "type":
                    contentType = parsedField.stringValue;
                    break;
                case "version":
                    version = parsedField.stringValue;
                    break;
                case "html":
                    html = parsedField.stringValue;
                    break;
                case "amp":
                    amp = parsedField.stringValue;
                    break;
                case "title":
                    title = parsedField.stringValue;
                    break;
                case "author_name":
                    authorName = parsedField.stringValue;
                    break;
                case "author_url":
                    authorUrl = parsedField.stringValue;
                    break;
                case "provider_name":
                    providerName = parsedField.stringValue;
                    break;
                case "description":
                    descriptionText = parsedField.stringValue;
                    break;
                case "image":
                    imageUrl = parsedField.stringValue;
                    break;
                case "image_object":
                    // The cast throws ClassCastException if the parsed object is not an IImage. A
                    // null objectValue simply clears the field.
                    imageObject = (IImage)parsedField.objectValue;
                    break;
                case "domain":
                    domainName = parsedField.stringValue;
                    break;
                case "url":
                    url = parsedField.stringValue;
                    break;
                case "icon":
                    icon = parsedField.stringValue;
                    break;
                case "color":
                    color = parsedField.stringValue;
                    break;
                case "published_at":
                    publishedAt = parsedField.intValue;
                    break;
                case "width":
                    width = parsedField.intValue;
                    break;
                case "height":
                    height = parsedField.intValue;
                    break;
                // Without strict mode, unknown names are ignored silently, so extra keys sent by
                // the server do not break parsing.
                default:
                    if(strict) {
                        throw new IOException("Unknown field " + parsedField.name + " on type " + TypeName);
                    }
            }
        }
    }

    /**
     * Writes only the fields, never the surrounding braces. Jackson rejects field writes outside
     * an object, so the caller must have opened the object before this call and closes it
     * afterwards.
     */
    @Override
    public void writeJsonAttributes(final JsonGenerator jsonGenerator, final FastJsonParser fastJsonParser) throws IOException {
        // Null strings are left out entirely, so after a round trip through updateJsonAttributes
        // those fields stay unset instead of holding a JSON null.
        if(_type != null) {
            jsonGenerator.writeStringField("_type", _type);
        }
        if(_id != null) {
            jsonGenerator.writeStringField("_id", _id);
        }
        if(_original != null) {
            jsonGenerator.writeStringField("_original", _original);
        }
        if(contentType != null) {
            jsonGenerator.writeStringField("type", contentType);
        }
        if(version != null) {
            jsonGenerator.writeStringField("version", version);
        }
        if(html != null) {
            jsonGenerator.writeStringField("html", html);
        }
        if(amp != null) {
            jsonGenerator.writeStringField("amp", amp);
        }
        if(title != null) {
            jsonGenerator.writeStringField("title", title);
        }
        if(authorName != null) {
            jsonGenerator.writeStringField("author_name", authorName);
        }
        if(authorUrl != null) {
            jsonGenerator.writeStringField("author_url", authorUrl);
        }
        if(providerName != null) {
            jsonGenerator.writeStringField("provider_name", providerName);
        }
        if(descriptionText != null) {
            jsonGenerator.writeStringField("description", descriptionText);
        }
        if(imageUrl != null) {
            jsonGenerator.writeStringField("image", imageUrl);
        }
        if(imageObject != null) {
            // The field name is written here, and the value is then handed to the FastJsonParser,
            // which writes the nested image object in its place.
            jsonGenerator.writeFieldName("image_object");
            fastJsonParser.serializeObject(jsonGenerator, imageObject);
        }
        if(domainName != null) {
            jsonGenerator.writeStringField("domain", domainName);
        }
        if(url != null) {
            jsonGenerator.writeStringField("url", url);
        }
        if(icon != null) {
            jsonGenerator.writeStringField("icon", icon);
        }
        if(color != null) {
            jsonGenerator.writeStringField("color", color);
        }
        // Written with no guard, so the output always has these three numbers, as 0 when they were
        // never set.
        jsonGenerator.writeNumberField("published_at", publishedAt);
        jsonGenerator.writeNumberField("width", width);
        jsonGenerator.writeNumberField("height", height);
    }

    /**
     * Strings are shared between the original and the copy, since they are immutable, and the ints
     * are copied by value. Only imageObject gets a new instance of its own. The unchecked cast to
     * T means the caller picks the return type, and asking for a type that OEmbed is not fails
     * with ClassCastException where the result is used.
     */
    @Override
    public <T extends IModel> T deepCopy() {
        OEmbed oEmbed = new OEmbed();
        // _type is copied rather than left to the constructor, because parsed data may carry a
        // type name other than TypeName.
        oEmbed.set_type(_type);
        oEmbed.set_id(_id);
        oEmbed.set_original(_original);
        oEmbed.setContentType(contentType);
        oEmbed.setVersion(version);
        oEmbed.setHtml(html);
        oEmbed.setAmp(amp);
        oEmbed.setTitle(title);
        oEmbed.setAuthorName(authorName);
        oEmbed.setAuthorUrl(authorUrl);
        oEmbed.setProviderName(providerName);
        oEmbed.setDescriptionText(descriptionText);
        oEmbed.setImageUrl(imageUrl);
        // The image is copied only through IModel.deepCopy. If imageObject is not an IModel, the
        // copy's imageObject stays null, and the copy then does not equal the original.
        if(imageObject != null && imageObject instanceof com.tickaroo.sharedmodel.IModel) {
            oEmbed.setImageObject((IImage)((com.tickaroo.sharedmodel.IModel)imageObject).deepCopy());
        }
        oEmbed.setDomainName(domainName);
        oEmbed.setUrl(url);
        oEmbed.setIcon(icon);
        oEmbed.setColor(color);
        oEmbed.setPublishedAt(publishedAt);
        oEmbed.setWidth(width);
        oEmbed.setHeight(height);
        return (T)oEmbed;
    }

    /**
     * Builds a flat map of plain values under snake_case keys, several of which differ from the
     * JSON keys. Null strings are left out, the nested image becomes a nested map from its own
     * primitiveAttributesMap, and the three ints are always present.
     */
    @Override
    public Map<String, Object> primitiveAttributesMap() {
        HashMap<String, Object> result = new HashMap<>();
        if(_type != null) {
            result.put("_type", _type);
        }
        if(_id != null) {
            result.put("_id", _id);
        }
        if(_original != null) {
            result.put("_original", _original);
        }
        if(contentType != null) {
            result.put("content_type", contentType);
        }
        if(version != null) {
            result.put("version", version);
        }
        if(html != null) {
            result.put("html", html);
        }
        if(amp != null) {
            result.put("amp", amp);
        }
        if(title != null) {
            result.put("title", title);
        }
        if(authorName != null) {
            result.put("author_name", authorName);
        }
        if(authorUrl != null) {
            result.put("author_url", authorUrl);
        }
        if(providerName != null) {
            result.put("provider_name", providerName);
        }
        if(descriptionText != null) {
            result.put("description_text", descriptionText);
        }
        if(imageUrl != null) {
            result.put("image_url", imageUrl);
        }
        if(imageObject != null) {
            result.put("image_object", imageObject.primitiveAttributesMap());
        }
        if(domainName != null) {
            result.put("domain_name", domainName);
        }
        if(url != null) {
            result.put("url", url);
        }
        if(icon != null) {
            result.put("icon", icon);
        }
        if(color != null) {
            result.put("color", color);
        }
        // The ints are boxed so the map can hold them as Objects. Zero appears as 0, not as a
        // missing key.
        result.put("published_at", new Integer(publishedAt));
        result.put("width", new Integer(width));
        result.put("height", new Integer(height));
        return result;
    }

    /**
     * getClass().isInstance(o) returns false for a null o and accepts o when it is an OEmbed or a
     * subclass of it. Each pair of checks after that treats two nulls as equal, and a null on only
     * one side as different.
     */
    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(!getClass().isInstance(o)) return false;
        OEmbed that = (OEmbed)o;
        if(_type == null && that._type != null) return false;
        if(_type != null && !_type.equals(that._type)) return false;
        if(_id == null && that._id != null) return false;
        if(_id != null && !_id.equals(that._id)) return false;
        if(_original == null && that._original != null) return false;
        if(_original != null && !_original.equals(that._original)) return false;
        if(contentType == null && that.contentType != null) return false;
        if(contentType != null && !contentType.equals(that.contentType)) return false;
        if(version == null && that.version != null) return false;
        if(version != null && !version.equals(that.version)) return false;
        if(html == null && that.html != null) return false;
        if(html != null && !html.equals(that.html)) return false;
        if(amp == null && that.amp != null) return false;
        if(amp != null && !amp.equals(that.amp)) return false;
        if(title == null && that.title != null) return false;
        if(title != null && !title.equals(that.title)) return false;
        if(authorName == null && that.authorName != null) return false;
        if(authorName != null && !authorName.equals(that.authorName)) return false;
        if(authorUrl == null && that.authorUrl != null) return false;
        if(authorUrl != null && !authorUrl.equals(that.authorUrl)) return false;
        if(providerName == null && that.providerName != null) return false;
        if(providerName != null && !providerName.equals(that.providerName)) return false;
        if(descriptionText == null && that.descriptionText != null) return false;
        if(descriptionText != null && !descriptionText.equals(that.descriptionText)) return false;
        if(imageUrl == null && that.imageUrl != null) return false;
        if(imageUrl != null && !imageUrl.equals(that.imageUrl)) return false;
        if(imageObject == null && that.imageObject != null) return false;
        // The nested image is compared with its own equals, so the result depends on how IImage
        // implementations define equality.
        if(imageObject != null && !imageObject.equals(that.imageObject)) return false;
        if(domainName == null && that.domainName != null) return false;
        if(domainName != null && !domainName.equals(that.domainName)) return false;
        if(url == null && that.url != null) return false;
        if(url != null && !url.equals(that.url)) return false;
        if(icon == null && that.icon != null) return false;
        if(icon != null && !icon.equals(that.icon)) return false;
        if(color == null && that.color != null) return false;
        if(color != null && !color.equals(that.color)) return false;
        // The ints are compared directly. An unset value and an explicit 0 compare equal here,
        // just as they look the same on output.
        if(publishedAt != that.publishedAt) return false;
        if(width != that.width) return false;
        if(height != that.height) return false;
        return true;
    }

}
