/*
 * Holds one liveblog analytics event and converts it between three forms: a parsed JSON field
 * list, a JSON generator stream and a map of plain values. The event has a name, event and media
 * ids, and second and millisecond timestamps. updateJsonAttributes fills fields from parser output
 * keyed by snake_case names. writeJsonAttributes and primitiveAttributesMap emit the same keys, so
 * what one writes the other can read back. The constructor sets _type to TypeName, and the parse,
 * write, copy and equality paths then carry it like any other field.
 */
package com.tickaroo.apimodel.android.analytics;

import com.fasterxml.jackson.core.JsonGenerator;
import com.tickaroo.apimodel.analytics.ITik4LiveblogEvent;
import com.tickaroo.apimodel.android.ApiObject;
import com.tickaroo.sharedmodel.IModel;
import com.tickaroo.sharedmodel.javamodel.FastJsonParser;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;
import com.tickaroo.sharedmodel.javamodel.ParsedField;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


public class Tik4LiveblogEvent extends ApiObject implements IParsableModel, ITik4LiveblogEvent {

    protected String event;
    protected String eventId;
    protected String mediaId;
    /**
     * Nothing derives ts from tsMs or the reverse; each is parsed, written and compared on its
     * own, so callers must set both if both matter.
     */
    protected int ts;
    protected long tsMs;

    public static final long serialVersionUID = 0l;

    public static final String TypeName = "Tik::ApiModel::Analytics::Tik4LiveblogEvent";

    public Tik4LiveblogEvent() {
        // Defaulting _type here makes a freshly built event serialize with its type tag even
        // before parsing; a "_type" entry in parsed input replaces it.
        _type = TypeName;
    }

	public String getEvent() {
		return event;
	}

	public void setEvent(String event) {
		this.event = event;
	}

	public String getEventId() {
		return eventId;
	}

	public void setEventId(String eventId) {
		this.eventId = eventId;
	}

	public String getMediaId() {
		return mediaId;
	}

	public void setMediaId(String mediaId) {
		this.mediaId = mediaId;
	}

    public int getTs() {
		return ts;
	}

	public void setTs(int ts) {
		this.ts = ts;
	}

    @Override
	public long getTsMs() {
		return tsMs;
	}

	public void setTsMs(long tsMs) {
		this.tsMs = tsMs;
	}

    /**
     * @param parsedFields
     * @param failOnUnknown
     * @throws java.io.IOException
     * @{inheritDoc}
     */
    public void updateJsonAttributes(List<ParsedField> parsedFields, boolean failOnUnknown) throws IOException {
        // Entries are applied in list order, so a name that appears twice keeps its last value.
        // Fields with no entry keep what they already held, such as the constructor's _type or an
        // earlier parse's values.
        for (ParsedField f : parsedFields) {
            switch (f.name) {
                case "_type":
                    this._type = f.stringValue;
                    break;
                case "event":
                    this.event = f.stringValue;
                    break;
                case "event_id":
                    this.eventId = f.stringValue;
                    break;
                case "media_id":
                    this.mediaId = f.stringValue;
                    break;
                case "ts":
                    // ts reads the parsed int slot and ts_ms the long slot, matching the declared
                    // widths of the two fields.
                    this.ts = f.intValue;
                    break;
                case "ts_ms":
                    this.tsMs = f.longValue;
                    break;
                default:
                    // With failOnUnknown false an unrecognized name is ignored. With true the
                    // first unknown name throws, and fields assigned from earlier entries stay
                    // assigned.
                    if (failOnUnknown) {
                        throw new IOException("Unknown field " + f.name + " on type Tik::ApiModel::Analytics::Tik4LiveblogEvent");
                    }
                    // else do nothing and jacksonparser skips the value automatically
            }
        }
    }

    /**
     * @param generator
     * @param parser
     * @throws java.io.IOException
     * @{inheritDoc}
     */
    public void writeJsonAttributes(JsonGenerator generator, FastJsonParser parser) throws IOException {
        // Null strings are left out instead of being written as JSON null. ts and ts_ms are always
        // written, so an unset timestamp goes out as 0.
        if (_type != null) {
            generator.writeStringField("_type", this._type);
        }
        if (this.event != null) {
            generator.writeStringField("event", this.event);
        }
        if (this.eventId != null) {
            generator.writeStringField("event_id", this.eventId);
        }
        if (this.mediaId != null) {
            generator.writeStringField("media_id", this.mediaId);
        }
        generator.writeNumberField("ts", this.ts);
        generator.writeNumberField("ts_ms", this.tsMs);
    }

    /**
     * @{inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends IModel> T deepCopy() {
        // Every field is an immutable String or a number, so copying the references gives an
        // independent object.
        Tik4LiveblogEvent deepCopy = new Tik4LiveblogEvent();
        deepCopy.set_type(this._type);
        deepCopy.setEvent(this.event);
        deepCopy.setEventId(this.eventId);
        deepCopy.setMediaId(this.mediaId);
        deepCopy.setTs(this.ts);
        deepCopy.setTsMs(this.tsMs);

        return (T) deepCopy;
    }

    /**
     * @{inheritDoc}
     */
    @Override
    public Map<String, Object> primitiveAttributesMap() {
        // Keys match the JSON names used by writeJsonAttributes, and a null string gets no key at
        // all. For example, an event with only event set and ts 5 maps to _type, event, ts=5 and
        // ts_ms=0.
        HashMap<String, Object> map = new HashMap<>();
        if (_type != null) {
            map.put("_type", this._type);
        }
        if (this.event != null) {
            map.put("event", this.event);
        }
        if (this.eventId != null) {
            map.put("event_id", this.eventId);
        }
        if (this.mediaId != null) {
            map.put("media_id", this.mediaId);
        }
        // ts is boxed as Integer and ts_ms as Long, so readers of the map cast each to its own type.
        map.put("ts", new Integer(this.ts));
        map.put("ts_ms", new Long(this.tsMs));

        return map;
    }

    /**
     * @{inheritDoc}
     */
    @Override
    @SuppressWarnings("all")
    public boolean equals(Object model) {
        if (this == model) return true;
        // The isInstance test on this object's own class also accepts instances of subclasses, so
        // these compare equal when the six fields match; null and unrelated types return false.
        if (!this.getClass().isInstance(model)) return false;
        Tik4LiveblogEvent oModel = ((Tik4LiveblogEvent) model);

        //first check java primitive fields
        if (this._type == null && oModel._type != null) {
            return false;
        } 
        if (this._type != null && !this._type.equals(oModel._type)) {
            return false;
        }
        if (this.event == null && oModel.event != null) {
            return false;
        } 
        if (this.event != null && !this.event.equals(oModel.event)) {
            return false;
        }
        if (this.eventId == null && oModel.eventId != null) {
            return false;
        } 
        if (this.eventId != null && !this.eventId.equals(oModel.eventId)) {
            return false;
        }
        if (this.mediaId == null && oModel.mediaId != null) {
            return false;
        } 
        if (this.mediaId != null && !this.mediaId.equals(oModel.mediaId)) {
            return false;
        }
        // The timestamps are primitives, so plain value comparison is enough here.
        if (this.ts != oModel.ts) {
            return false;
        }
        if (this.tsMs != oModel.tsMs) {
            return false;
        }

        return true;
    }
}
