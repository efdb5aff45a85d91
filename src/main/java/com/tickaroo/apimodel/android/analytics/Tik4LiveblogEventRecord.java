/*
 * Holds a batch of liveblog analytics events together with ticker, channel, version, retention
 * time and transfer size. It also carries envelope fields that it does not declare but inherits
 * from Event: client, device and session ids, timestamps, user-agent data and ingest data.
 * updateJsonAttributes reads parser fields by JSON name, and writeJsonAttributes and
 * primitiveAttributesMap write the same names back out. deepCopy and equals walk that same field
 * set. The events array is the only nested value. It is filled from a parsed list, serialized
 * through FastJsonParser.serializeArray, and compared element by element.
 */
package com.tickaroo.apimodel.android.analytics;

import com.fasterxml.jackson.core.JsonGenerator;
import com.tickaroo.apimodel.analytics.ITik4LiveblogEvent;
import com.tickaroo.apimodel.analytics.ITik4LiveblogEventRecord;
import com.tickaroo.sharedmodel.IModel;
import com.tickaroo.sharedmodel.javamodel.FastJsonParser;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;
import com.tickaroo.sharedmodel.javamodel.ParsedField;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


public class Tik4LiveblogEventRecord extends Event implements IParsableModel, ITik4LiveblogEventRecord {

    protected String tickerId;
    protected String channelId;
    protected String version;
    /**
     * Stays null until an "events" field is parsed or set. Null makes both writeJsonAttributes and
     * primitiveAttributesMap omit the key.
     */
    protected ITik4LiveblogEvent[] events;
    protected int retentionTimeMs;
    protected int transferSize;

    public static final long serialVersionUID = 0l;

    public static final String TypeName = "Tik::ApiModel::Analytics::Tik4LiveblogEventRecord";

    public Tik4LiveblogEventRecord() {
        // As in the single event model, the type tag is preset so a new record serializes with it,
        // and a parsed "_type" entry can replace it.
        _type = TypeName;
    }

	public String getTickerId() {
		return tickerId;
	}

	public void setTickerId(String tickerId) {
		this.tickerId = tickerId;
	}

	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public ITik4LiveblogEvent[] getEvents() {
		return events;
	}

	public void setEvents(ITik4LiveblogEvent[] events) {
		this.events = events;
	}

    public int getRetentionTimeMs() {
		return retentionTimeMs;
	}

	public void setRetentionTimeMs(int retentionTimeMs) {
		this.retentionTimeMs = retentionTimeMs;
	}

    public int getTransferSize() {
		return transferSize;
	}

	public void setTransferSize(int transferSize) {
		this.transferSize = transferSize;
	}

