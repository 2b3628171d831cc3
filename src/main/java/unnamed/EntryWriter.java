package unnamed;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Writes one member of a JSON value in the signed canonical form. Kind 0 takes a key of a
 * JSONObject and gives "key":value; kind 1 takes an index into a JSONArray and gives the value.
 */
public final class EntryWriter implements Function1 {
    public final QbPackageReader reader;
    public final Object json;
    public final int kind;

    public EntryWriter(QbPackageReader reader, Object json, int kind) {
        this.reader = reader;
        this.json = json;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        if (this.kind == 0) {
            String key = (String) item;
            return QbPackageReader.quote(key) + ":" + this.reader.toJson(((JSONObject) this.json).opt(key));
        }
        return this.reader.toJson(((JSONArray) this.json).opt(((Number) item).intValue()));
    }
}
