package unnamed;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

// Two one-parameter mapping lambdas: one serialises a JSON object entry, the other
// serialises a JSON array element. The switch on caseIndex selects the lambda.
public final class JsonEntryMapper implements Function1 {
    public final int caseIndex;
    public final QuestionBankLoader keyMapper;
    public final Object source;

    // Case 0 renders one JSON object entry as `"key":<value>`.
    // The default case renders a single JSON array element.
    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.caseIndex) {
                case 0: {
                    // The argument is a key of the source JSON object, and the key is escaped
                    // before it is written.
                    String str = (String) obj;
                    return HtmlTemplate.join(QuestionBankLoader.escapeJsonString(str), ":", this.keyMapper.toJsonText(((JSONObject) this.source).get(str)));
                }
                default: {
                    int intValue = (Integer) obj;
                    // The argument is used as an index into the source array.
                    return this.keyMapper.toJsonText(((JSONArray) this.source).get(intValue));
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public JsonEntryMapper(QuestionBankLoader qb, Object jSONObject, int i) {
        this.caseIndex = i;
        this.keyMapper = qb;
        this.source = jSONObject;
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