    /**
     * @param parsedFields
     * @param failOnUnknown
     * @throws java.io.IOException
     * @{inheritDoc}
     */
    public void updateJsonAttributes(List<ParsedField> parsedFields, boolean failOnUnknown) throws IOException {
        // Entries apply in list order, so for a repeated name the last one wins. Fields with no
        // entry keep their current values, including those inherited from Event.
        for (ParsedField f : parsedFields) {
            switch (f.name) {
                case "_type":
                    this._type = f.stringValue;
                    break;
                case "client_id":
                    // clientId through ingestUseragent are declared in Event, not here. Renaming
                    // one there means updating its case here and its use in writeJsonAttributes,
                    // deepCopy, primitiveAttributesMap and equals.
                    this.clientId = f.stringValue;
                    break;
                case "device_id":
                    this.deviceId = f.stringValue;
                    break;
                case "session_id":
                    this.sessionId = f.stringValue;
                    break;
                case "ts":
                    this.ts = f.intValue;
                    break;
                case "ts_ms":
                    this.tsMs = f.intValue;
                    break;
                case "ua_location":
                    this.uaLocation = f.stringValue;
                    break;
                case "ua_locale":
                    this.uaLocale = f.stringValue;
                    break;
                case "ua_referer":
                    this.uaReferer = f.stringValue;
                    break;
                case "ingest_ts":
                    this.ingestTs = f.intValue;
                    break;
                case "ingest_ts_ms":
                    this.ingestTsMs = f.intValue;
                    break;
                case "ingest_referer":
                    this.ingestReferer = f.stringValue;
                    break;
                case "ingest_origin":
                    this.ingestOrigin = f.stringValue;
                    break;
                case "ingest_useragent":
                    this.ingestUseragent = f.stringValue;
                    break;
                case "ticker_id":
                    this.tickerId = f.stringValue;
                    break;
                case "channel_id":
                    this.channelId = f.stringValue;
                    break;
                case "version":
                    this.version = f.stringValue;
                    break;
                case "events":
                    // The array is sized to the list first, so toArray fills this exact array in
                    // place rather than returning a new one. For this case listValue must be
                    // non-null, and any element that is not an ITik4LiveblogEvent makes toArray
                    // throw ArrayStoreException.
                    this.events = new ITik4LiveblogEvent[f.listValue.size()];
                    f.listValue.toArray(events);
                    break;
                // These two keys are matched in camelCase, unlike the snake_case names above.
                // writeJsonAttributes and primitiveAttributesMap use the same spelling, so
                // changing only one place stops values from round-tripping.
                case "retentionTimeMs":
                    this.retentionTimeMs = f.intValue;
                    break;
                case "transferSize":
                    this.transferSize = f.intValue;
                    break;
                default:
                    // With failOnUnknown true the first unknown name throws, and fields assigned
                    // earlier in the loop keep their new values. With it false the entry is simply
                    // ignored.
                    if (failOnUnknown) {
                        throw new IOException("Unknown field " + f.name + " on type Tik::ApiModel::Analytics::Tik4LiveblogEventRecord");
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
        // String fields are written only when non-null. Every numeric field is always written, so
        // an unset count or timestamp appears as 0.
        if (_type != null) {
            generator.writeStringField("_type", this._type);
        }
        if (this.clientId != null) {
            generator.writeStringField("client_id", this.clientId);
        }
        if (this.deviceId != null) {
            generator.writeStringField("device_id", this.deviceId);
        }
        if (this.sessionId != null) {
            generator.writeStringField("session_id", this.sessionId);
        }
        generator.writeNumberField("ts", this.ts);
        generator.writeNumberField("ts_ms", this.tsMs);
        if (this.uaLocation != null) {
            generator.writeStringField("ua_location", this.uaLocation);
        }
        if (this.uaLocale != null) {
            generator.writeStringField("ua_locale", this.uaLocale);
        }
        if (this.uaReferer != null) {
            generator.writeStringField("ua_referer", this.uaReferer);
        }
        // The ingest timestamps are always written, like ts and ts_ms above, even when they were
        // never parsed.
        generator.writeNumberField("ingest_ts", this.ingestTs);
        generator.writeNumberField("ingest_ts_ms", this.ingestTsMs);
        if (this.ingestReferer != null) {
            generator.writeStringField("ingest_referer", this.ingestReferer);
        }
        if (this.ingestOrigin != null) {
            generator.writeStringField("ingest_origin", this.ingestOrigin);
        }
        if (this.ingestUseragent != null) {
            generator.writeStringField("ingest_useragent", this.ingestUseragent);
        }
        if (this.tickerId != null) {
            generator.writeStringField("ticker_id", this.tickerId);
        }
        if (this.channelId != null) {
            generator.writeStringField("channel_id", this.channelId);
        }
        if (this.version != null) {
            generator.writeStringField("version", this.version);
        }
        // writeFieldName has to come directly before serializeArray so the array becomes the value
        // of "events". A null array skips both calls, so the key is absent rather than null.
        if (this.events != null) {
            generator.writeFieldName("events");
            parser.serializeArray(generator, this.events);
        }
        // These camelCase names must stay identical to the case labels in updateJsonAttributes for
        // round trips to work.
        generator.writeNumberField("retentionTimeMs", this.retentionTimeMs);
        generator.writeNumberField("transferSize", this.transferSize);
    }

    /**
     * @{inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends IModel> T deepCopy() {
        // Strings and numbers are passed through the setters as they are, inherited ones included,
        // so every scalar field of the copy matches the source.
        Tik4LiveblogEventRecord deepCopy = new Tik4LiveblogEventRecord();
        deepCopy.set_type(this._type);
        deepCopy.setClientId(this.clientId);
        deepCopy.setDeviceId(this.deviceId);
        deepCopy.setSessionId(this.sessionId);
        deepCopy.setTs(this.ts);
        deepCopy.setTsMs(this.tsMs);
        deepCopy.setUaLocation(this.uaLocation);
        deepCopy.setUaLocale(this.uaLocale);
        deepCopy.setUaReferer(this.uaReferer);
        deepCopy.setIngestTs(this.ingestTs);
        deepCopy.setIngestTsMs(this.ingestTsMs);
        deepCopy.setIngestReferer(this.ingestReferer);
        deepCopy.setIngestOrigin(this.ingestOrigin);
        deepCopy.setIngestUseragent(this.ingestUseragent);
        deepCopy.setTickerId(this.tickerId);
        deepCopy.setChannelId(this.channelId);
        deepCopy.setVersion(this.version);
        // The copy gets a new array, so replacing an entry in one record leaves the other's array
        // unchanged. The elements themselves are the same objects, so changing an event's fields
        // shows through both records. A null array is not copied, so the copy's events stays null.
        if (this.events != null) {
            ITik4LiveblogEvent[] copy = new ITik4LiveblogEvent[this.events.length];
            for (int i = 0; i < this.events.length; i++) {
                copy[i] = this.events[i];
            }
            deepCopy.setEvents(copy);
        }
        // Numeric fields go last, mirroring the order in writeJsonAttributes.
        deepCopy.setRetentionTimeMs(this.retentionTimeMs);
        deepCopy.setTransferSize(this.transferSize);

        return (T) deepCopy;
    }

    /**
     * @{inheritDoc}
     */
    @Override
    public Map<String, Object> primitiveAttributesMap() {
        // Keys repeat the JSON names from writeJsonAttributes. Null strings get no entry, while
        // the numeric fields always get one.
        HashMap<String, Object> map = new HashMap<>();
        if (_type != null) {
            map.put("_type", this._type);
        }
        if (this.clientId != null) {
            map.put("client_id", this.clientId);
        }
        if (this.deviceId != null) {
            map.put("device_id", this.deviceId);
        }
        if (this.sessionId != null) {
            map.put("session_id", this.sessionId);
        }
        // Every numeric value is put boxed as Integer, so readers of this map must cast these keys
        // to Integer.
        map.put("ts", new Integer(this.ts));
        map.put("ts_ms", new Integer(this.tsMs));
        if (this.uaLocation != null) {
            map.put("ua_location", this.uaLocation);
        }
        if (this.uaLocale != null) {
            map.put("ua_locale", this.uaLocale);
        }
        if (this.uaReferer != null) {
            map.put("ua_referer", this.uaReferer);
        }
        map.put("ingest_ts", new Integer(this.ingestTs));
        map.put("ingest_ts_ms", new Integer(this.ingestTsMs));
        if (this.ingestReferer != null) {
            map.put("ingest_referer", this.ingestReferer);
        }
        if (this.ingestOrigin != null) {
            map.put("ingest_origin", this.ingestOrigin);
        }
        if (this.ingestUseragent != null) {
            map.put("ingest_useragent", this.ingestUseragent);
        }
        if (this.tickerId != null) {
            map.put("ticker_id", this.tickerId);
        }
        if (this.channelId != null) {
            map.put("channel_id", this.channelId);
        }
        if (this.version != null) {
            map.put("version", this.version);
        }
        // A null array and an empty array both leave "events" out, so readers cannot tell them
        // apart. Elements go into the list as the event objects themselves, not as their own maps;
        // for example, two events give a two-item list holding those two objects.
        if (this.events != null && this.events.length > 0) {
            List<Object> eventsList = new ArrayList<>();
            for (int i = 0; i < this.events.length; i++) {
                eventsList.add(this.events[i]);
            }
            map.put("events", eventsList);
        }
        // Keyed in camelCase to match the JSON names used elsewhere in this class.
        map.put("retentionTimeMs", new Integer(this.retentionTimeMs));
        map.put("transferSize", new Integer(this.transferSize));

        return map;
    }

    /**
     * @{inheritDoc}
     */
    @Override
    @SuppressWarnings("all")
    public boolean equals(Object model) {
        if (this == model) return true;
        // isInstance on this object's class also admits subclasses of this record, and anything
        // else, including null, returns false before the cast below.
        if (!this.getClass().isInstance(model)) return false;
        Tik4LiveblogEventRecord oModel = ((Tik4LiveblogEventRecord) model);

        //first check java primitive fields
        if (this._type == null && oModel._type != null) {
            return false;
        } 
        if (this._type != null && !this._type.equals(oModel._type)) {
            return false;
        }
        if (this.clientId == null && oModel.clientId != null) {
            return false;
        } 
        if (this.clientId != null && !this.clientId.equals(oModel.clientId)) {
            return false;
        }
        if (this.deviceId == null && oModel.deviceId != null) {
            return false;
        } 
        if (this.deviceId != null && !this.deviceId.equals(oModel.deviceId)) {
            return false;
        }
        if (this.sessionId == null && oModel.sessionId != null) {
            return false;
        } 
        if (this.sessionId != null && !this.sessionId.equals(oModel.sessionId)) {
            return false;
        }
        // Numeric fields, inherited ones included, are compared by value.
        if (this.ts != oModel.ts) {
            return false;
        }
        if (this.tsMs != oModel.tsMs) {
            return false;
        }
        if (this.uaLocation == null && oModel.uaLocation != null) {
            return false;
        } 
        if (this.uaLocation != null && !this.uaLocation.equals(oModel.uaLocation)) {
            return false;
        }
        if (this.uaLocale == null && oModel.uaLocale != null) {
            return false;
        } 
        if (this.uaLocale != null && !this.uaLocale.equals(oModel.uaLocale)) {
            return false;
        }
        if (this.uaReferer == null && oModel.uaReferer != null) {
            return false;
        } 
        if (this.uaReferer != null && !this.uaReferer.equals(oModel.uaReferer)) {
            return false;
        }
        if (this.ingestTs != oModel.ingestTs) {
            return false;
        }
        if (this.ingestTsMs != oModel.ingestTsMs) {
            return false;
        }
        if (this.ingestReferer == null && oModel.ingestReferer != null) {
            return false;
        } 
        if (this.ingestReferer != null && !this.ingestReferer.equals(oModel.ingestReferer)) {
            return false;
        }
        if (this.ingestOrigin == null && oModel.ingestOrigin != null) {
            return false;
        } 
        if (this.ingestOrigin != null && !this.ingestOrigin.equals(oModel.ingestOrigin)) {
            return false;
        }
        if (this.ingestUseragent == null && oModel.ingestUseragent != null) {
            return false;
        } 
        if (this.ingestUseragent != null && !this.ingestUseragent.equals(oModel.ingestUseragent)) {
            return false;
        }
        if (this.tickerId == null && oModel.tickerId != null) {
            return false;
        } 
        if (this.tickerId != null && !this.tickerId.equals(oModel.tickerId)) {
            return false;
        }
        if (this.channelId == null && oModel.channelId != null) {
            return false;
        } 
        if (this.channelId != null && !this.channelId.equals(oModel.channelId)) {
            return false;
        }
        if (this.version == null && oModel.version != null) {
            return false;
        } 
        if (this.version != null && !this.version.equals(oModel.version)) {
            return false;
        }

        //now check complex type attributes - models or collection of primitive java fields.
        if ((this.events == null && oModel.events != null) ||
                (this.events != null && oModel.events == null)) {
            return false;
        }
        // By this point either both arrays are null or both are present. Arrays of different
        // lengths are unequal, and otherwise entries are compared at the same index, so the same
        // events in a different order make two records unequal.
        if (this.events != null && oModel.events != null) {
            if (this.events.length != oModel.events.length) {
                return false;
            }
            for (int i = 0; i < this.events.length; i++) {
                // Both branches use the element's own equals to decide each pair; the IModel
                // branch only casts before calling it.
                if (this.events[i] instanceof IModel) {
                    if (!((IModel) this.events[i]).equals(oModel.events[i])) {
                        return false;
                    }
                } else if (!this.events[i].equals(oModel.events[i])) {
                    return false;
                }
            }
        }
        // The two trailing counters are compared last; a record is equal only if every field above
        // also matched.
        if (this.retentionTimeMs != oModel.retentionTimeMs) {
            return false;
        }
        if (this.transferSize != oModel.transferSize) {
            return false;
        }

        return true;
    }
}
